/*
 * Keeps a floating lottery badge in step with a countdown dialog. updateLottery builds the
 * LotteryDialog once, sends its ticks to the float and shows the float only for status 1. start
 * opens a CreateLotteryDialog, which the next updateLottery dismisses. Tapping the float reopens
 * the countdown dialog through resume.
 */
package app.chatroom.lottery

import android.content.Context
import android.view.View
import app.chatroom3.ChatRoomManager
import com.lorvofen.liaoba.bean.chatRoom.LotteryInfoBean
import com.lorvofen.liaoba.view.chatRoom.view.lottery.LotteryFloatView

class LotteryFloatController(
    private val context: Context,
    floatView: LotteryFloatView?
) {
    /**
     * Yields the dialog's getStage(), or 0 before updateLottery has created the dialog.
     */
    val remainingSeconds get() = lotteryTimer?.getStage()?:0
    private var lotteryAnimator: CreateLotteryDialog? = null
    private val view = floatView
    private var lotteryTimer: LotteryDialog? = null
    private var lotteryInfo = ChatRoomManager.getInstance().chatRoom?.lotteryInfo

    init {
        // Tapping the float opens the running lottery, as the vote and treasure floats open theirs.
        view?.setOnClickListener { resume() }
    }

    private fun updateVisibility(isShow: Boolean) {
        if (isShow) {
            view?.visibility = View.VISIBLE
        } else {
            view?.visibility = View.GONE
        }
    }

    fun stop(){
        lotteryTimer?.dismissWithAnimation()
    }

    fun updateLottery(data: LotteryInfoBean) {
        lotteryInfo = data
        // The dialog is created once, so later updates reuse the same countdown listener.
        if (lotteryTimer == null) {
            lotteryTimer = LotteryDialog(context)
            lotteryTimer?.setCountDownListener { time, end ->
                view?.setTime(time)
                if (end) {
                    view?.visibility = View.GONE
                    // When the countdown ends, the dialog is closed only if its stage is 1.
                    lotteryTimer?.takeIf {
                        it.getStage() == 1
                    }?.dismissWithAnimation()
                }
            }
        }
        lotteryTimer?.showInfo(data)
        updateVisibility(data.status == 1)
        lotteryAnimator?.dismissWithAnimation()
    }

    fun pause(){
        lotteryAnimator?.releaseListeners()
        lotteryTimer?.release()
    }

    fun start(){
        lotteryAnimator = lotteryAnimator ?: CreateLotteryDialog(context)
        lotteryAnimator?.show()
    }

    fun resume(){
        lotteryTimer?.show()
    }

}
