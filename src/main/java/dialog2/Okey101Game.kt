/*
 * Plugs Okey101 into BaseSudGameController, passing 25 and the activity's float view to the base.
 * One Okey101Dialog serves as both the settings and the lobby view, created on whichever is
 * requested first. The view model comes from the activity's ViewModelProvider under the same key
 * the dialog returns. onHide opens the ranking list and onResume the rules page; the dialog
 * reaches them through its less and add clicks.
 */
package dialog2

import android.graphics.drawable.Drawable
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.game.uno.BaseSudGameController
import app.game.ui.Flushable
import app.game.ui.Resettable
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.view.chatRoom.activity.GameRankingActivity
import com.velrelin.lite.R
import com.velrelin.lite.view.room.activity.ChatRoomActivity
import com.velrelin.lite.view.room.activity.WebViewActivity
import app.util2.ResourceUtils

class Okey101Game(
    activity: ChatRoomActivity
) : BaseSudGameController(25, activity, activity, activity.getLudoFloatView()) {

    /**
     * A single shared instance, so isReady and pause act on whichever view was created.
     */
    private var dialog: Okey101Dialog? = null

    override fun createSettingsView(): Resettable {
        return dialog ?: Okey101Dialog(activity, this).also { dialog = it }
    }

    override fun createLobbyView(): Flushable {
        return dialog ?: Okey101Dialog(activity, this).also { dialog = it }
    }

    override fun createViewModel(): DialogModel {
        return ViewModelProvider(activity).get("okey101_game_view_model", DialogModel::class.java)
    }

    /**
     * Ready only when the dialog exists and is visible.
     */
    override fun isReady(): Boolean {
        return dialog?.isVisible == true
    }

    override fun pause() {
        dialog?.dismissWithAnimation()
    }

    override fun isMuted(): Boolean {
        return false
    }

    override fun onHide() {
        // ranking list of game type 26
        GameRankingActivity.start(activity, 26)
    }

    override fun onResume() {
        WebViewActivity.launcher
            .startWithTitle(activity, H5constant.URL_OKEY101_RULE_WEB, "")
    }

    override fun getTitle(): String {
        // Returns an image address, not title text.
        return "https://image.cdn.example/lite/app_resource/games/chat_room_game_bg_okey101.png"
    }

    override fun getIcon(): Drawable? {
        return ResourceUtils.getDrawable3(R.drawable.view_game_logo_okey101)
    }

    override fun getSpanRatio(): Float {
        return 1f
    }

    /**
     * Lays the game grid out in four columns.
     */
    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(activity, 4)
    }

    companion object
}
