/*
 * Plugs Ludo into the shared room-game controller as game 8, using the activity's ludo float view.
 * The create view and the lobby view share one SudLudoDialog, built on first request. isReady
 * follows that dialog's visibility, and pause dismisses it. The view model comes from the
 * activity's ViewModelProvider, so it lasts as long as the activity rather than the dialog. onHide
 * opens the Ludo ranking screen and onResume the rule web page.
 */
package ludo.dialog

import ludo.SudLudoModel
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
 * Ludo (game 8) in a room. One SudLudoDialog serves as both the create view and the result view.
 */
class LudoGame(activity: ChatRoomActivity) : BaseSudGameController(8, activity, activity, activity.getLudoFloatView()) {

    private var dialog: SudLudoDialog? = null

    /**
     * Whichever of this and createLobbyView runs first builds the dialog and stores it; the other
     * then returns that same instance.
     */
    override fun createSettingsView(): Resettable = dialog ?: SudLudoDialog(activity, this).also { dialog = it }

    override fun createLobbyView(): Flushable = dialog ?: SudLudoDialog(activity, this).also { dialog = it }

    /** The same key SudLudoDialog's view model is stored under. */
    override fun createViewModel(): GameViewModel =
        ViewModelProvider(activity)["magic_ludo_game_view_model", SudLudoModel::class.java]

    /**
     * False while no dialog has been built.
     */
    override fun isReady(): Boolean = dialog?.isVisible == true

    override fun pause() {
        dialog?.dismissWithAnimation()
    }

    override fun isMuted(): Boolean = false

    override fun onHide() {
        GameRankingActivity.start(activity, ChatRoomGameContract.magicLudo)
    }

    override fun onResume() {
        WebViewActivity.open(activity, H5constant.URL_RULE_GAME_MAGIC_LUDO, "")
    }

    /** No background image of its own: the room's background stays. */
    override fun getTitle(): String? = null

    override fun getIcon(): Drawable? = ContextCompat.getDrawable(activity, R.drawable.main_game_ic_item_ludo)
}
