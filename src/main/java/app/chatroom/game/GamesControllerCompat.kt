/*
 * Drives one embedded third-party game inside a chat room activity by turning the room's game
 * state into calls on a single GameControl held in the game field. notifyGameStatus reads the
 * room's third_game_info and forwards it to onGameStatusInfoChange, which runs on the main
 * dispatcher. That method either shows a confirm dialog when another game is still active, or
 * creates or reuses a controller through createGame and maps the status code to a call. Member
 * changes go through onGameMemInfoChange, which edits the room's member list and may play a join
 * sound from the SoundPool built in init. dispose releases the game, the dialog and the sound
 * pool.
 */
package app.chatroom.game

import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.view.LayoutInflater
import android.view.View
import androidx.collection.ArraySet
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.mimerex.MimerexChatGame
import app.chatroom3.ChatRoomManager
import app.dialog2.ConfirmDialog
import app.game.ui.GameControl
import app.game.uno.BaseSudGameController
import app.users.UserCache
import app.util2.AppUtils
import app.util2.ChatDialogs
import app.util2.ResourceUtils
import app.viewmodel3.JackarooGame
import ralsatra.RalsatraGame
import com.lorvofen.game.bean.GameInfoBase
import com.lorvofen.game.bean.Player
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGameContract
import com.velrelin.lite.R
import com.velrelin.lite.databinding.DialogConfirmTipsBinding
import com.velrelin.lite.view.room.activity.ChatRoomActivity
import miritro.MiriTroController
import domino.DominoGame
import dialog2.Okey101Game
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ludo.dialog.LudoGame
import style.UnoGame

/**
 * 聊天室第三方游戏控制器兼容版本
 */
class GamesControllerCompat(private val activity: ChatRoomActivity) {

    companion object {
        /**
         * Shared by every instance; createGame only builds a controller for a game type found
         * here, and getGameIdSet hands out this live set so callers can fill it.
         */
        private val gameIds = HashSet<Int>()

        @JvmStatic
        fun getGameIdSet(): MutableSet<Int> {
            return gameIds
        }

        @JvmField
        val cache = ArraySet<Int>()
    }

    private var game: GameControl? = null
    private var dialog: ConfirmDialog? = null
    private var soundPool: SoundPool? = null
    /**
     * Set by the load-complete listener; playJoinSound checks it so nothing is played before the
     * asynchronous load finishes.
     */
    private var soundLoaded = false
    private var soundId = 0
    /**
     * Reset on each show and set only by the confirm button, so the dismiss listener can tell a
     * confirm from a cancel.
     */
    private var confirmed = false

    init {
        initSoundPool()
    }

    /**
     * Volume is the music stream volume over its maximum, used for both channels; for example 6 of
     * 15 gives 0.4. It plays once at priority 1 with no loop and normal rate, and does nothing if
     * there is no audio manager or the sound is not loaded.
     */
    private fun playJoinSound() {
        val applicationContext = activity.applicationContext
        val audioManager = ContextCompat.getSystemService(
            applicationContext, AudioManager::class.java
        )
        if (audioManager != null) {
            val volume =
                audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 1.0f / audioManager.getStreamMaxVolume(
                    AudioManager.STREAM_MUSIC
                )
            if (soundId != 0 && soundLoaded && soundPool != null) {
                soundPool?.play(soundId, volume, volume, 1, 0, 1f)
            }
        }
    }

    /**
     * With bySeat and a negative seatIndex it matches the first empty slot (userId 0); members
     * with ids [5, 0, 7] give index 1. With seatIndex 2 it gives 2. Without bySeat it matches by
     * userId. It returns -1, leaving the list unchanged, when there is no room, game info, member
     * list or match.
     */
    private fun updateMemberSeat(gameType: Int, bySeat: Boolean, player: Player): Int {
        val gameInfo = ChatRoomManager.getInstance().getChatRoom()?.getGameInfo(gameType)
        var index = -1
        if (gameInfo != null) {
            val members = gameInfo.members
            if (members != null) {
                for ((i, mem) in members.withIndex()) {
                    val matched = if (bySeat) {
                        if (player.seatIndex < 0) {
                            mem.userId == 0
                        } else {
                            i == player.seatIndex
                        }
                    } else {
                        player.userId == mem.userId
                    }
                    if (matched) {
                        index = i
                        break
                    }
                }

                // Guards the -1 no-match case before the slot is replaced.
                if (index in 0 until members.size) {
                    members.removeAt(index)
                    if (bySeat) {
                        members.add(index, player)
                    } else {
                        // When muted, a blank Player keeps the same slot; otherwise the blank goes
                        // to the end, so later members shift one place left.
                        if (game?.isMuted() == true) {
                            members.add(index, Player())
                        } else {
                            members.add(Player())
                        }
                    }
                }
            }
        }
        return index
    }

    /**
     * Pauses before release and clears the field, so later calls see no game; it does nothing when
     * no game exists.
     */
    private fun releaseGame() {
        game?.let {
            it.pause()
            it.release()
            game = null
        }
    }

    /**
     * The dialog is built once and reused on later calls.
     */
    private fun showGameStartedDialog() {
        confirmed = false
        if (dialog == null) {
            val d = ConfirmDialog.Builder().setCustomView(DialogConfirmTipsBinding.inflate(LayoutInflater.from(activity)).also {
                it.tips.apply {
                    setTextColor(ResourceUtils.getColor3(R.color.white))
                    setText(R.string.game_started_hint)
                }
            }.root).setBackgroundRes(R.drawable.bg_chat_room_dialog_center).setCancelVisible(true).build(activity)
            d.setConfirmButtonNoDismiss(R.string.sure) {
                confirmed = true
                d.dismissWithAnimation()
            }
            // Every dismissal releases the game. A confirm rebuilds from room state through
            // notifyGameStatus(0); a cancel only refreshes the float view.
            d.setDismissListener {
                releaseGame()
                if (confirmed) {
                    notifyGameStatus(0)
                } else {
                    refreshFloatView()
                }
            }
            dialog = d
        }
        dialog?.show()
    }

    /**
     * Shows the float view with the room's game type and members for status 0 or 1 and hides it
     * for any other status; it leaves the view alone when the game info is null.
     */
    private fun refreshFloatView() {
        val gameInfo = ChatRoomManager.getInstance().getChatRoom()?.third_game_info ?: return
        val info = gameInfo.gameInfo
        if (info != null) {
            if (info.status == 0 || info.status == 1) {
                activity.getLudoFloatView().apply {
                    this.gameType = gameInfo.gameType
                    memInfo = info.members
                    visibility = View.VISIBLE
                }
            } else {
                activity.getLudoFloatView().visibility = View.GONE
            }
        }
    }

    /**
     * An existing controller whose getState differs from gameType is paused and released, while a
     * matching one is reused. A new one is built only for ids in gameIds and listed in the when,
     * so an unknown type leaves game null and returns null.
     */
    private fun createGame(gameType: Int): GameControl? {
        if (game != null) {
            if (game?.getState() != gameType) {
                game?.pause()
                game?.release()
                game = null
            }
        }
        if (gameIds.contains(gameType) && game == null) {
            when (gameType) {
                ChatRoomGameContract.uno -> {
                    game = UnoGame(activity)
                }

                ChatRoomGameContract.magicLudo -> {
                    game = LudoGame(activity)
                }

                ChatRoomGameContract.crush -> {
                    game = MiriTroController(activity)
                }

                ChatRoomGameContract.ralsatra -> {
                    game = RalsatraGame(activity)
                }
                ChatRoomGameContract.mimerex -> {
                    game = MimerexChatGame(activity)
                }
                ChatRoomGameContract.jackaroo -> {
                    game = JackarooGame(activity)
                }
                ChatRoomGameContract.okey101 -> {
                    game = Okey101Game(activity)
                }
                ChatRoomGameContract.domino -> {
                    game = DominoGame(activity)
                }
            }
        }
        return game
    }

    /**
     * 初始化提示音播放器
     */
    private fun initSoundPool() {
        // Load returns an id right away but decodes in the background, which is why soundLoaded
        // flips later in the listener. Up to 10 streams with media usage.
        if (soundPool == null) {
            soundPool = SoundPool.Builder().setAudioAttributes(
                AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build()
            ).setMaxStreams(10).build().also {
                it.setOnLoadCompleteListener { _, _, _ ->
                    soundLoaded = true
                }
                soundPool = it
                soundId = it.load(activity.applicationContext, R.raw.game_join_audio, 1)
            }
        }
    }

    fun dispose() {
        releaseGame()
        dialog?.dismissWithAnimation()
        dialog = null
        // The listener is cleared before release; with soundPool null afterwards, playJoinSound
        // stays silent.
        soundPool?.setOnLoadCompleteListener(null)
        soundPool?.release()
        soundPool = null
    }

    /**
     * Status 0 or 1 is forwarded with the room's own game type whatever the argument is. Status 4
     * is forwarded only when the argument matches the room's type. No room info or any other
     * status sends -1 with null info for the caller's type, which leads to mute. When called with
     * 0 from the dialog, the -1 paths stop at the gameType 0 check.
     */
    fun notifyGameStatus(gameType: Int) {
        val gameInfo = ChatRoomManager.getInstance().getChatRoom()?.third_game_info
        if (gameInfo == null) {
            onGameStatusInfoChange(gameType, -1, null)
        } else {
            val info = gameInfo.gameInfo
            when {
                info != null && (info.status == 0 || info.status == 1) -> {
                    onGameStatusInfoChange(gameInfo.gameType, info.status, info)
                }

                info != null && info.status == 4 -> {
                    if (gameType == gameInfo.gameType) {
                        onGameStatusInfoChange(gameInfo.gameType, info.status, info)
                    } else {
                        onGameStatusInfoChange(gameType, -1, null)
                    }
                }

                else -> {
                    onGameStatusInfoChange(gameType, -1, null)
                }
            }
        }
    }

    fun startGame() {
        game?.prepare()
    }

    fun pauseGame() {
        game?.pause()
    }

    /**
     * Returns null unless the current controller is a BaseSudGameController.
     */
    fun getCompatGame(): GameControl? {
        return game as? BaseSudGameController
    }

    fun isGameKeeping(): Boolean {
        return ChatRoomManager.getInstance()
            .getChatRoom()?.third_game_info?.gameInfo?.isKeep == true
    }

    fun isGameRunning(): Boolean {
        return game?.isReady() == true
    }

    /**
     * True when the controller reports ready or the room marks its game as kept.
     */
    fun isGameActive(): Boolean {
        return isGameRunning() || isGameKeeping()
    }

    fun isGameWaiting(gameType: Int): Boolean {
        return ChatRoomManager.getInstance().getChatRoom()?.getGameInfo(gameType)?.status == 0
    }

    fun isSelfInGame(): Boolean {
        return ChatRoomManager.getInstance().getChatRoom()
            ?.third_game_info?.gameInfo?.members?.any { it.userId == UserCache.id } == true
    }

    /**
     * The member list is updated even when no matching controller exists. The index passed to
     * setVolume may be -1 when nothing matched.
     */
    fun onGameMemInfoChange(gameType: Int, bySeat: Boolean, player: Player, lastUserId: Int) {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            val index = updateMemberSeat(gameType, bySeat, player)
            val current = game
            if (current == null || current.getState() != gameType) {
                return@launch
            }
            current.setVolume(index)
            if (bySeat) {
                if (current.isPlaying()) {
                    current.showGame()
                    playJoinSound()
                }
            } else {
                // The kicked-out hint is shown only when the removed player is the current user
                // and lastUserId is someone else.
                if (UserCache.id == player.userId && UserCache.id != lastUserId) {
                    ChatDialogs.showConfirmTips(
                        activity,
                        AppUtils.getStringRes(R.string.sure),
                        AppUtils.getStringRes(R.string.ludo_kill_out_hint),
                        false,
                        null
                    )
                }
            }
        }
    }

    /**
     * Game type 0 is ignored, and while the dialog is visible every update is dropped.
     */
    fun onGameStatusInfoChange(gameType: Int, status: Int, base: GameInfoBase?) {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            if (gameType == 0) {
                return@launch
            }
            if (dialog?.isVisible() == true) {
                return@launch
            }
            val gameCurrent = this@GamesControllerCompat.game
            // 当前有游戏处于未关闭状态且正在游戏中或准备中，提示是否关闭
            if (gameCurrent != null && ((base == null || !GameRules.isValid(base)) && gameCurrent.getCurrentGameId() != base?.gameId) && isGameActive()) {
                // The dialog stops this update; the controller is released only when the dialog is
                // dismissed.
                showGameStartedDialog()
                return@launch
            }
            val current = this@GamesControllerCompat.createGame(gameType)
            if (current != null) {
                // Url and binding are applied before the status call, so each branch acts on the
                // newest game info.
                current.setUrl(base?.gameId)
                current.bindGame(base)
                // Maps -1 to mute, 0 to stop, 1 to reset, 4 to hide and 5 to play. Any other
                // status only binds.
                when (status) {
                    -1 -> {
                        current.mute()
                    }

                    0 -> {
                        current.stop()
                    }

                    1 -> {
                        current.reset()
                    }

                    4 -> {
                        current.hide()
                    }

                    5 -> {
                        current.play()
                        // After play the controller is released and cleared, so the next status
                        // update creates a new one through createGame.
                        releaseGame()
                    }
                }
            }
        }
    }
}
