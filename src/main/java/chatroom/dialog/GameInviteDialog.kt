/*
 * Shows a centered invitation to join another user's game room, which closes itself after an
 * eight-second countdown. showInvite shows the dialog, increments the shared
 * GatherReceiveDialog.openCount, fills in the inviter's details and wires the buttons. Enter joins
 * the room, reject asks to confirm unfollowing the inviter, and close just dismisses. A Handler
 * drives the countdown, and dismissWithAnimation clears its pending messages and decrements
 * openCount.
 */
package chatroom.dialog

import android.content.Context
import android.graphics.Paint
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import app.chatroom.game.GameRunningChecker
import app.chatroom4.ChatRoomEnterUtil
import app.overlay.BaseDialog
import app.util2.AppUtils
import app.util2.ChatDialogs
import app.util2.ResourceUtils
import app.util2.StringFormatter
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameInviteMessageBean
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ViewChatRoomGameInviteDialogBinding
import com.tencent.qcloud.tuicore.util.ToastUtil
import image.ImageLoader
import callback.ResultCallback

class GameInviteDialog(context: Context) : BaseDialog<BaseModel, BasePresenter<*, *>>(context) {

    private var binding: ViewChatRoomGameInviteDialogBinding? = null

    /**
     * Seconds left. It is only ever decremented, so a second showInvite on the same instance
     * continues from the current value.
     */
    private var countdown = 8

    /**
     * Every message decrements the count before updateCountdown redraws it or dismisses, and
     * returning true marks the message as handled.
     */
    private val handler = Handler(Handler.Callback {
        countdown--
        updateCountdown()
        true
    })

    override fun getContractView(): BaseView<*>? {
        return null
    }

    override fun initViews() {
        binding = ViewChatRoomGameInviteDialogBinding.inflate(LayoutInflater.from(context), contentContainer, true)
        binding?.ivGatherTop?.drawable?.setAutoMirrored(true)
    }

    override fun initListeners() {
        config.cyclic = false
        config.linkage = false
        config.outsideTouchable = false
        config.animGravity = Gravity.CENTER
        gravity = Gravity.CENTER
        // The branch uses openCount as it stands when initListeners runs. At one or more,
        // textColor is made transparent; otherwise dividerColor is set.
        if (GatherReceiveDialog.openCount >= 1) {
            config.textColor = ResourceUtils.getColor3(R.color.transparent)
        } else {
            config.dividerColor = R.style.chat_room_dialog_normal
        }
    }

    override fun initData() {}

    fun showInvite(data: GameInviteMessageBean) {
        show()
        GatherReceiveDialog.openCount++
        binding?.run {
            val logoResId = GameRunningChecker.getGameIcon(data.type)
            logo.setImageDrawable(ResourceUtils.getDrawable3(logoResId))
            close.setOnClickListener {
                dismissWithAnimation()
            }
            tvContent.text = StringFormatter.formatWithArgs(R.string.game_invite_dialog_content,
                data.userName, data.roomNumber, GameRunningChecker.getGameName(data.type))

            btnEnter.setOnClickListener {
                ChatRoomEnterUtil.enterRoomChecked(context, data.roomId)
                dismissWithAnimation()
            }
            tvReject.setOnClickListener {
                // The unfollow request is sent only after the user confirms. The invite itself is
                // dismissed at once, without waiting for that answer.
                ChatDialogs.showDefaultMessageDialog(context, AppUtils.getStringRes(R.string.un_follow_user_hint)) {
                    ChatRoomEnterUtil.followUser(data.userId, false, ResultCallback<Boolean> {
                        // A null result counts as failure here.
                        if (it == true) {
                            ToastUtil.toastShortMessage(context.getString(R.string.action_success_tips))
                        } else {
                            ToastUtil.toastShortMessage(context.getString(R.string.action_failure_tips))
                        }
                    })
                }
                dismissWithAnimation()
            }

            ImageLoader.with(context).load(data.avatar).into(mIvAvatar)
            mIvSex.setImageDrawable(AppUtils.getGenderIcon(data.sex))
            tvReject.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        }
        updateCountdown()
    }

    private fun updateCountdown() {
        // Starting from 8, the text shows 8s and a message follows a second later. The values 8s
        // down to 1s are shown, and the eighth message brings countdown to 0, which dismisses the
        // dialog.
        if (countdown > 0) {
            binding?.tvSecond?.text = "${countdown}s"
            handler.sendEmptyMessageDelayed(1, 1000)
        } else {
            dismissWithAnimation()
        }
    }

    override fun dismissWithAnimation() {
        super.dismissWithAnimation()
        handler.removeCallbacksAndMessages(null)
        GatherReceiveDialog.openCount--
    }
}
