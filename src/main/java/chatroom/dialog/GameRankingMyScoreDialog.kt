/*
 * Shows a centered dialog with the user's game-ranking coin and win figures for day, week and
 * month. initViews inflates the binding into contentContainer and makes the close button dismiss
 * the dialog. showScore then shows the dialog and copies the six Score fields into their text
 * views.
 */
package chatroom.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import app.overlay.BaseDialog
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.chatRoom.games.GameRankingDataBean
import com.velrelin.lite.databinding.DialogChatRoomGameRankingMyScoreBinding

class GameRankingMyScoreDialog(context: Context) : BaseDialog<BaseModel, BasePresenter<*, *>>(context) {

    private var binding: DialogChatRoomGameRankingMyScoreBinding? = null

    override fun getContractView(): BaseView<*>? {
        return null
    }

    override fun initViews() {
        binding = DialogChatRoomGameRankingMyScoreBinding.inflate(LayoutInflater.from(context),
            contentContainer, true)

        binding?.run {
            close.setOnClickListener {
                dismissWithAnimation()
            }
        }
    }

    override fun initListeners() {
        config.cyclic = false
        config.animGravity = Gravity.CENTER
        gravity = Gravity.CENTER
    }

    override fun initData() {

    }

    fun showScore(score: GameRankingDataBean.Score) {
        show()
        // binding is created in initViews. If it is still null here, the run block is skipped and
        // no figures are shown.
        binding?.run {
            dayCoin.text = score.dayCoin
            dayWin.text = score.dayNumber
            weekCoin.text = score.weekCoin
            weekWin.text = score.weekNumber
            monthCoin.text = score.monthCoin
            monthWin.text = score.monthNumber
        }
    }
}
