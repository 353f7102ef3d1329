/*
 * Bridges a Sud game session to the app's UI. A launcher is created on first use and reused. It
 * asks its login, user id, app id and logging questions of abstract methods that subclasses
 * implement, and reports game events back to this view model as its listener. Those callbacks set
 * isGameStarted and publish sound and game state through LiveData for the screen to observe.
 * enterRoom, hideGameUi, notifySoundOpen and resetGame all reach the launcher through getSudGame,
 * so any of them may be the call that creates it.
 */
package app.game.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import app.game.engine.SudGameEngine
import app.game.engine.SudGameLauncher
import app.livedata.NullAllowedLiveData
import com.lorvofen.game.bean.GameInfoBase
import com.velrelin.libs.base.viewmodel.BaseViewModel
import tech.sud.mgp.SudMGPWrapper.decorator.SudFSMMGListener
import tech.sud.mgp.SudMGPWrapper.state.SudMGPMGState
import tech.sud.mgp.core.ISudFSMStateHandle
import tech.sud.mgp.core.SudMGP

abstract class GameViewModel : BaseViewModel(), SudFSMMGListener {
    /**
     * Filled with postValue from the game-state callback, so it can be fed off the main thread;
     * states posted in quick succession may reach observers only as the latest one.
     */
    val gameStateLiveData = MutableLiveData<SudMGPMGState.MGCommonGameState>()
    /**
     * Set synchronously with setValue in the sound-state callback, unlike gameStateLiveData, which
     * posts.
     */
    val soundOpenLiveData = NullAllowedLiveData<Boolean?>()
    private val gameInfoLiveData = MutableLiveData<GameInfoBase?>()
    /**
     * Only onGameStarted sets this and only onGameDestroyed clears it.
     */
    var isGameStarted = false
        private set

    /**
     * 游戏相关实例
     */
    private var sudGameLauncher: SudGameLauncher? = null

    // =====================================================================================================================
    //  抽象方法
    // =====================================================================================================================
    /**
     * 开发者自己实现登录游戏
     */
    abstract fun loginGame(userId: String, appId: String, gameLoginDone: SudGameEngine.SudGameEventListener)

    /**
     * 获取游戏
     */
    abstract fun getGameId(): Int

    /**
     * 获取游戏人数
     */
    abstract fun getPlayerCount(): Int

    abstract fun setRoomStatus(roomId: String?, status: Int)
    abstract fun checkRoomState(roomId: String?, result: (Boolean) -> Unit)
    abstract fun checkJoinable(roomId: String?, res: (Boolean) -> Unit)
    abstract fun checkAvailable(roomId: String?, res: (Boolean) -> Unit)
    abstract fun requestToken(userId: String?, callbackId: Int, success: ((String) -> Unit)?, failure: (() -> Unit)?)

    abstract fun getUserId(): String

    abstract fun getAppId(): String

    /**
     * 设置AppId
     */
    abstract fun setAppId(appId: String?)

    abstract fun isLogEnabled(): Boolean

    abstract fun exitGame()

    /** Leaves (or, for its creator, cancels) the game [gameId] before it starts. */
    abstract fun exitGame(gameId: String?)

    /**
     * 隐藏游戏按钮
     */
    fun hideGameUi() {
        // Turns off the loading background in the global SDK config, then hides each listed
        // element in the launcher's own game config.
        SudMGP.getCfg().setShowLoadingGameBg(false)
        // getSudGame creates the launcher when absent, so the !! does not throw here.
        getSudGame()!!.getGameConfig().also { appNativeUIModel ->
            appNativeUIModel.ui.game_bg.hide = true
            appNativeUIModel.ui.game_table_image.hide = true
            appNativeUIModel.ui.ping.hide = true
            appNativeUIModel.ui.level.hide = true
            appNativeUIModel.ui.lobby_help_btn.hide = true
            appNativeUIModel.ui.lobby_setting_btn.hide = true
            appNativeUIModel.ui.lobby_players.hide = true
            appNativeUIModel.ui.version.hide = true
            appNativeUIModel.ui.logo.hide = true
            appNativeUIModel.ui.join_btn.hide = true
            appNativeUIModel.ui.cancel_join_btn.hide = true
            appNativeUIModel.ui.ready_btn.hide = true
            appNativeUIModel.ui.cancel_ready_btn.hide = true
            appNativeUIModel.ui.start_btn.hide = true
            appNativeUIModel.ui.gameSettle.hide = true
            appNativeUIModel.ui.game_selected_tips.hide = true
            appNativeUIModel.ui.game_setting_btn.hide = true
            appNativeUIModel.ui.game_help_btn.hide = true
            appNativeUIModel.ui.lobby_rule.hide = true
            appNativeUIModel.ui.lobby_game_setting.hide = true
            appNativeUIModel.ui.game_setting_select_pnl.hide = true
        }
    }

    /**
     * 获取游戏
     */
    fun getSudGame(): SudGameLauncher? {
        if (null == sudGameLauncher) {
            sudGameLauncher = object : SudGameLauncher() {
                // These overrides call the view model's abstract methods on each request, so user
                // id, app id and log flag are read fresh instead of captured at creation.
                override fun shouldLog(): Boolean = isLogEnabled()

                override fun provideUserId(): String = getUserId()

                override fun provideAppId(): String = getAppId()

                override fun requestLoginCode(
                    activity: FragmentActivity?,
                    userId: String,
                    appId: String,
                    gameLoginDone: SudGameEngine.SudGameEventListener
                ) {
                    // The activity argument is not passed on; loginGame gets only the ids and the
                    // listener to notify when login completes.
                    loginGame(userId, appId, gameLoginDone)
                }
            }
            // Registering right after creation routes start, destroy, sound and state callbacks to
            // the overrides below.
            sudGameLauncher?.setGameListener(this)
        }
        return sudGameLauncher
    }

    /**
     * 重置游戏资源
     */
    open fun resetGame() {
        // Because getSudGame builds a launcher when none exists, calling this before any game
        // creates one only to release it.
        getSudGame()?.release()
    }

    /**
     * 开关声音
     */
    fun notifySoundOpen(isOpen: Boolean) {
        // When appDecorator is null the sound toggle is skipped without any error.
        getSudGame()?.appDecorator?.notifyAPPCommonOpenSound(isOpen)
    }

    override fun onExpireCode(handle: ISudFSMStateHandle?, dataJson: String?) {
    }

    override fun onGameDestroyed() {
        isGameStarted = false
    }

    override fun onGameMGCommonGameSoundState(
        gameHandle: ISudFSMStateHandle?,
        soundState: SudMGPMGState.MGCommonGameSoundState?
    ) {
        soundState?.also {
            soundOpenLiveData.setValue(it.state)
        }
    }

    override fun onGameMGCommonGameState(
        gameHandle: ISudFSMStateHandle?,
        state: SudMGPMGState.MGCommonGameState?
    ) {
        // Runs the listener's default handling first, then publishes the state; a null state is
        // dropped.
        super.onGameMGCommonGameState(gameHandle, state)
        state?.also {
            gameStateLiveData.postValue(it)
        }
    }

    override fun onGameStarted() {
        isGameStarted = true
    }

    override fun onGetGameCfg(handle: ISudFSMStateHandle?, dataJson: String?) {
    }

    override fun onGetGameViewInfo(handle: ISudFSMStateHandle?, dataJson: String?) {
    }

    fun enterRoom(activity: FragmentActivity, roomId: String, micId: Long) {
        // Hands the room id and mic id to the launcher's loadGame, creating the launcher first if
        // needed.
        getSudGame()?.loadGame(activity, roomId, micId)
    }
}
