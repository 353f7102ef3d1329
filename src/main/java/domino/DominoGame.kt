/*
 * Chat-room controller for the domino game, built on BaseSudGameController. One DominoDialog is
 * created lazily and returned as both the settings and the lobby view. The view model is fetched
 * from the activity under the same key string the dialog reports from getViewModelKey(). The
 * ranking and rules actions routed here from the dialog open the ranking screen and the rules web
 * page.
 */
package domino

import android.graphics.drawable.Drawable
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.game.ui.Flushable
import app.game.ui.Resettable
import app.game.uno.BaseSudGameController
import app.util2.ResourceUtils
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGameContract
import com.lorvofen.liaoba.view.chatRoom.activity.GameRankingActivity
import com.velrelin.lite.R
import com.velrelin.lite.view.room.activity.ChatRoomActivity
import com.velrelin.lite.view.room.activity.WebViewActivity

class DominoGame(
    activity: ChatRoomActivity,
) : BaseSudGameController(26, activity, activity, activity.getLudoFloatView()) {

    private var dialog: DominoDialog? = null

    /**
     * Both factories share the dialog field, so whichever runs first creates the instance the
     * other returns.
     */
    override fun createSettingsView(): Resettable =
        (dialog ?: DominoDialog(activity, this).also { dialog = it })

    override fun createLobbyView(): Flushable =
        (dialog ?: DominoDialog(activity, this).also { dialog = it })

    override fun createViewModel(): SudDominoDialogModel =
        ViewModelProvider(activity)
            .get("domino_game_view_model", SudDominoDialogModel::class.java)

    /**
     * True only while the dialog exists and is visible.
     */
    override fun isReady(): Boolean = dialog?.isVisible == true

    override fun pause() {
        dialog?.dismissWithAnimation()
    }

    override fun isMuted(): Boolean = false

    override fun onHide() {
        GameRankingActivity.start(activity, ChatRoomGameContract.domino)
    }

    override fun onResume() {
        WebViewActivity.launcher.startWithTitle(
            activity,
            H5constant.URL_DOMINO_RULE_WEB,
            ""
        )
    }

    override fun getTitle(): String =
        "https://cdn.example/lite/app_resource/games/chat_room_game_bg_domino2.png"

    override fun getIcon(): Drawable? =
        ResourceUtils.getDrawable3(R.drawable.view_game_logo_domino)

    override fun getSpanRatio(): Float = 1f

    /**
     * Lays the games list out in a four-column grid.
     */
    override fun createLayoutManager(): RecyclerView.LayoutManager =
        GridLayoutManager(activity, 4)

    companion object
}
