/*
 * Offers an admin option and a member option. The choice is forwarded to the shared group chat
 * view model as adminOperation(true) or adminOperation(false). The view model is looked up under
 * the key "group_view_model", so any other user of that key sees the same instance. setRole has to
 * be called before show, because show reads role to choose which option is visible.
 */
package app.chatroom.member

import android.view.Gravity
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.velrelin.lite.R
import com.velrelin.lite.databinding.DialogGroupMemberManagerBinding

import com.lorvofen.liaoba.mvvm.BaseMVVMDialog

import app.chatroom5.GroupChatViewModel

class GroupMemberManagerDialog(activity: FragmentActivity) :
    BaseMVVMDialog<DialogGroupMemberManagerBinding, GroupChatViewModel>(activity) {
    /**
     * Defaults to 0, which matches neither branch in show. In that case both options keep whatever
     * visibility the layout or the previous show left them with.
     */
    private var role = 0

    override fun show() {
        super.show()
        // role 1 shows only the admin option, role 2 only the member option
        if (role == 1) {
            binding.textAdmin.visibility = View.VISIBLE
            binding.textMember.visibility = View.GONE
        } else if (role == 2) {
            binding.textAdmin.visibility = View.GONE
            binding.textMember.visibility = View.VISIBLE
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_group_member_manager
    }

    override fun getViewModelKey(): String {
        return "group_view_model"
    }

    override fun initArguments() {
        config.gravity = Gravity.CENTER
        gravity = Gravity.CENTER
    }

    override fun initViews() {
        binding.textAdmin.setOnClickListener { view: View? -> this.onClick(view) }
        binding.textMember.setOnClickListener { view: View? -> this.onClick(view) }
    }

    fun onClick(view: View?) {
        if (view == binding.textAdmin) {
            viewModel.adminOperation(true)
        } else if (view == binding.textMember) {
            viewModel.adminOperation(false)
        }
        // Runs after either branch, so any click that reaches onClick closes the dialog.
        dismissWithAnimation()
    }

    fun setRole(role: Int) {
        this.role = role
    }
}
