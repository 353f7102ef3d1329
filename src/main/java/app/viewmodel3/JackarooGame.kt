/*
 * Hooks a Jackaroo game into a shared base game controller for a chat room activity, passing a
 * fixed game type to the base and supplying the views, adapter, ViewModel and layout manager it
 * asks for. The settings and lobby views are one JackarooDialog held in delegate. Whichever of
 * them is requested first creates it, and the other reuses it. isReady and pause both act on that
 * same dialog. Starting is allowed only when every seat is filled.
 */
package app.viewmodel3

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.game.ui.Flushable
import app.game.ui.Resettable
import app.chatroom.game.GameRules
import app.game.uno.BaseSudGameController
import app.util2.DensityUtils
import app.util2.ResourceUtils
import com.lorvofen.game.bean.GameInfoBase
import com.lorvofen.game.databinding.LayoutGameUnoBinding
import com.lorvofen.liaoba.api.H5constant
import com.lorvofen.liaoba.view.chatRoom.activity.GameRankingActivity
import com.lorvofen.game.adapter.PlayerSeatAdapter
import com.velrelin.lite.R
import com.velrelin.lite.view.room.activity.ChatRoomActivity
import com.velrelin.lite.view.room.activity.WebViewActivity

/**
 * Jackaroo 游戏。
 */
class JackarooGame(
        activity: ChatRoomActivity,
) : BaseSudGameController(SUD_TYPE, activity, activity, activity.getLudoFloatView()) {
    /**
     * Null until createSettingsView or createLobbyView first runs; until then isReady returns
     * false and pause does nothing.
     */
    private var delegate: JackarooDialog? = null

    override fun createSettingsView(): Resettable {
        return delegate ?: JackarooDialog(activity, this).also { delegate = it }
    }

    override fun createLobbyView(): Flushable {
        return delegate ?: JackarooDialog(activity, this).also { delegate = it }
    }

    override fun canStartGame(): Boolean {
        val gameInfo = gameInfo ?: return false
        // Example: joinNumber 4 with 3 joined returns false. Only exact equality allows a start,
        // and a null gameInfo returns false.
        return GameRules.joinedCount(gameInfo) == gameInfo.joinNumber
    }

    override fun isMuted(): Boolean {
        return true
    }

    override fun createSeatAdapter(context: Context): PlayerSeatAdapter {
        // 创建准备游戏的座位适配器。
        return PlayerSeatAdapter(context)
    }

    override fun isReady(): Boolean {
        return delegate?.isVisible() == true
    }

    override fun pause() {
        delegate?.dismissWithAnimation()
    }

    override fun getIcon(): Drawable = ResourceUtils.getDrawable3(R.drawable.view_game_ic_jackaroo)

    override fun getTitle(): String? = "https://image.example/lite/app_resource/games/chat_room_bg_game_jackaroo.png"

    override fun getSpanRatio(): Float = 1.204f

    /** 创建用于游戏的 ViewModel。 */
    override fun createViewModel(): PagedListViewModel {
        // The fixed key makes repeated calls within the same activity return the same ViewModel
        // instance.
        return ViewModelProvider(activity).get("jackaroo_game_view_model", PagedListViewModel::class.java)
    }


    override fun createLayoutManager(): RecyclerView.LayoutManager {
        // Two rows laid out horizontally, so items fill columns of two and the list scrolls
        // sideways.
        return GridLayoutManager(activity, 2, RecyclerView.HORIZONTAL, false)
    }

    override fun onResume() {
        // Each time the base calls onResume, the rules web page opens with an empty title.
        WebViewActivity.launcher.startWithTitle(activity, H5constant.URL_JACKAROO_RULE_WEB, "")
    }

    override fun onHide() {
        // Opens the ranking page for this game's type.
        GameRankingActivity.start(activity, SUD_TYPE)
    }

    override fun onBindingCreated(binding: LayoutGameUnoBinding) {
        // The image box fills the prepare view's width at a fixed height of 170 dp, converted to
        // pixels.
        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            DensityUtils.dpToPx(170f)
        )
        val imageView = AppCompatImageView(binding.root.context)
        // CENTER_INSIDE keeps the whole image visible in that box and never scales it above its
        // own size.
        imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
        imageView.setImageResource(R.drawable.icon_game_vs)
        binding.gamePrepareView.addView(imageView, layoutParams)
    }

    companion object {
        /** Game type passed to the base controller and the ranking page. */
        private const val SUD_TYPE = 24
    }
}
