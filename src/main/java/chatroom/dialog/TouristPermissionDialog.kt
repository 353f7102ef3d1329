/*
 * Shows a centered radio-button dialog for choosing a guest permission value and returns the
 * choice through a ResultCallback. setPermission shows the dialog, stores the given value and
 * checks the matching button. The group's change listener keeps permission in step with later
 * picks. Confirm passes the current value to the callback and then dismisses, while cancel
 * dismisses without calling it.
 */
package chatroom.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioGroup
import app.overlay.BaseDialog
import app.util2.StringFormatter
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ViewChatRoomSetTouristPermissionBinding
import callback.ResultCallback

class TouristPermissionDialog(context: Context) : BaseDialog<BaseModel, BasePresenter<*, *>>(context) {

    private var binding: ViewChatRoomSetTouristPermissionBinding? = null

    /**
     * 选中的权限值：count1 为 2，count2 为 1，count3 为 3，count4 为 4
     */
    private var permission = 0

    private var callback: ResultCallback<Int>? = null

    override fun getContractView(): BaseView<*>? {
        return null
    }

    override fun initViews() {
        binding = ViewChatRoomSetTouristPermissionBinding.inflate(
            LayoutInflater.from(context),
            contentContainer,
            true
        )

        // The two higher options are labelled with need_level_limit, formatted with "5" and "10".
        binding?.count3?.text = StringFormatter.format(R.string.need_level_limit, "5")
        binding?.count4?.text = StringFormatter.format(R.string.need_level_limit, "10")
    }

    override fun initListeners() {
        config.cyclic = false
        gravity = Gravity.CENTER
        config.animGravity = Gravity.CENTER
        config.dividerColor = R.style.chat_room_dialog_normal
    }

    override fun initData() {
        binding?.run {
            radioGroup.setOnCheckedChangeListener(this@TouristPermissionDialog::onPermissionChecked)
            cancel.setOnClickListener(this@TouristPermissionDialog::onCancelClick)
            confirm.setOnClickListener(this@TouristPermissionDialog::onConfirmClick)
        }
    }

    private fun onPermissionChecked(group: RadioGroup, checkedId: Int) {
        // The button order does not follow the value order, so count1 gives 2 and count2 gives 1.
        // Any other id keeps the previous value.
        permission = when (checkedId) {
            R.id.count1 -> 2
            R.id.count2 -> 1
            R.id.count3 -> 3
            R.id.count4 -> 4
            else -> permission
        }
    }

    private fun onCancelClick(view: View) {
        dismissWithAnimation()
    }

    private fun onConfirmClick(view: View) {
        // Without a callback, confirm only dismisses. The value passed is 0 if nothing was ever
        // checked or set.
        callback?.onResult(permission)
        dismissWithAnimation()
    }

    fun setCallback(callback: ResultCallback<Int>?) {
        this.callback = callback
    }

    fun setPermission(permissionType: Int) {
        show()
        val checkedView = when (permissionType) {
            1 -> {
                permission = 1
                binding?.count2
            }

            2 -> {
                permission = 2
                binding?.count1
            }

            3 -> {
                permission = 3
                binding?.count3
            }

            4 -> {
                permission = 4
                binding?.count4
            }

            else -> null
        }
        // Once initData has attached the listener, checking the button also fires it, and it maps
        // the button back to the same value. An unknown type leaves both the selection and
        // permission unchanged.
        checkedView?.isChecked = true
    }
}
