/*
 * Shows the outcome of a wheel game in a dialog. showWinResult fills the views for the given type.
 * For every type except 99, it also posts the win text to the room chat and gives room creators,
 * owners and admins a button that asks the presenter for a new wheel. Any presenter success closes
 * the dialog. The close button goes through ThrottledClickListener, so taps within 800 ms of the
 * last accepted one are ignored.
 */
package com.lorvofen.liaoba.view.chatRoom.games.turntable

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.chatroom4.ChatMessageBuilder2
import app.chatroom3.ChatRoomManager
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage
import com.lorvofen.liaoba.bean.chatRoom.TurnTextBean
import com.lorvofen.liaoba.bean.chatRoom.WheelGameInfo
import com.lorvofen.liaoba.model.chatRoom.ChatRoomWheelLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomWheelsPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomWheelsContract
import com.velrelin.lite.R
import app.overlay.BaseDialog
import toast.ToastUtils
import app.util2.GlideManagerProvider
import app.util2.ImageUrlUtils
import app.util2.ResourceUtils
import app.util2.StringFormatter
import view.ext.getLastClickTime
import view.ext.setLastClickTime

class WheelWinDialog(context: Context) : BaseDialog<ChatRoomWheelLogic, ChatRoomWheelsPresenterImp>(context), ChatRoomWheelsContract.View {
    private var winnerImage: ImageView? = null
    private var resultText: TextView? = null
    private var resultGiftText: TextView? = null
    private var winnerIconView: View? = null
    private var closeView: View? = null
    private var playAgainView: View? = null
    private var winnerMicView: ImageView? = null
    override fun getContractView(): BaseView<*> {
        return this
    }

    override fun initViews() {
        // Inflating with attachToRoot true returns contentContainer, so the lookups below search
        // the container.
        LayoutInflater.from(context).inflate(R.layout.view_chat_room_wheels_game_win, contentContainer, true)?.apply {
            closeView = this.findViewById(R.id.close)
            playAgainView = this.findViewById(R.id.play_again)
            winnerImage = this.findViewById(R.id.winner_img)
            resultText = this.findViewById(R.id.tv_result)
            winnerIconView = this.findViewById(R.id.winner_icon)
            winnerMicView = this.findViewById(R.id.winner_mic)
            resultGiftText = this.findViewById(R.id.tv_result_gift)
        }
    }

    override fun initListeners() {
        config.cyclic = false
        config.textColor = ResourceUtils.getColor3(R.color.transparent)
        config.animGravity = Gravity.CENTER
        config.textSize = R.anim.anim_chat_room_turn_win_in
        config.itemCount = R.anim.anim_chat_room_turn_win_out
    }

    override fun initData() {
        closeView?.apply {
            // The view itself is both the target that stores the click time and the listener's
            // owner.
            setOnClickListener(ThrottledClickListener(this, 800, this@WheelWinDialog))
        }
    }

    /**
     * i is the game type. Each branch sets the visibility of the views it uses and yields the chat
     * text; types not listed yield no text and leave the views as the previous call left them.
     */
    fun showWinResult(i: Int, data: TurnTextBean) {
        show()
        val message = when (i) {
            15 -> {
                winnerMicView?.visibility = View.VISIBLE
                winnerImage?.visibility = View.GONE
                winnerIconView?.visibility = View.VISIBLE
                resultText?.visibility = View.GONE
                resultGiftText?.visibility = View.GONE
                winnerMicView?.setImageDrawable(WheelGameInfo.getMicDrawable(data.seatPosition))
                StringFormatter.formatRes(R.string.chat_room_wheel_win_mic, data.seatPosition.toString())
            }

            // 16 and 99 share the gift layout, but only 16 loads giftUrl, resized to a width of
            // 200; 99 gets a fixed gold drawable further down.
            16, 99 -> {
                winnerMicView?.visibility = View.GONE
                winnerIconView?.visibility = View.VISIBLE
                resultText?.visibility = View.GONE
                // 礼物游戏
                winnerImage?.visibility = View.VISIBLE
                resultGiftText?.visibility = View.VISIBLE
                resultGiftText?.text = StringFormatter.format("%s*%s", data.giftName, data.giftNum)
                if (i != 99) winnerImage?.let {
                    GlideManagerProvider.getInstance().loadInto(context, ImageUrlUtils.resizeWidthUrl(data.giftUrl, 200), it)
                }
                StringFormatter.formatRes(R.string.chat_room_wheel_win_gift, data.giftName, data.giftNum)
            }

            17 -> {
                winnerMicView?.visibility = View.GONE
                // 文字说明
                winnerImage?.visibility = View.VISIBLE
                winnerIconView?.visibility = View.GONE
                resultText?.visibility = View.VISIBLE
                resultText?.text = data.text
                resultGiftText?.visibility = View.GONE

                winnerImage?.setImageDrawable(ResourceUtils.getDrawable3(R.drawable.chat_room_wheels_game_win_icon2))
                StringFormatter.formatRes(R.string.chat_room_wheel_win_txt, data.text)
            }

            else -> {
                ""
            }
        }
        // Type 99 replaces the gift text with the goldFormat string, hides play again and sends no
        // chat message.
        if (i == 99) {
            winnerImage?.setImageDrawable(ResourceUtils.getDrawable3(R.drawable.ic_gold_60dp))
            resultGiftText?.text = StringFormatter.formatRes(R.string.goldFormat, data.giftName)
            playAgainView?.visibility = View.GONE
        } else {
            // Every other type posts the text from the when block to chat, tagged with a turntable
            // of type 2 as WheelGameView does for turn results.
            val textMessage: ChatRoomMessage = ChatMessageBuilder2.buildTextMessage(message)
            val wheels: ChatRoomMessage.Turntable = ChatRoomMessage.Turntable().apply {
                type = 2
            }
            textMessage.turntable = wheels
            ChatRoomManager.getInstance().sendMessage(textMessage)
            // The listener is set again on each call, so a new wheel is requested with this
            // result's type i; true is passed through unchanged.
            if (ChatRoomManager.getInstance().isRoomCreatorOrOwner || ChatRoomManager.getInstance().isAdminRole) {
                playAgainView?.visibility = View.VISIBLE
                playAgainView?.setOnClickListener {
                    presenter?.createWheel(
                        ChatRoomManager.getInstance().roomId,
                        i,
                        true,
                    )
                }
            } else {
                playAgainView?.visibility = View.GONE
            }
        }
    }

    /**
     * Sets config.container before showing, so the dialog appears inside vg.
     */
    fun showWinResultInContainer(i: Int, data: TurnTextBean, vg: ViewGroup) {
        config.container = vg
        showWinResult(i, data)
    }

    override fun showErrorWithStatus(s: String?) {
        ToastUtils.showToast(context, s)
    }

    /**
     * Any presenter success, such as after createWheel from play again, closes the dialog.
     */
    override fun postSuccess(i: Int) {
        dismissWithAnimation()
    }

    /**
     * Stores the accepted click time on target through getLastClickTime and setLastClickTime, not
     * on the clicked view, and only when the gap exceeds intervalMillis. Example with 800: if the
     * last accepted tap was at 10 000, a tap at 10 500 gives 500 and is ignored without updating
     * the time, while a tap at 10 900 gives 900, dismisses the dialog and records 10 900.
     */
    class ThrottledClickListener(private val target: View, private val intervalMillis: Long, private val dialog: WheelWinDialog) : View.OnClickListener {
        override fun onClick(view: View) {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - target.getLastClickTime() > intervalMillis) {
                dialog.dismissWithAnimation()
                target.setLastClickTime(currentTimeMillis)
            }
        }
    }
}
