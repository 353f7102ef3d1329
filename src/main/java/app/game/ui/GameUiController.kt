/*
 * Abstract base for one game's native screen: subclasses supply the view model, settings and lobby
 * views, title, icon, click handlers and lifecycle hooks, while the base holds the activity and
 * the current game info. viewModel is built once, through createViewModel, on its first read, so
 * createViewModel must not read viewModel itself or the lazy initializer recurses.
 */
package app.game.ui

import android.graphics.drawable.Drawable
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvofen.game.bean.GameInfoBase

/**
 * 每个游戏的AppNativeView
 */
abstract class GameUiController(protected val activity: FragmentActivity) :
    GameControl {

    var gameInfo: GameInfoBase? = null

    /**
     * 游戏数据，首次访问时创建
     */
    val viewModel: GameViewModel by lazy { createViewModel() }

    /**
     * 创建游戏数据
     *
     * @return 数据
     */
    abstract fun createViewModel(): GameViewModel

    abstract fun createSettingsView(): Resettable

    abstract fun createLobbyView(): Flushable

    abstract fun initViews()

    /**
     * 绑定UI
     */
    abstract fun bindView(view: View?)

    /**
     * 获取游戏名
     *
     * @return 游戏名
     */
    abstract fun getTitle(): String?

    abstract fun onPrimaryClick(settingsView: View)

    abstract fun onSecondaryClick(lobbyView: View?)

    /**
     * 获取游戏名Icon
     *
     * @return Icon
     */
    abstract fun getIcon(): Drawable?

    abstract fun onShow()

    abstract fun onHide()

    abstract fun onResume()

    abstract fun onPause()

    /**
     * Width in pixels taken from the activity's current display metrics.
     */
    open fun getScreenWidth(): Int = activity.resources.getDisplayMetrics().widthPixels

    open fun createLayoutManager(): RecyclerView.LayoutManager {
        // Three columns per row unless a subclass overrides this.
        return GridLayoutManager(activity, 3)
    }

    open fun getSpanRatio(): Float = 1.0f

    companion object
}
