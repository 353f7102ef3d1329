/*
 * Connects the Uno dialog to the shared game-controller base. One lazily created UnoDialog serves
 * as both the settings view (Resettable) and the lobby view (Flushable), so reset and flush act on
 * the same views. Its view model is fetched from an activity-scoped ViewModelProvider under the
 * same key string the dialog returns from getViewModelKey.
 */
package style

import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import app.game.uno.BaseSudGameController

import app.game.ui.Flushable
import app.game.ui.GameViewModel
import app.game.ui.Resettable

import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.view.chatRoom.activity.GameRankingActivity
import com.velrelin.lite.R
import com.velrelin.lite.view.room.activity.ChatRoomActivity
import com.velrelin.lite.view.room.activity.WebViewActivity

class UnoGame(activity: ChatRoomActivity) : BaseSudGameController(
    7,
    activity,
    activity, activity.getLudoFloatView()
) {
    private var dialog: UnoDialog? = null

    override fun createSettingsView(): Resettable {
        // Both factory methods return the same cached dialog, creating it on the first call.
        return dialog?:  UnoDialog(activity, this).also { dialog = it }
    }

    override fun createLobbyView(): Flushable {
        return dialog?:  UnoDialog(activity, this).also { dialog = it }
    }

    override fun createViewModel(): GameViewModel {
        return ViewModelProvider(activity)
            .get("uno_game_view_model", StyleConfig::class.java)
    }

    /**
     * The game counts as ready only while the dialog exists and is showing.
     */
    override fun isReady(): Boolean {
        return dialog != null && dialog!!.isVisible
    }

    override fun pause() {
        if (dialog != null) {
            dialog!!.dismissWithAnimation()
        }
    }

    override fun isMuted(): Boolean {
        return false
    }

    /**
     * Opens the ranking screen; the dialog's onLessGoldClick leads here.
     */
    override fun onHide() {
        GameRankingActivity.start(activity, 8)
    }

    /**
     * Opens the Uno rules web page; the dialog's onAddGoldClick leads here.
     */
    override fun onResume() {
        WebViewActivity.open(activity, H5constant.URL_RULE_GAME_UNO, "")
    }

    override fun getTitle(): String {
        return "https://image.app.example/lite/app_resource/games/icon_chat_room_bg_umo.png"
    }

    override fun getIcon(): Drawable? {
        return ContextCompat.getDrawable(activity, R.drawable.view_game_logo_uno)
    }

    companion object {
    }
}
