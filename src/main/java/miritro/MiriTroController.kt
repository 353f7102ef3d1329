/*
 * Connects the crush dialog to the shared chat-room game controller. One lazily created
 * CrushDialog is returned as both the settings view and the lobby view. The view model comes from
 * the activity's ViewModelProvider under the same key the dialog reports, so both share one
 * CrushModel. The onHide and onResume hooks open the ranking page and the rule page, and the
 * dialog's buttons call them.
 */
package miritro

import android.graphics.drawable.Drawable
import androidx.lifecycle.ViewModelProvider
import app.game.ui.Flushable
import app.game.ui.GameViewModel
import app.game.ui.Resettable
import app.game.uno.BaseSudGameController
import app.util2.ResourceUtils
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGameContract
import com.lorvofen.liaoba.view.chatRoom.activity.GameRankingActivity
import com.velrelin.lite.R
import com.velrelin.lite.view.room.activity.ChatRoomActivity
import com.velrelin.lite.view.room.activity.WebViewActivity

class MiriTroController(activity: ChatRoomActivity) : BaseSudGameController(20, activity, activity, activity.getLudoFloatView()) {
    private var dialog: CrushDialog? = null

    /**
     * Both creator methods build the dialog only once and hand back the same instance, whichever
     * is called first.
     */
    override fun createSettingsView(): Resettable {
        if (dialog == null) dialog = CrushDialog(activity, this)
        return dialog!!
    }

    override fun createLobbyView(): Flushable {
        if (dialog == null) dialog = CrushDialog(activity, this)
        return dialog!!
    }

    /**
     * The key must match CrushDialog.getViewModelKey so both sides get the same CrushModel.
     */
    override fun createViewModel(): GameViewModel = ViewModelProvider(activity)["crush_game_view_model", CrushModel::class.java]

    override fun isMuted() = false

    /**
     * Reports ready only when the dialog exists and is showing.
     */
    override fun isReady() = (dialog?.isVisible ?: false)

    override fun onHide() {
        GameRankingActivity.start(activity, ChatRoomGameContract.crush)
    }

    override fun onResume() {
        WebViewActivity.launcher.startWithTitle(activity, H5constant.URL_RULE_GAME_CRUSH, "")
    }

    override fun pause() {
        dialog?.dismissWithAnimation()
    }

    override fun getIcon(): Drawable = ResourceUtils.getDrawable3(R.drawable.crush_logo)

    override fun getTitle() = "https://image.app.example/lite/app_resource/games/chat_room_game_bg_monster_crush.png"

    override fun getSpanRatio() = 1.1f

    /**
     * Uses 85% of the base width; for example, 1080 px gives 918.
     */
    override fun getScreenWidth() = (super.getScreenWidth() * 0.85f).toInt()

    companion object
}
