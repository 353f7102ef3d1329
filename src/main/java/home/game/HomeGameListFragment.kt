/*
 * Hosts the home games list, one recycler view whose rows come from the view model and are split
 * into modules by item type. Visibility switches the view model's `enabled` flag and countdown on
 * and off, and the first visible pass starts a pull-to-refresh. Each LiveData observer then keeps
 * one module in step: it rebinds the row already on screen through its item provider's view
 * holder, or inserts a new row at a computed position. The companion extension helpers read the
 * same nullable `adapter` field, so once the view is destroyed they do nothing.
 */
package home.game

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.config.AppNavigator
import app.config.NumberFormatter
import app.picker2.BaseLoadingFragment
import app.state.SkinManager
import app.users.UserCache
import app.util2.ResourceUtils
import com.velrelin.lite.R
import com.velrelin.lite.bean.FollowRoomUser
import com.velrelin.lite.bean.game.HomeGameReward
import com.velrelin.lite.bean.party.PartyItem
import com.velrelin.lite.bean.party.PartyModuleType
import com.velrelin.lite.databinding.FragmentLiteHomeGameListBinding
import com.velrelin.lite.view.home.party.HomeLitePartyAdapter
import com.velrelin.lite.view.home.party.activity.SearchActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import party.item.GameListItemProvider
import party.item.SilkRoadItemProvider
import view.ext.getLastClickTime
import view.ext.setLastClickTime

class HomeGameListFragment : BaseLoadingFragment<FragmentLiteHomeGameListBinding, HomeLiteGamesViewModel>() {

    /**
     * Two-stop gradient for the gold balance label, applied only when the skin is not the light
     * theme.
     */
    private val gradientColors = intArrayOf(
        Color.parseColor("#00CE60"),
        Color.parseColor("#8CFA40")
    )

    private var adapter: HomeLitePartyAdapter? = null

    /**
     * Pairs with onInvisible, so the countdown runs only while this page is shown.
     */
    override fun onVisible() {
        viewModel.enabled = true
        viewModel.startCountdown()
    }

    override fun onInvisible() {
        viewModel.enabled = false
        viewModel.cancelCountdown()
    }

    override fun onFirstVisible() {
        binding.refreshLayout.autoRefresh()
    }

    override fun initView(savedInstanceState: Bundle?) {
        if (SkinManager.instance.isLightTheme()) {
            binding.ivSearch.setImageResource(R.drawable.icon_main_search_19dp)
            binding.tvMainGameGold.helper.setBackgroundColor(ResourceUtils.getColor3(R.color.white_alpha_15))
        } else {
            binding.ivSearch.setImageResource(R.drawable.ic_search_icon)
            binding.tvMainGameGold.helper.setGradientColors(gradientColors)
        }
        // The bottom divider of the top bar shows only when no skin config is loaded.
        binding.vTopBarBottom.visibility =
            if (SkinManager.instance.hasSkinConfig()) View.GONE else View.VISIBLE
        // Starts from the cached user's credit, or 0.0 with no cached user, until creditLiveData
        // delivers a fresh value.
        binding.tvMainGameGold.text =
            NumberFormatter.formatContributionK(UserCache.getCachedUser()?.credit1 ?: 0.0)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        HomeLitePartyAdapter(requireContext()).let {
            it.loadMoreModule.isEnableLoadMore = true
            // Paging needs the game-list provider's span count so the view model can size the
            // request; if that provider is absent, no page is requested.
            it.loadMoreModule.setOnLoadMoreListener {
                (adapter?.getItemFactory(PartyModuleType.TYPE_GAME_USER_LIST) as? GameListItemProvider)?.let {
                    it.getSpanCount().also { spanCount -> viewModel.loadMore(spanCount) }
                }
            }
            adapter = it
        }
        binding.recyclerView.setAdapter(adapter)
    }

    override fun initEvent() {
        super.initEvent()
        viewModel.creditLiveData.observe(this, LiveDataObserver {
            binding.tvMainGameGold.text = NumberFormatter.formatContributionK(it)
        })
        viewModel.mainLiveData.observe(this, LiveDataObserver {
            // Ends the refresh spinner, then replaces the whole row list, which drops rows
            // inserted earlier by the other observers.
            binding.refreshLayout.finishRefresh()
            this.adapter?.setNewInstance(it)
        })
        viewModel.familyGameLiveData.observe(
            this,
            LiveDataObserver { rsp ->
                adapter?.let {
                    // Default slot 2 is used when no social-game row exists; otherwise the
                    // silk-road row goes just after the last one, e.g. social games at 0 and 3
                    // give index 4.
                    var index = 2
                    it.data?.forEachIndexed { i, entity ->
                        if (entity.itemType == PartyModuleType.TYPE_SOCIAL_GAME) {
                            index = i + 1
                        }
                    }
                    (it.getItemFactory(PartyModuleType.TYPE_FAMILY_SILK_ROAD) as? SilkRoadItemProvider)?.let { provider ->
                        provider.getViewHolder()?.let { viewHolder ->
                            provider.bindGameItem(viewHolder, rsp)
                            return@LiveDataObserver
                        }
                    }
                    it.addData(index, PartyItem(rsp, PartyModuleType.TYPE_FAMILY_SILK_ROAD))
                }
            })
        viewModel.pageLiveData.observe(
            this,
            LiveDataObserver {
                adapter?.loadMoreModule?.loadMoreComplete()
                // An empty page turns load-more off, so scrolling to the end stops requesting; any
                // non-empty page keeps it on and hands the data to the game-list provider.
                adapter?.loadMoreModule?.isEnableLoadMore = it.data.isNotEmpty()

                if (it.data.isNotEmpty()) {
                    val spot =
                        adapter?.getItemFactory(PartyModuleType.TYPE_GAME_USER_LIST) as? GameListItemProvider
                    spot?.setPageData(it)
                }
            })
        viewModel.followRoomLiveData.observe(
            this,
            LiveDataObserver {
                updateRoomUsers(it)
            })
        viewModel.rewardLiveData.observe(
            this,
            LiveDataObserver {
                updateRewards(it)
            })
        binding.refreshLayout.setOnRefreshListener {
            onRefreshRequested(this, it)
        }
        // Both listeners ignore a tap made within 800 ms of the last accepted tap on the same
        // view.
        binding.tvMainGameGold.setOnClickListener(ThrottleClickListener(binding.tvMainGameGold, 800, this))
        binding.ivSearch.setOnClickListener(SearchClickListener(binding.ivSearch, 800, this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the adapter so observers and helpers that fire after the view is gone find null
        // and return early.
        adapter = null
    }

    /**
     * Wraps a lambda as an Observer so each `observe` call can pass a plain function.
     */
    private class LiveDataObserver<T : Any>(private val function: (T) -> Unit) : Observer<T> {
        override fun onChanged(t: T) {
            function(t)
        }
    }

    /**
     * Opens the account detail screen; the click time is stored on the view itself and updated
     * only when a tap passes, e.g. taps at 1000, 1500 and 1900 ms open the screen at 1000 and 1900
     * only.
     */
    class ThrottleClickListener(
        private val vs: View,
        private val intervalMillis: Long,
        private val fragment: HomeGameListFragment,
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = vs.getLastClickTime()
            val interval = currentTimeMillis - lastClickTime
            if (interval > intervalMillis) {
                // Skips navigation if the fragment is no longer attached to a context.
                fragment.context?.let {
                    AppNavigator.openAccountDetail(it)
                }
                vs.setLastClickTime(currentTimeMillis)
            }
        }
    }

    /**
     * Same throttle as ThrottleClickListener, but launches SearchActivity instead.
     */
    class SearchClickListener(
        private val vs: View,
        private val intervalMillis: Long,
        private val fragment: HomeGameListFragment,
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = vs.getLastClickTime()
            val interval = currentTimeMillis - lastClickTime
            if (interval > intervalMillis) {
                fragment.startActivity(
                    Intent(
                        fragment.context,
                        SearchActivity::class.java
                    )
                )
                vs.setLastClickTime(currentTimeMillis)
            }
        }
    }

    private companion object {
        /**
         * Keeps at most one followed-users row. An empty list removes it, an existing row has its
         * visible holder rebound, and otherwise a new row is put at the top and the list scrolls
         * there so it is seen.
         */
        fun HomeGameListFragment.updateRoomUsers(users: List<FollowRoomUser>) {
            val adapterVal = adapter ?: return
            if (users.isEmpty()) {
                val itemEntity = adapterVal.data.firstOrNull {
                    it.itemType == PartyModuleType.TYPE_GAME_FOLLOW_USER_LIST
                }
                if (itemEntity != null) {
                    adapterVal.remove(itemEntity)
                }
                return
            }
            val itemEntity =
                PartyItem(users, PartyModuleType.TYPE_GAME_FOLLOW_USER_LIST)
            val existingEntity = adapterVal.data.firstOrNull {
                it.itemType == PartyModuleType.TYPE_GAME_FOLLOW_USER_LIST
            }
            if (existingEntity != null) {
                // Only the on-screen view holder is rebound; the item stored in adapter data stays
                // the earlier one.
                adapterVal.getItemFactory(PartyModuleType.TYPE_GAME_FOLLOW_USER_LIST)?.let {
                    val verticalViewHolder = it.getViewHolder()
                    if (verticalViewHolder != null) {
                        it.bindItem(verticalViewHolder, itemEntity)
                    }
                }
                return
            }
            adapterVal.addData(0, itemEntity)
            binding.recyclerView.scrollToPosition(0)
        }

        /**
         * Rebinds the marquee row if one exists; otherwise it is inserted after the lucky-game
         * rows, e.g. lucky games at 1 and 3 give index 4, and with none the rewards are not shown.
         */
        fun HomeGameListFragment.updateRewards(rewards: List<HomeGameReward>) {
            val adapterVal = adapter ?: return
            val itemEntity =
                PartyItem(rewards, PartyModuleType.TYPE_GAME_MARQUEE)
            val existingEntity = adapterVal.data.firstOrNull {
                it.itemType == PartyModuleType.TYPE_GAME_MARQUEE
            }
            if (existingEntity != null) {
                adapterVal.getItemFactory(PartyModuleType.TYPE_GAME_MARQUEE)?.let {
                    val verticalViewHolder = it.getViewHolder()
                    if (verticalViewHolder != null) {
                        it.bindItem(verticalViewHolder, itemEntity)
                    }
                }
                return
            }
            // Insert right after the last item of type 12, if there is one
            val targetIndex = adapterVal.data.withIndex()
                .filter { it.value.itemType == PartyModuleType.TYPE_LUCKY_GAME }
                .map { it.index + 1 }
                .lastOrNull() ?: -1
            if (targetIndex > -1) {
                adapterVal.addData(targetIndex, itemEntity)
            }
        }

        fun onRefreshRequested(fragment: HomeGameListFragment, refreshLayout: RefreshLayout) {
            // Ends the refresh indicator on its own after a 1000 ms delay, as not successful, so
            // the spinner stops even if no new data arrives; mainLiveData also stops it on
            // arrival.
            refreshLayout.finishRefresh(1000, false, false)
            fragment.viewModel.refresh()
        }
    }
}
