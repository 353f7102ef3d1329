/*
 * Shows a hint anchored to the top that closes on an outside touch, counts down ten seconds and,
 * when tapped, re-enters the last chat room. initViews inflates the layout into contentContainer
 * and keeps its text view, and initData attaches the click handler. show starts a CountDownTimer
 * that rewrites the text each second and dismisses the dialog when it finishes.
 * dismissWithAnimation cancels the timer, so the text stops updating once the dialog is closed.
 */
package chatroom.dialog

import android.content.Context
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.chatroom3.ChatRoomManager
import app.chatroom4.ChatRoomEnterUtil
import app.overlay.BaseDialog
import app.util2.ResourceUtils
import app.util2.StringFormatter
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.velrelin.lite.R

class ChatRoomBackHintDialog(context: Context) : BaseDialog<BaseModel, BasePresenter<*, *>>(context) {

    private var hintView: TextView? = null

    private var countDownTimer: CountDownTimer? = null

    override fun getContractView(): BaseView<*>? {
        return null
    }

    override fun initViews() {
        hintView = LayoutInflater.from(context).inflate(R.layout.view_chat_room_back_last, contentContainer)
            .findViewById(R.id.tv_text)
    }

    override fun initListeners() {
        config.cyclic = false
        config.dividerColor = R.style.chat_room_dialog_normal
        config.textColor = ResourceUtils.getColor3(R.color.transparent)
        config.outsideTouchable = true
        config.animGravity = Gravity.TOP
        config.textSize = R.anim.pickerview_dialog_slide_in_top
        config.itemCount = R.anim.pickerview_dialog_slide_out_top
    }

    override fun initData() {
        hintView?.setOnClickListener(this::onHintClick)
    }

    override fun show() {
        super.show()
        // Cancelling the earlier timer first stops a repeated show from running two countdowns
        // that both write the text and dismiss.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(10_000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division floors the remaining time, so a tick at 9,400 ms shows 9.
                val seconds = (millisUntilFinished / 1000).toInt()
                hintView?.text = StringFormatter.format(R.string.chat_room_back_last_hint, seconds)
            }

            override fun onFinish() {
                dismissWithAnimation()
            }

        }.also {
            it.start()
        }
    }

    private fun onHintClick(view: View) {
        dismissWithAnimation()
        // The room id is read from lastMessageText, and an empty value just leaves the dialog
        // closed.
        val lastRoomId = ChatRoomManager.getInstance().lastMessageText
        if (TextUtils.isEmpty(lastRoomId)) {
            return
        }
        ChatRoomEnterUtil.enterRoomChecked(context, lastRoomId)
    }

    override fun dismissWithAnimation() {
        super.dismissWithAnimation()
        countDownTimer?.cancel()
    }
}
