/*
 * Shows a centered prompt to become a member of the current chat room, priced from
 * ChatRoomManager's chat room. Tapping the join button calls viewModel.applyToMember through a
 * debounced listener. The result arrives on resultLiveData, which the dialog observes with the
 * activity as lifecycle owner. Dismissing removes that activity's observers again.
 */
package chatroom.dialog

import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import app.chatroom3.ChatRoomManager
import app.util2.StringFormatter
import com.lorvofen.liaoba.mvvm.BaseMVVMDialog
import com.velrelin.lite.R
import com.velrelin.lite.databinding.DialogChatRoomToMemberHintBinding
import app.viewmodel4.RoomDialogViewModel
import app.util.IdUtils
import toast.ToastUtils
import view.ext.getLastClickTime
import view.ext.setLastClickTime

/**
 * 成为聊天室会员提示弹窗
 */
class ChatRoomToMemberHintDialog(context: FragmentActivity) :
    BaseMVVMDialog<DialogChatRoomToMemberHintBinding, RoomDialogViewModel>(context) {

    override fun getLayoutId() = R.layout.dialog_chat_room_to_member_hint

    override fun initArguments() {
        config.animGravity = Gravity.CENTER
        gravity = Gravity.CENTER
    }

    override fun initViews() {
        viewModel.resultLiveData.observe(
            activity, Observer {
                // A result whose first value is 0 is ignored. Any other code shows its message as
                // a toast, and only 200 also closes the dialog.
                if (it.first != 0) {
                    ToastUtils.showToast(context, it.second)
                    if (it.first == 200) {
                        dismissWithAnimation()
                    }
                }
            }
        )
        val chatRoomBean = ChatRoomManager.getInstance().getChatRoom()
        // With no current chat room, the text and both click listeners stay unset.
        if (chatRoomBean != null) {
            binding.toMember.text = StringFormatter.format(
                R.string.chat_room_to_be_member,
                IdUtils.toGold(chatRoomBean.member_gold)
            )
            binding.toMember.setOnClickListener(
                DebouncedClickListener(
                    binding.toMember,
                    800
                )
            )
            binding.cancel.setOnClickListener {
                dismissWithAnimation()
            }
        }
    }

    private inner class DebouncedClickListener(
        private val target: View,
        private val intervalMillis: Long
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            val currentTime = System.currentTimeMillis()
            // The last accepted tap time is kept on the target view, and later taps must come more
            // than 800 ms after it. A tap at 1,500 ms after one accepted at 1,000 ms does nothing.
            if (currentTime - target.getLastClickTime() > intervalMillis) {
                viewModel.applyToMember()
                target.setLastClickTime(currentTime)
            }
        }
    }

    override fun dismissWithAnimation() {
        super.dismissWithAnimation()
        viewModel.resultLiveData.removeObservers(activity)
    }
}
