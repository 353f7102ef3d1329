/*
 * Configures a chat-room game controller by passing 23, the activity twice and its float view to
 * BaseSudGameController, then supplying the views, seat adapter, layout manager and view model the
 * base class asks for. The lobby and settings views are one shared MimerexGameDialog, stored in
 * helper. Whichever is requested first creates it, and later calls reuse it. isReady and pause act
 * on that same dialog, so both do nothing useful until one of the two factories has run.
 */
package app.mimerex

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chatroom.game.GameRules
import app.game.ui.Flushable
import app.game.ui.Resettable
import app.game.uno.BaseSudGameController
import app.util2.DensityUtils
import app.util2.ResourceUtils
import com.lorvofen.game.databinding.LayoutGameUnoBinding
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGameContract
import com.lorvofen.liaoba.view.chatRoom.activity.GameRankingActivity
import com.lorvofen.game.adapter.PlayerSeatAdapter
import com.velrelin.lite.R
import com.velrelin.lite.view.room.activity.ChatRoomActivity
import com.velrelin.lite.view.room.activity.WebViewActivity

class MimerexChatGame(activity: ChatRoomActivity) : BaseSudGameController(
    23,
    activity,
    activity,
    activity.getLudoFloatView()
) {
    companion object {}

    /**
     * Null until createLobbyView or createSettingsView first runs; after that it holds the single
     * dialog returned by both.
     */
    private var helper: MimerexGameDialog? = null

    override fun onHide() {
        GameRankingActivity.start(activity, ChatRoomGameContract.mimerex)
    }

    override fun createLobbyView(): Flushable {
        // The elvis returns the existing dialog, so only the first call creates one and stores it
        // through apply.
        return helper ?: MimerexGameDialog(activity, this)
            .apply { helper = this }
    }

    override fun getTitle(): String {
        return "https://image.assets.example/lite/app_resource/games/chat_room_bg_mimerex.png"
    }

    override fun createSettingsView(): Resettable {
        return helper ?: MimerexGameDialog(activity, this)
            .apply { helper = this }
    }

    override fun createSeatAdapter(context: Context): PlayerSeatAdapter {
        return PlayerSeatAdapter(context)
    }

    override fun onResume() {
        WebViewActivity.open(activity, H5constant.URL_MIMEREX_RULE_WEB, "")
    }

    /**
     * Adds a vs image to gamePrepareView, spanning the parent's width at 170dp tall and scaled to
     * fit inside without cropping.
     */
    override fun onBindingCreated(binding: LayoutGameUnoBinding) {
        val layoutParams =
            ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(170f))
        val versus = AppCompatImageView(binding.root.context)
        versus.scaleType = ImageView.ScaleType.CENTER_INSIDE
        versus.setImageResource(R.drawable.icon_game_vs)
        binding.gamePrepareView.addView(versus, layoutParams)
    }

    override fun getIcon(): Drawable {
        return ResourceUtils.getDrawable3(R.drawable.view_game_logo_mimerex)
    }

    override fun createViewModel(): MimerexModel {
        // The fixed key scopes the model to the activity, so repeated calls on the same activity
        // return the same MimerexModel instance.
        return ViewModelProvider(activity).get(
            "mimerex_game_view_model",
            MimerexModel::class.java
        )
    }

    override fun isReady(): Boolean {
        // Reports false while no dialog has been created.
        return helper?.isVisible ?: false
    }

    override fun pause() {
        helper?.dismissWithAnimation()
    }

    override fun canStartGame(): Boolean {
        val info = gameInfo
        // Start is allowed only on an exact match: with joinNumber 4 and 3 joined it is false, at
        // 4 it is true, and with no gameInfo it is false.
        return if (info == null) false else GameRules.joinedCount(info) == info.joinNumber
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager =
        GridLayoutManager(activity, 2, RecyclerView.HORIZONTAL, false)

    override fun isMuted(): Boolean {
        return true
    }
}
