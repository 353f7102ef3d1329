/*
 * Plugs Ralsatra into the shared room-game controller as game 22, using the activity's ludo float
 * view. The create view and the lobby view share one RalsatraDialog, built on first request.
 * isReady follows that dialog's visibility, and pause dismisses it with animation. The view model
 * comes from the activity's ViewModelProvider under a fixed key, so it lasts as long as the
 * activity. onHide opens the ranking screen and onResume the rule page.
 */
package ralsatra

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.game.ui.Flushable
import app.game.ui.GameViewModel
import app.game.ui.Resettable
import app.game.uno.BaseSudGameController
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGameContract
import com.lorvofen.liaoba.view.chatRoom.activity.GameRankingActivity
import com.velrelin.lite.R
import com.velrelin.lite.view.room.activity.ChatRoomActivity
import com.velrelin.lite.view.room.activity.WebViewActivity

/**
 * Ralsatra (game 22) in a room. One RalsatraDialog serves as both the create view and the result
 * view; the game's own icons replace the default ones.
 */
class RalsatraGame(activity: ChatRoomActivity) : BaseSudGameController(22, activity, activity, activity.getLudoFloatView()) {

    private var dialog: RalsatraDialog? = null

    /**
     * Whichever of this and createLobbyView runs first builds and stores the dialog; the other
     * returns that same instance.
     */
    override fun createSettingsView(): Resettable = dialog ?: RalsatraDialog(activity, this).also { dialog = it }

    override fun createLobbyView(): Flushable = dialog ?: RalsatraDialog(activity, this).also { dialog = it }

    /** The same key RalsatraDialog's view model is stored under. */
    override fun createViewModel(): GameViewModel =
        ViewModelProvider(activity)["ralsatra_game_view_model", RalsatraViewModel::class.java]

    /**
     * False until a dialog has been built.
     */
    override fun isReady(): Boolean = dialog?.isVisible == true

    override fun pause() {
        dialog?.dismissWithAnimation()
    }

    /**
     * Reports the game as not muted whatever its state.
     */
    override fun isMuted(): Boolean = false

    override fun onHide() {
        GameRankingActivity.start(activity, ChatRoomGameContract.ralsatra)
    }

    override fun onResume() {
        WebViewActivity.open(activity, H5constant.URL_RALSATRA_RULE_WEB, "")
    }

    /** No background image of its own: the room's background stays. */
    override fun getTitle(): String? = null

    override fun getIcon(): Drawable? = ContextCompat.getDrawable(activity, R.drawable.view_game_logo_ralsatra)

    /**
     * Five getters give drawables: the rule, small and exit icons, and the icons for the two sound
     * states.
     */
    override fun getRuleIconRes(): Int = R.drawable.icon_game_ralsatra_rule

    override fun getSmallIconRes(): Int = R.drawable.icon_game_ralsatra_small

    override fun getExitIconRes(): Int = R.drawable.icon_game_ralsatra_exit

    override fun getSoundOpenIconRes(): Int = R.drawable.icon_game_ralsatra_sound_on

    override fun getSoundCloseIconRes(): Int = R.drawable.icon_game_ralsatra_sound_off
}
