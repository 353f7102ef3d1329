/*
 * Shows a confirmation prompt for removing a member. The prompt's text is built from the member's
 * name, and its checkbox is cleared on every show. initViews hands the dialog itself to the layout
 * binding. onClick is expected to be called with the clicked view: confirm passes the checkbox
 * state to the callback, if one is set, and both confirm and cancel close the dialog with
 * animation.
 */
package app.chatroom.member

import android.view.Gravity
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import com.velrelin.lite.databinding.DialogGroupMemberDeleteConfirmBinding

import com.lorvofen.liaoba.mvvm.BaseMVVMDialog

import callback.ResultCallback

import app.util2.StringFormatter

class DeleteMemberConfirmDialog(activity: FragmentActivity) :
    BaseMVVMDialog<DialogGroupMemberDeleteConfirmBinding, BaseViewModel>(activity) {
    private var listener: ResultCallback<Boolean>? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_group_member_delete_confirm
    }

    override fun initArguments() {
        config.gravity = Gravity.CENTER
        gravity = Gravity.CENTER
    }

    override fun initViews() {
        binding.setDialog(this)
    }

    fun onClick(view: View?) {
        if (view == binding.confirm) {
            if (listener != null) {
                // The callback only runs on confirm, so a cancel never reports anything.
                listener!!.onResult(binding.checkBox.isChecked())
            }
            dismissWithAnimation()
        } else if (view == binding.cancel) {
            dismissWithAnimation()
        }
    }

    fun setListener(listener: ResultCallback<Boolean>) {
        this.listener = listener
    }

    fun show(name: String) {
        super.show()
        // This reset comes after super.show() because the same instance can be shown again for
        // another member. Without it, the previous tick would carry over.
        binding.checkBox.isChecked = false
        binding.text.text = StringFormatter.format(R.string.group_member_manager_delete_confirm, name)
    }
}
