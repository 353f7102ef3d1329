/*
 * Shows a friend-request dialog whose confirm button passes a request message to a caller-supplied
 * callback and whose cancel button notifies a separate callback. Both buttons close the dialog
 * with an animation and ignore repeat taps within 800 ms. The callbacks are read only when a
 * button is tapped, so they can be set before or after the dialog is shown.
 */
package app.chatroom.userdetail

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import app.util2.AppUtils
import app.util2.StringFormatter
import com.lorvofen.liaoba.mvvm.BaseMVVMDialog
import com.velrelin.libs.base.viewmodel.BaseViewModel
import com.velrelin.lite.R
import com.velrelin.lite.databinding.DialogAddFriendBinding
import view.ext.getLastClickTime
import view.ext.setLastClickTime

class AddFriendDialog(activity: FragmentActivity) :
    BaseMVVMDialog<DialogAddFriendBinding, BaseViewModel>(activity) {
    /**
     * Set through setOnConfirmListener; if it is left null, confirm still closes the dialog but
     * reports nothing.
     */
    private var onConfirm: ((content: String) -> Unit)? = null
    private var onCancel: (() -> Unit)? = null

    fun setOnCancelListener(callBack: () -> Unit) {
        onCancel = callBack
    }

    fun setOnConfirmListener(callBack: (content: String) -> Unit) {
        onConfirm = callBack
    }

    override fun getLayoutId() = R.layout.dialog_add_friend

    override fun initArguments() {
        config.apply {
            cyclic = true
            dividerColor = R.style.chat_room_dialog_normal
        }
    }

    override fun initViews() {
        // Puts the current user's name into the request template; the confirm handler reads this
        // hint back as the message, so changing this line changes what is sent.
        binding.inputView.hint = StringFormatter.format(R.string.friend_request_content, AppUtils.getUserName())
        binding.confirm.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            // Uses strict greater-than: after a click at 1000 ms, a tap at 1800 ms is ignored and
            // one at 1801 ms is accepted.
            if (currentTime - binding.confirm.getLastClickTime() > 800) {
                // 以输入框的提示文本作为申请内容
                val content = binding.inputView.hint.toString()
                if (!TextUtils.isEmpty(content)) {
                    onConfirm?.invoke(content)
                    dismissWithAnimation()
                }
                // Recorded even when the content was empty and nothing was sent, so that tap still
                // blocks the next 800 ms.
                binding.confirm.setLastClickTime(currentTime)
            }
        }
        binding.cancel.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - binding.cancel.getLastClickTime() > 800) {
                // The callback runs before the dialog starts closing.
                onCancel?.invoke()
                dismissWithAnimation()
                binding.cancel.setLastClickTime(currentTime)
            }
        }
    }
}
