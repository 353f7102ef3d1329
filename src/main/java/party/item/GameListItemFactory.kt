/*
 * Renders one game section of the party list as either a three-column grid or a horizontal strip,
 * chosen by the style passed to bindTitle. bindTitle stores that style and sets the header, and
 * bindContent reads it to split the games and configure the RecyclerView, so bindTitle must run
 * first for a row. The layout manager, decorations and margins are applied only when the list has
 * no adapter yet. Later binds just hand new data to the existing GameAdapter.
 */
package party.item

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.marquee.BasePartyProvider
import app.util2.AppUtils
import app.util2.DensityUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.games.H5GamesBean
import com.lorvofen.liaoba.common.widget.DividerDecoration
import com.lorvofen.liaoba.common.widget.SpaceItemDecoration
import com.velrelin.lite.R
import com.velrelin.lite.bean.party.PartyItem
import com.velrelin.lite.view.home.game.GameAdapter
import com.velrelin.lite.view.home.game.activity.LuckyGameActivity
import view.ext.getLastClickTime
import view.ext.setLastClickTime

class GameListItemFactory : BasePartyProvider() {
    /**
     * Shared across rows and overwritten by every bindTitle call; only the value 11 selects the
     * grid.
     */
    private var style: Int = 0

    private fun isGridStyle(): Boolean {
        return style == 11
    }

    override fun bindContent(holder: BaseViewHolder, item: PartyItem<Any>) {
        val context = holder.itemView.context
        val data = item.data as? MutableList<H5GamesBean> ?: return
        val games = ArrayList<H5GamesBean>()
        val sportsGame = ArrayList<H5GamesBean>()
        // In grid style, a list longer than six is split: indices 0 to 4 stay in the grid and the
        // rest go to sportsGame. For 9 games, the grid gets 5 games plus the placeholder (6 cells)
        // and sportsGame gets 4. With exactly 6, all of them stay in the grid and sportsGame is
        // empty.
        if (isGridStyle()) {
            if (data.size > 6) {
                games.addAll(data.filterIndexed { index, bean ->
                    index <= 4
                })
                sportsGame.addAll(data.filterIndexed { index, bean ->
                    index > 4
                })
                // Appended as the sixth grid cell, after the five real games.
                games.add(H5GamesBean(-1))
            } else {
                games.addAll(data)
            }
        } else {
            games.addAll(data)
        }
        val recyclerView = holder.getViewOrNull<RecyclerView>(R.id.recycler_view)
        recyclerView?.apply {
            // Layout setup happens once per RecyclerView, so a later bind with a different style
            // does not change its layout manager, decorations or margins.
            if (adapter == null) {
                val adapter = GameAdapter(style)
                val params: FrameLayout.LayoutParams? = this.layoutParams as? FrameLayout.LayoutParams
                val gap = DensityUtils.dp(10f)
                if (isGridStyle()) {
                    layoutManager = GridLayoutManager(context, 3)
                    val totalItemWidth = adapter.itemWidth * 3
                    val totalItemSpace = gap * 2
                    val totalWidth = totalItemWidth + totalItemSpace
                    // Half of the screen width that is left after three items and two gaps. With a
                    // 1080 px screen, itemWidth 300 and gap 30, the total is 900 + 60 = 960, so
                    // surplus is 60.
                    val surplus = (DensityUtils.screenWidth() - totalWidth) / 2
                    addItemDecoration(SpaceItemDecoration(gap, surplus))
                    if (params != null) {
                        params.marginStart = gap
                        params.marginEnd = gap
                        layoutParams = params
                    }
                } else {
                    layoutManager =
                        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    val space = DensityUtils.dp(8f)
                    addItemDecoration(
                        DividerDecoration(
                            context,
                            R.color.transparent,
                            0,
                            space,
                            true,
                            true
                        )
                    )
                    // Margins change only when the parent supplies FrameLayout.LayoutParams;
                    // otherwise the list keeps its existing margins.
                    if (params != null) {
                        params.marginStart = DensityUtils.dp(2f)
                        params.marginEnd = DensityUtils.dp(2f)
                        layoutParams = params
                    }
                }
                adapter.setNewInstance(games)
                setAdapter(adapter)
            } else {
                val adapter = adapter as? GameAdapter
                adapter?.setNewInstance(games)
            }
            // Passes sportsGame to the adapter on every bind, including an empty list in strip
            // style or when the grid has six or fewer games.
            val adapter = adapter as? GameAdapter
            adapter?.setGames(sportsGame)
        }
    }

    /**
     * Grid style hides the more link and shows the casual title. Strip style shows the link, which
     * opens LuckyGameActivity. The click listener is set again on every bind.
     */
    override fun bindTitle(holder: BaseViewHolder, style: Int) {
        this.style = style
        val title = holder.getViewOrNull<TextView>(R.id.item_title)
        val more = holder.getViewOrNull<TextView>(R.id.item_more)
        val text = if (isGridStyle()) {
            more?.visibility = View.GONE
            AppUtils.getStringRes(R.string.casual_games)
        } else {
            more?.visibility = View.VISIBLE
            more?.setOnClickListener {
                // Ignore clicks within 800 ms of the previous one
                val currentTimeMillis = System.currentTimeMillis()
                // A click exactly 800 ms after the last one is still dropped, and the time is
                // stored only when the activity is started.
                if (currentTimeMillis - it.getLastClickTime() > 800L) {
                    LuckyGameActivity.start(it.context)
                    it.setLastClickTime(currentTimeMillis)
                }
            }
            AppUtils.getStringRes(R.string.lucky_games)
        }
        title?.text = text
    }

    companion object
}
