/*
 * Loads one game through the game SDK and keeps its state for the room that shows it. loadGame
 * first calls release, then asks the subclass for a login code through requestLoginCode, and
 * passes that code to SudMGP.loadMG together with fsmMG. fsmMG turns the game's state messages
 * into calls on the current listener. loadRequest is shared by loadGame and release: a code that
 * arrives after a newer load or a release is dropped. gameViewLive is written with setValue, so
 * the code answer must come on the main thread.
 */
package app.game.engine

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.velrelin.libs.utils.GsonUtils
import tech.sud.mgp.SudMGPWrapper.decorator.SudFSMMGListener
import tech.sud.mgp.SudMGPWrapper.decorator.SudFSTAPPDecorator
import tech.sud.mgp.SudMGPWrapper.model.GameConfigModel
import tech.sud.mgp.SudMGPWrapper.state.SudMGPMGState
import tech.sud.mgp.core.ISudFSMMG
import tech.sud.mgp.core.ISudFSMStateHandle
import tech.sud.mgp.core.ISudFSTAPP
import tech.sud.mgp.core.SudMGP

/**
 * Loads one game of the game SDK into a room: asks for a login code, loads the game with it and
 * publishes the game's view in [gameViewLive]. The game's state messages reach the listener set
 * with [setGameListener].
 */
abstract class SudGameLauncher {

    val gameViewLive = MutableLiveData<View?>()

    /**
     * Wraps the loaded game and is null whenever no game is loaded. Only this class sets it.
     */
    var appDecorator: SudFSTAPPDecorator? = null
        private set

    /**
     * The same instance is returned on every call, so whatever callers change in it is kept across
     * loads.
     */
    private val gameConfig = GameConfigModel()
    private var listener: SudFSMMGListener? = null
    private var game: ISudFSTAPP? = null
    /**
     * Counts loads and releases. Each loadGame remembers the value it saw, so a login answer can
     * tell whether it is still current.
     */
    private var loadRequest = 0

    abstract fun shouldLog(): Boolean

    abstract fun provideUserId(): String

    abstract fun provideAppId(): String

    /**
     * An implementation answers through gameLoginDone. The code passed to onSuccess is the one
     * given to SudMGP.loadMG.
     */
    abstract fun requestLoginCode(
        activity: FragmentActivity?,
        userId: String,
        appId: String,
        gameLoginDone: SudGameEngine.SudGameEventListener
    )

    fun setGameListener(listener: SudFSMMGListener) {
        this.listener = listener
    }

    fun removeListener(listener: SudFSMMGListener) {
        // The identity check means a caller removing an old listener does not drop a newer one
        // that has replaced it.
        if (this.listener === listener) this.listener = null
    }

    fun getGameConfig(): GameConfigModel = gameConfig

    private val fsmMG = object : ISudFSMMG {
        override fun onGameStarted() {
            listener?.onGameStarted()
        }

        override fun onGameDestroyed() {
            listener?.onGameDestroyed()
        }

        override fun onGameStateChange(handle: ISudFSMStateHandle, state: String, dataJson: String) {
            val gson = GsonUtils.gson
            // The property is copied into a local value so the null check smart-casts it, and the
            // same listener is used in every branch.
            val listener = listener
            when {
                // With no listener, and for any state not matched below, the game still gets an
                // empty success reply.
                listener == null -> handle.success("{}")
                state == "mg_common_game_state" -> listener.onGameMGCommonGameState(
                    handle, gson.fromJson(dataJson, SudMGPMGState.MGCommonGameState::class.java))
                state == "mg_common_game_sound_state" -> listener.onGameMGCommonGameSoundState(
                    handle, gson.fromJson(dataJson, SudMGPMGState.MGCommonGameSoundState::class.java))
                state == "mg_common_self_click_game_player_icon" -> {
                    val model = gson.fromJson(dataJson, SudMGPMGState.MGCommonSelfClickGamePlayerIcon::class.java)
                    // Gson returns null for empty JSON, so the uid is read with a safe call.
                    listener.onPlayerMGCommonSelfClickGamePlayerIcon(handle, model?.uid, model)
                }
                else -> handle.success("{}")
            }
        }
    }

    /** Loads game [mgId] into [roomId]; a game already loaded is released first. */
    fun loadGame(activity: FragmentActivity, roomId: String, mgId: Long) {
        release()
        // For example, the first loadGame moves the counter to 1 and remembers 1. A second
        // loadGame moves it to 2. When the first code then arrives, 1 != 2, so it is ignored.
        val request = loadRequest
        requestLoginCode(activity, provideUserId(), provideAppId(), object : SudGameEngine.SudGameEventListener {
            override fun onSuccess(code: String) {
                // A code that arrives after the activity has started finishing is also ignored.
                if (request != loadRequest || activity.isFinishing) return
                val loaded = SudMGP.loadMG(activity, provideUserId(), roomId, code, mgId, provideAppId(), fsmMG)
                game = loaded
                appDecorator = SudFSTAPPDecorator(loaded)
                gameViewLive.value = loaded.gameView
            }

            override fun onFailed() {
                gameViewLive.value = null
            }
        })
    }

    /** Ends the loaded game and clears its view. */
    fun release() {
        // Bumping the counter first makes any login answer still pending stale.
        loadRequest++
        game?.destroyMG()
        game = null
        appDecorator = null
        gameViewLive.value = null
    }

    fun destroy() {
        release()
        // release keeps the listener, so a later loadGame reuses it. destroy also drops it.
        listener = null
    }
}
