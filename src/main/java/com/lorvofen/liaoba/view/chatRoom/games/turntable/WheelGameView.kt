/*
 * Shows a spinning-wheel game as a dialog and drives it from the WheelGameInfo updates passed to
 * updateGameInfo. Each update decides which buttons the user sees and loads the options into the
 * TurntableText. It then either shows a prompt or replays existing results: an RxJava interval
 * advances the turntable every 8 s until one entry is left, and then the win dialog opens. Start
 * and cancel clicks go to the presenter, and each turn result is posted to the room chat. gameType
 * and gameInfo hold the latest update and are read by the click handlers and by the result text.
 */
package com.lorvofen.liaoba.view.chatRoom.games.turntable

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.chatroom4.ChatMessageBuilder2
import app.chatroom3.ChatRoomManager
import app.chatroom3.RoomRole
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage
import com.lorvofen.liaoba.bean.chatRoom.TurnTextBean
import com.lorvofen.liaoba.bean.chatRoom.WheelGameInfo
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.model.chatRoom.ChatRoomWheelLogic
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomWheelsPresenterImp
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomWheelsContract
import com.lorvofen.liaoba.view.chatRoom.activity.WheelsGameOptionEditActivity
import com.velrelin.lite.R
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import app.overlay.BaseDialog
import schedulers.SchedulerProvider
import toast.ToastUtils
import app.util2.AppUtils
import app.util2.ChatDialogs
import app.util2.ResourceUtils
import app.util2.StringFormatter

class WheelGameView(context: Context?) : BaseDialog<ChatRoomWheelLogic, ChatRoomWheelsPresenterImp>(context), ChatRoomWheelsContract.View {
    private var turntableView: TurntableText? = null
    private var turnActionView: TextView? = null
    private var cancelView: View? = null
    private var closeView: View? = null
    private var editView: View? = null
    private var resultTextView: TextView? = null
    private var gameInfo: WheelGameInfo? = null
    private var winDialog: WheelWinDialog? = null
    /**
     * Read by showResultText and passed on to the win dialog; it stays 3 until the first
     * updateGameInfo replaces it with info.type.
     */
    private var gameType = 3
    /**
     * The running replay interval, kept so that a new update or resetWheel can dispose of it
     * before another one starts.
     */
    private var resultTimer: Disposable? = null

    override fun getContractView(): BaseView<*> {
        return this
    }

    override fun initViews() {
        LayoutInflater.from(context).inflate(
            R.layout.view_chat_room_game_wheels,
            contentContainer,
        )?.let {
            turntableView = it.findViewById(R.id.turn_text)
            turnActionView = it.findViewById(R.id.turn_action)
            editView = it.findViewById(R.id.edit)
            cancelView = it.findViewById(R.id.cancel)
            closeView = it.findViewById(R.id.close)
            resultTextView = it.findViewById(R.id.result_tv)
        }
    }

    override fun initListeners() {
        config.textColor = ResourceUtils.getColor3(R.color.transparent)
        config.animGravity = Gravity.CENTER
        config.outsideTouchable = false
        config.focusable = true
        config.contentHeight = R.id.dialog_decor
        gravity = Gravity.CENTER
    }

    override fun initData() {
        editView?.setOnClickListener {
            context.startActivity(Intent(context, WheelsGameOptionEditActivity::class.java))
        }
        // A spin is requested only when the wheel is idle and holds at least two options; a
        // missing game id is sent as an empty string.
        turnActionView?.setOnClickListener {
            if (turntableView?.isSpinning != true) {
                val size = turntableView?.listData?.size ?: 0
                if (size >= 2) {
                    presenter?.startWheel(ChatRoomManager.getInstance().roomId, gameInfo?.gameId ?: "")
                }
            }
        }
        closeView?.setOnClickListener { it ->
            dismissWithAnimation()
        }
        // Cancelling needs a confirmation, because cancelWheel runs only from the confirm callback
        // of the tips dialog.
        cancelView?.setOnClickListener {
            ChatDialogs.showConfirmTips(
                context, context.getString(R.string.sure),
                context.getString(R.string.turntable_cancel_hint), true,
            ) {
                presenter?.cancelWheel(ChatRoomManager.getInstance().roomId, gameInfo?.gameId ?: "")
            }
        }
        turntableView?.setTurnTableListener(object : TurntableMainCommonView2.TurnTableListener<TurnTextBean> {
            override fun onIndexChanged(index: Int) {
            }

            // Each turn result is shown and posted to chat as soon as it arrives; onIndexChanged
            // and onTurnEnd do nothing.
            override fun onTurnResult(data: TurnTextBean) {
                showResultText(data)
            }

            override fun onTurnEnd(data: TurnTextBean) {
            }
        })
    }

    /**
     * Sets the result line for the current gameType, then posts the same text to the room chat as
     * a message whose turntable type is 2.
     */
    private fun showResultText(bean: TurnTextBean) {
        resultTextView?.visibility = View.VISIBLE
        when (gameType) {
            WheelGameInfo.mic -> resultTextView?.text = StringFormatter.formatRes(R.string.chat_room_wheel_out_mic, bean.seatPosition.toString())
            WheelGameInfo.giftSelect, WheelGameInfo.gold -> resultTextView?.text = StringFormatter.formatRes(R.string.chat_room_wheel_out_gift, bean.giftName ?: "", bean.giftNum ?: "")
            WheelGameInfo.text -> resultTextView?.text = StringFormatter.formatRes(R.string.chat_room_wheel_out_txt, bean.text)
        }

        // The chat text is read back from resultTextView. For a type other than 15, 16, 17 or 99 it
        // still holds whatever text was shown before.
        val message: ChatRoomMessage = ChatMessageBuilder2.buildTextMessage(resultTextView?.text.toString())
        val wheels: ChatRoomMessage.Turntable = ChatRoomMessage.Turntable().apply {
            type = 2
        }
        message.turntable = wheels
        ChatRoomManager.getInstance().sendMessage(message)
    }

    /**
     * Runs when the replay ends with one entry. It closes the wheel, clears wheel_info on the
     * current chat room and reuses a single WheelWinDialog across wins.
     */
    private fun showWinDialog(bean: TurnTextBean) {
        dismissWithAnimation()
        ChatRoomManager.getInstance().chatRoom?.apply {
            wheel_info = null
        }
        if (winDialog == null) {
            winDialog = WheelWinDialog(context)
        }
        winDialog?.showWinResult(gameType, bean)
    }

    /**
     * Hands the whole result list to the turntable, then ticks on the main thread first after 8 s
     * and every 8 s after that. Each tick hides the result line. While listData has two or more
     * entries the turntable advances. Once it has one or none, the timer stops, and with exactly
     * one entry the win dialog opens showing it.
     */
    private fun startResultTimer(list: List<String>) {
        // 取消上次
        cancelResultTimer()
        turntableView?.setResultAndStart(list)
        resultTimer = Observable.interval(8000, 8000, TimeUnit.MILLISECONDS)
            .observeOn(SchedulerProvider.mainThread())
            .subscribe {
                resultTextView?.visibility = View.GONE
                turntableView?.apply {
                    if (listData.size <= 1) {
                        cancelResultTimer()
                        // 显示中奖弹框
                        if (listData.size == 1) {
                            showWinDialog(listData[0])
                        }
                    } else {
                        advance()
                    }
                }
            }
    }

    /**
     * 重置结果计时器
     */
    private fun cancelResultTimer() {
        // Disposing only a live subscription and then nulling the field lets this run even when no
        // timer exists; startResultTimer and resetWheel both call it unconditionally.
        if (resultTimer != null && !resultTimer!!.isDisposed) {
            resultTimer?.dispose()
        }
        resultTimer = null
    }

    /**
     * Synchronized on this view, so updates arriving on different threads run one at a time.
     */
    @Synchronized
    fun updateGameInfo(info: WheelGameInfo) {
        winDialog?.dismissWithAnimation()
        gameType = info.type
        turntableView?.type = gameType
        gameInfo = info
        // A status of 3 or an empty game id empties the turntable and closes the dialog without
        // showing it, but gameType and gameInfo have already been replaced by then.
        if (info.status == 3 || TextUtils.isEmpty(info.gameId)) {
            turntableView?.clear()
            dismissWithAnimation()
            return
        }

        if (info.status == 2) {
            ToastUtils.showToast(BaseApplication.getInstance(), R.string.chat_room_wheel_option_changed)
        }
        // Example: a user with a room role at or above CREATOR who did not create the game sees
        // cancel and edit but not spin; the game's creator also sees spin. With status 4 all three
        // are hidden, and every other user never sees them.
        if (AppUtils.getUserIdText() == info.creater ||
            ChatRoomManager.getInstance().getUserRoleLevel() >= RoomRole.CREATOR.level
        ) {
            if (info.status != 4) {
                cancelView?.visibility = View.VISIBLE
                editView?.visibility = View.VISIBLE
            } else {
                cancelView?.visibility = View.GONE
                editView?.visibility = View.GONE
            }
            turnActionView?.visibility = if (AppUtils.getUserIdText() != info.creater) View.GONE else if (info.status != 4) View.VISIBLE else View.GONE
        } else {
            cancelView?.visibility = View.GONE
            editView?.visibility = View.GONE
            turnActionView?.visibility = View.GONE
        }
        // The dialog is shown first; the setData calls are posted, so they run after the current
        // UI work.
        show()
        val resultList = info.getResultList()
        val optionList = info.optionList
        // With status other than 4 and at most one result, the full option list is loaded. The
        // posted block re-checks gameInfo when it runs, and a prompt for the type is shown.
        if (info.status != 4 && resultList.size <= 1) {
            turntableView?.post {
                if (gameInfo != null) {
                    turntableView?.setData(optionList, true)
                }
            }
            resultTextView?.apply {
                visibility = View.VISIBLE
                // Types with no prompt get an empty line.
                text = when (gameType) {
                    WheelGameInfo.mic -> AppUtils.getStringRes(R.string.chat_room_wheel_mic2)
                    WheelGameInfo.giftSelect -> AppUtils.getStringRes(R.string.chat_room_wheel_gift)
                    WheelGameInfo.text -> if (TextUtils.isEmpty(info.title)) {
                        AppUtils.getStringRes(R.string.chat_room_wheel_text2)
                    } else {
                        info.title
                    }

                    else -> ""
                }
            }
        } else {
            // Otherwise only the options named in the result list are kept, matched on bean.id,
            // and removal goes through the iterator of info.optionList itself. Example: options a,
            // b, c, d with results [b, d] leave b and d; when there are as many results as
            // options, nothing is removed.
            if (resultList.size < optionList.size) {
                // 只保留已出现在结果中的选项
                val iterator = optionList.iterator()
                outer@ while (iterator.hasNext()) {
                    val bean = iterator.next()
                    for (result in resultList) {
                        if (result == bean.id) {
                            continue@outer
                        }
                    }
                    iterator.remove()
                }
            }
            turntableView?.let { view ->
                view.post {
                    val listData = turntableView?.listData
                    // The turntable is reloaded only when its list is missing or its size differs
                    // from the trimmed options, so an update with the same count keeps the current
                    // wheel; the replay then starts from resultList.
                    if (turntableView == null || listData == null || optionList.size != listData.size) {
                        view.setData(optionList, true)
                    }
                    startResultTimer(resultList)
                }
            }
        }
    }

    /**
     * Stops the replay and resets the turntable, but does not dismiss the dialog.
     */
    fun resetWheel() {
        cancelResultTimer()
        turntableView?.reset()
    }

    /**
     * Presenter success and error callbacks have no effect in this view.
     */
    override fun postSuccess(i: Int) {
    }

    override fun showErrorWithStatus(s: String?) {
    }
}
