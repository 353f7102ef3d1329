/*
 * Connects game callbacks and room state to the turntable dialog, a waiting dialog, the wheel game
 * manager and a tools view, each created lazily. TurntableGameView callbacks are ignored once a
 * host activity is finishing or destroyed. Otherwise they are posted to a main-looper handler, so
 * dialog work runs on the UI thread. The same handler is given to the turntable dialog, and its
 * messages come back through TurntableHandler to stop the spin, show a winner or play the win
 * effect. checkGameState decides whether a game may open or a running one is reshown instead, and
 * release clears queued work, unregisters from HandlerRegistry and drops the dialogs.
 */
package com.lorvofen.liaoba.view.chatRoom.view.turntable

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import app.chatroom.turntable.TurntableGameFragment
import app.chatroom.turntable.TurntableGameView
import app.chatroom3.ChatRoomManager
import app.chatroom3.RoomRole
import app.handler.HandlerRegistry
import app.util2.AppUtils
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.chatRoom.WheelGameInfo
import com.lorvofen.liaoba.view.chatRoom.games.turntable.WheelGameManager
import com.lorvofen.liaoba.view.chatRoom.games.turntable.WheelToolsView
import com.velrelin.lite.R
import com.velrelin.lite.view.room.activity.ChatRoomActivity
import pk.PkManager
import toast.ToastUtils
import java.lang.ref.WeakReference

/**
 * 轮盘游戏控制器
 * 用于控制轮盘游戏的相关操作
 */
class TurntableController(private val mContext: Context) : TurntableGameView {
    /**
     * One main-thread handler serves both posted callbacks and the dialog's messages, so release
     * clears both with one call.
     */
    private val handler: TurntableHandler = TurntableHandler(this)
    private var turntableView: ChatRoomTurntableDialog? = null
    private var waitingDialog: TurntableGameFragment? = null
    private var wheelGameManager: WheelGameManager? = null
    /**
     * Held weakly, so a collected tools view is recreated by the next showGameDialog.
     */
    private var gameView: WeakReference<WheelToolsView>? = null

    init {
        HandlerRegistry.getInstance().register(this)
    }

    /**
     * 处理游戏取消事件
     */
    private fun cancelTurntable() {
        // Does nothing if the dialog was never created. Otherwise it hides the dialog if shown,
        // resets it and always shows the cancel toast.
        turntableView?.let { view ->
            if (view.isVisible) {
                view.dismissWithAnimation()
            }
            view.resetGame()
            ToastUtils.showToast(mContext, R.string.turntable_cancel_hint2)
        }
    }

    /**
     * 显示转盘游戏结果
     */
    private fun showTurnResult(operationMessage: WheelGameInfo) {
        // Creates the dialog if needed, so a result can appear even when no game was opened here.
        // The old game state is reset before the new users and gift are applied.
        ensureTurntableView()
        turntableView?.let { view ->
            view.resetGame()
            view.updateUsers(operationMessage.getUser())
            if (!view.isVisible) {
                view.show()
            }
            view.showGiftInfo(operationMessage.gift)
        }
    }

    /**
     * 停止转盘游戏
     */
    private fun finishRotation() {
        turntableView?.showResult()
    }

    private fun playWheelGame(info: WheelGameInfo) {
        getWheelGameManager().showGameInfo(info)
    }


    private fun getContext(): Context = mContext

    private fun getTurntableView(): ChatRoomTurntableDialog? = turntableView

    /**
     * 确保TurntableView已初始化
     */
    private fun ensureTurntableView() {
        if (turntableView == null) {
            // Passing the handler makes the dialog's messages arrive in
            // TurntableHandler.handleMessage.
            turntableView = ChatRoomTurntableDialog(mContext)
            turntableView!!.setMyHandler(this.handler)
        }
    }

    private fun getWheelGameManager(): WheelGameManager {
        if (wheelGameManager == null) {
            wheelGameManager = WheelGameManager(mContext)
        }
        return wheelGameManager!!
    }


    /**
     * 宿主 Activity 是否仍可用
     */
    private fun isContextAlive(): Boolean {
        // Non-activity contexts always count as alive. An activity counts only while it is neither
        // destroyed nor finishing.
        return (mContext !is Activity) || (!(mContext.isDestroyed) && !(mContext.isFinishing))
    }

    fun startTurntable() {
        if (!checkGameState(1)) {
            return
        }
        // Creators, owners and admins get the waiting dialog, which is created once and reused.
        // Other users can only watch a turntable that is already rotating.
        if (ChatRoomManager.getInstance().isRoomCreatorOrOwner || ChatRoomManager.getInstance().isAdminRole) {
            if (waitingDialog == null) waitingDialog = TurntableGameFragment(mContext)
            waitingDialog?.show()
        } else {
            val room = ChatRoomManager.getInstance().chatRoom
            if (room != null && room.isTurntableRotating) {
                ensureTurntableView()
                turntableView?.show()
            } else {
                ToastUtils.showToast(mContext, R.string.turntable_null)
            }
        }
    }

    fun showGameDialog(type: Int) {
        if (!checkGameState(type)) {
            return
        }
        if (gameView?.get() == null) {
            gameView = WeakReference(WheelToolsView(mContext))
        }
        gameView?.get()?.show()
    }

    /**
     * Bit 1 marks a rotating turntable and bit 2 a started wheel game while in the room. With both
     * running and type 2, flags is 3 and the wheel game is refreshed instead of opened. The result
     * is true when neither game runs and no PK is in progress, or when both run and type is
     * neither 1 nor 2.
     */
    fun checkGameState(type: Int): Boolean {
        var flags = 0
        if (ChatRoomManager.getInstance().isTurntableRotating) {
            flags += 1
        }
        if (ChatRoomManager.getInstance().isInRoom && ChatRoomManager.getInstance().chatRoom.isWheelGameStarted) {
            flags += 2
        }
        when (flags) {
            1 -> {
                ensureTurntableView()
                turntableView?.show()
                return false
            }

            2 -> {
                getWheelGameManager().refresh()
                return false
            }

            3 -> {
                when (type) {
                    1 -> {
                        ensureTurntableView()
                        turntableView?.show()
                        return false
                    }

                    2 -> {
                        getWheelGameManager().refresh()
                        return false
                    }
                }
            }

            else -> {
                // With no game running, an ongoing PK still blocks a new game.
                if (PkManager.isPkInProgress) {
                    ToastUtils.showToast(mContext, R.string.game_in_progressing_hint)
                    return false
                }
            }
        }
        return true
    }

    override fun onSpinStart() {
        if (!isContextAlive()) {
            return
        }

        // Posting runs the dialog work on the main thread, whichever thread delivered the
        // callback.
        handler.post {
            cancelTurntable()
        }
    }

    override fun onGameLoaded(
        operationMessage: WheelGameInfo
    ) {
        if (!isContextAlive()) {
            return
        }
        handler.post {
            showTurnResult(operationMessage)
        }
    }

    override fun onGameUpdated(info: WheelGameInfo) {
        if (!isContextAlive()) {
            return
        }

        handler.post {
            playWheelGame(info)
        }
    }

    override fun onGameClosed() {

        if (!isContextAlive()) {
            return
        }

        handler.post {
            finishRotation()
        }
    }

    /**
     * Rebuilds the UI from a room snapshot. A rotating or joining turntable reopens, is restored
     * from saved state only when reflush is set, and jumps to the result if already rotating. A
     * started wheel game is shown independently of the turntable.
     */
    fun syncRoom(chatRoom: com.lorvofen.liaoba.bean.ChatRoom, reflush: Boolean) {
        if (chatRoom.isTurntableRotatingOrJoining) {
            ensureTurntableView()
            if (reflush) {
                turntableView?.restoreGameState()
            }
            turntableView?.show()
            if (chatRoom.isTurntableRotating) {
                turntableView?.showResult()
            }
        }
        if (chatRoom.isWheelGameStarted) {
            getWheelGameManager().showGameInfo(chatRoom.wheel_info)
        }
    }

    fun release() {
        // Clearing queued work first keeps already-posted callbacks from touching dialogs that are
        // dropped below.
        handler.removeCallbacksAndMessages(null)
        HandlerRegistry.getInstance().unregister(this)
        turntableView?.release()
        turntableView?.unbindContract()
        turntableView = null
        waitingDialog = null
        // The wheel game manager is reset but kept, so a later getWheelGameManager reuses it.
        wheelGameManager?.resetGame()
    }

    /**
     * 主线程 Handler，处理转盘相关消息
     */
    class TurntableHandler(controller: TurntableController) : Handler(Looper.getMainLooper()) {
        /**
         * Held weakly, so pending messages do not keep the controller reachable. Messages that
         * arrive after it is collected are dropped.
         */
        private val controllerRef: WeakReference<TurntableController> = WeakReference(controller)

        override fun handleMessage(msg: Message) {
            val controller = controllerRef?.get() ?: return
            when (msg.what) {
                7 -> {
                    controller.getTurntableView()?.stopTurntable()
                }

                8 -> {
                    // Messages whose obj is not a ChatRoomUser are dropped.
                    val winner = msg.obj as? ChatRoomUser ?: return
                    controller.getTurntableView()?.showWinner(winner)
                }

                9 -> {
                    val winner = msg.obj as? ChatRoomUser ?: return
                    // Sending the next turntable gift needs the turn_auto_next preference, an
                    // admin or creator role, a stored turntableGift and a ChatRoomActivity
                    // context. turn_auto_join is passed along, and the win effect below shows
                    // either way.
                    if (AppUtils.getBoolean("turn_auto_next", false) && (ChatRoomManager.getInstance().getUserRoleLevel() == RoomRole.ADMIN.level || ChatRoomManager.getInstance().getUserRoleLevel() == RoomRole.CREATOR.level) && ChatRoomManager.getInstance().turntableGift != null) {
                        (controller.getContext() as? ChatRoomActivity)?.getChatViewModel()
                            ?.sendTurntableGift(
                                ChatRoomManager.getInstance().getRoomId(),
                                AppUtils.getBoolean("turn_auto_join", false),
                                ChatRoomManager.getInstance().turntableGift
                            )
                    }

                    controller.getTurntableView()?.showWinEffect(winner)
                }

            }
        }
    }
}
