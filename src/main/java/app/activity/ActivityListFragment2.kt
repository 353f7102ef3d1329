/*
 * Shows activities as two stacked grids in a pull-to-refresh list: in-progress ones in a nested
 * grid inside the header, and upcoming ones in the main list below it. A cached copy is split by
 * status and drawn first, then the view model's page-1 request replaces it. The view model's
 * results arrive through initEvent and are routed by a type code to the two render methods. Follow
 * toggles go through subscribe, and the reply updates one item in whichever adapter started it.
 * Only one toggle may be in flight at a time.
 */
package app.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chatroom.RoomActivityViewModel
import app.picker2.BaseLoadingFragment
import app.chatroom4.ChatRoomEnterUtil
import app.state.AppStore
import toast.ToastUtils
import app.util2.DensityUtils
import app.util2.ResourceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lorvofen.liaoba.bean.home.ActivityBean
import com.lorvofen.liaoba.common.widget.GridSpacingItemDecoration
import com.lorvofen.liaoba.view.common.wedget.MaterialFooter
import com.lorvofen.liaoba.view.main.adapter.ActivityNewListAdapter
import com.velrelin.lite.R
import com.velrelin.lite.databinding.FragmentActivityListBinding
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class ActivityListFragment2 : BaseLoadingFragment<FragmentActivityListBinding, RoomActivityViewModel>(),
    OnItemClickListener, OnItemChildClickListener {


    private lateinit var partyingAdapter: ActivityNewListAdapter
    private lateinit var soonAdapter: ActivityNewListAdapter
    /**
     * Used both as the grid spacing and as the main list's start margin, so the two grids line up.
     */
    private var itemMargin = DensityUtils.dp(7f)
    private lateinit var partyingTag: TextView
    private lateinit var soonTag: TextView
    /**
     * Passed as the second argument of load-more requests: 1 after a non-empty upcoming page, 2
     * after a non-empty in-progress page, and 0 before either arrives.
     */
    private var loadState = 0
    /**
     * Stays true from a follow request until onFollowResult runs. While it is true, item clicks
     * are ignored and further toggles are refused.
     */
    private var subscribing = false
    /**
     * The adapter whose item was last clicked or toggled; replies and activity results are applied
     * to its data.
     */
    private var followingAdapter: ActivityNewListAdapter? = null
    private var selectedPosition = 0

    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            partyingAdapter = ActivityNewListAdapter(requireContext())
            soonAdapter = ActivityNewListAdapter(requireContext())
            refreshLayout.setRefreshFooter(MaterialFooter(requireContext()))
            recyclerView.layoutManager = GridLayoutManager(context, 2)
            recyclerView.adapter = soonAdapter
            recyclerView.addItemDecoration(GridSpacingItemDecoration(itemMargin, itemMargin, 1))
            (recyclerView.layoutParams as SmartRefreshLayout.LayoutParams).marginStart = itemMargin
            // Must run after soonAdapter exists, because the header is attached to it.
            setupHeader()
        }
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The next page comes from soonAdapter.page, which the render methods set to the
                // last loaded page plus one.
                viewModel.loadActivityList(soonAdapter.page, loadState, 1)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh always restarts at page 1 with state 0, whatever loadState holds.
                viewModel.loadActivityList(1, 0, 1)
            }
        })
        partyingAdapter.setOnItemChildClickListener(this)
        soonAdapter.setOnItemChildClickListener(this)

        partyingAdapter.setOnItemClickListener(this)
        soonAdapter.setOnItemClickListener(this)
        binding.progressLayout.showLoading()
        // Cached data is drawn before the network request, so the page-1 result later replaces it.
        loadCachedActivities()
        viewModel.loadActivityList(1, 0, 1)
    }

    // The "party" section is a nested grid placed in the header of the "coming soon" list.
    private fun setupHeader() {
        // Does nothing if the fragment is detached; the two tags would then stay uninitialized and
        // later visibility changes would fail.
        context?.let { ctx ->
            val matchParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val header = LinearLayout(ctx).apply { layoutParams = matchParams }
            partyingTag = TextView(ctx).apply { styleTag(this, R.string.activity_status_party) }
            soonTag = TextView(ctx).apply { styleTag(this, R.string.activity_status_coming_soon) }
            val rv = RecyclerView(ctx).apply { layoutParams = matchParams }
            header.orientation = LinearLayout.VERTICAL
            header.addView(partyingTag)
            header.addView(rv)
            header.addView(soonTag)
            // Because this header occupies the main list's first row, positions in soonAdapter are
            // offset by its header count.
            soonAdapter.setHeaderView(header)
            rv.layoutManager = GridLayoutManager(ctx, 2)
            rv.adapter = partyingAdapter
            rv.addItemDecoration(GridSpacingItemDecoration(itemMargin, itemMargin))
        }
    }

    private fun loadCachedActivities() {
        val cache =
            AppStore.getInstance().getCachedObject("activity_cache1", ActivityBean::class.java)
        // Statuses other than the two matched below are dropped. For example, a cache of
        // [PROCESSING, HAS_HOT_STARTED, other] gives one live item and one scheduled item.
        if (cache != null && !cache.isEmpty()) {
            val live = arrayListOf<ActivityBean>()
            val scheduled = ArrayList<ActivityBean>()
            for (i in 0 until cache.size) {
                when (cache[i].status) {
                    ActivityBean.HAS_HOT_STARTED -> scheduled.add(cache[i])
                    ActivityBean.PROCESSING -> live.add(cache[i])
                }
            }
            // Both are drawn as page 1, which replaces whatever the adapters held.
            renderPartying(1, live)
            renderSoon(1, scheduled)
        }
    }

    private fun styleTag(tv: TextView, @StringRes label: Int) {
        tv.layoutParams =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { marginStart = DensityUtils.dp(6f) }
        // Combined with the relative drawable below, the tag line sits on the leading side in both
        // left-to-right and right-to-left locales.
        tv.layoutDirection = View.LAYOUT_DIRECTION_LOCALE
        tv.setPadding(0, DensityUtils.dp(6f), 0, 0)
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        tv.setTextColor(ResourceUtils.getColor3(R.color.text_normal))
        tv.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.drawable.drawable_view_tag_line,
            0,
            0,
            0
        )
        tv.setText(label)
        tv.compoundDrawablePadding = DensityUtils.dp(8f)
    }


    private fun showErrorView(@DrawableRes icon: Int, message: String) {
        // The retry action reloads page 1 and shows the spinner again.
        binding.progressLayout.showError(icon, message, "", "") { retryLoad(it) }
    }

    private fun retryLoad(view: View) {
        binding.progressLayout.showLoading()
        viewModel.loadActivityList(1, 0, 1)
    }


    override fun initEvent() {
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            showErrorWithStatus(message)
        }
        viewModel.activityListState.observe(viewLifecycleOwner) { state ->
            when (state.first) {
                0 -> showEmptyState(state.second, state.third)
                1 -> renderSoon(state.second, state.third)
                2 -> renderPartying(state.second, state.third)
                3 -> onEmptyResult(state.second, state.third)
            }
        }
        viewModel.subscribeState.observe(viewLifecycleOwner) { data ->
            onFollowResult(data.first, data.second, data.third)
        }
    }

    fun showEmptyState(page: Int, items: List<ActivityBean>?) {
        // Acts only on an empty first page; later pages and non-empty results return at once.
        if (page != 1 || (items != null && !items.isEmpty())) return
        // If either grid already shows items, a toast is used instead of replacing them with the
        // full-screen empty view.
        if (partyingAdapter.data.isNotEmpty() || soonAdapter.data.isNotEmpty()) {
            ToastUtils.showMessage(context, R.string.empty_hint)
            return
        }
        val message = getString(R.string.empty_hint)
        showErrorView(R.drawable.default_empty, message)
    }

    fun renderSoon(page: Int, items: MutableList<ActivityBean>) {
        // Ends whichever spinner started the request: load-more for later pages, refresh for page
        // 1.
        if (page > 1) binding.refreshLayout.finishLoadMore() else binding.refreshLayout.finishRefresh()
        if (!items.isEmpty()) {
            binding.progressLayout.showContent()
            loadState = 1
        }
        // For example, after page 3 loads, the next load-more requests page 4.
        soonAdapter.setPage(page + 1)
        // Page 1, or an empty adapter, replaces the list; later pages are appended.
        if (page == 1 || soonAdapter.data.isEmpty()) {
            soonAdapter.setNewInstance(items)
            // The section title is hidden whenever a replacing page is empty.
            soonTag.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
        } else {
            soonAdapter.addData(items)
        }
    }

    fun onEmptyResult(page: Int, items: List<ActivityBean>) {
    }

    fun showErrorWithStatus(message: String?) {
        // Both spinners are stopped, since the error does not say which request failed.
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        if (partyingAdapter.data.isNotEmpty() || soonAdapter.data.isNotEmpty()) {
            ToastUtils.showMessage(context, message)
            return
        }
        showErrorView(R.drawable.default_no_netword, message ?: "")
    }

    fun renderPartying(page: Int, items: MutableList<ActivityBean>) {
        if (page > 1) binding.refreshLayout.finishLoadMore() else binding.refreshLayout.finishRefresh()
        if (!items.isEmpty()) {
            binding.progressLayout.showContent()
            loadState = 2
        }
        soonAdapter.setPage(page + 1)
        // Same replace-or-append rule as renderSoon, but applied to the nested in-progress grid
        // and its tag.
        if (page == 1 || partyingAdapter.data.isEmpty()) {
            partyingAdapter.setNewInstance(items)
            partyingTag.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
        } else {
            partyingAdapter.addData(items)
        }
    }

    fun onFollowResult(id: String?, done: Boolean, newState: Int) {
        // Cleared first, so the next toggle is allowed even when no adapter is recorded.
        subscribing = false
        ToastUtils.showMessage(
            context,
            if (done) R.string.subscribe_success else R.string.unsubscribe_success
        )
        followingAdapter?.let { adapter ->
            var item: ActivityBean? = adapter.getItem(newState)
            if (item != null) {
                item.setIs_follow(if (done) 1 else 0)
                // The count moves by one toward the new state; for example, 10 followers becomes
                // 11 on follow and 9 on unfollow.
                item.number = if (done) (item.getNumber() + 1) else item.getNumber() - 1
            }
            // Adds the header count so that the row in the main list lines up with the data index.
            // The payload 1 requests a partial update of the row.
            adapter.notifyItemChanged(newState + adapter.headerLayoutCount, 1)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK leaves the item unchanged.
        if (resultCode != Activity.RESULT_OK) return
        val done = data?.getBooleanExtra("subscribe", false) == true
        val id = data?.getStringExtra("activityId") ?: ""
        followingAdapter?.let { adapter ->
            var item: ActivityBean? = adapter.getItemOrNull(selectedPosition)
            // Returns early when the item is gone or its follow flag already matches the returned
            // state, so the count is not changed twice.
            if (item == null || done == item.Is_follow()) return
            // The returned id must match the clicked item, so a stale selectedPosition cannot
            // update the wrong activity.
            if (id != item.getId()) return
            followingAdapter?.let { adapter ->
                item.setIs_follow(if (done) 1 else 0)
                item.number = if (done) (item.getNumber() + 1) else (item.getNumber() - 1)
                adapter.notifyItemChanged(selectedPosition + adapter.headerLayoutCount, 1)
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter !is ActivityNewListAdapter) return
        // The position is a data index of the clicked adapter, so either grid is handled the same
        // way.
        var item: ActivityBean? = adapter.getItem(position)
        if (item == null) return
        if (subscribing) {
            ToastUtils.showMessage(context, getString(R.string.loading))
            return
        }
        subscribing = true
        followingAdapter = adapter
        // The request asks for the opposite of the current follow flag, and the position comes
        // back as the third value in onFollowResult.
        viewModel.subscribe(item.getId(), !item.Is_follow(), position)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter !is ActivityNewListAdapter) return
        if (subscribing) return
        // Recorded so that onActivityResult can find the same item in the same adapter.
        selectedPosition = position
        followingAdapter = adapter
        var item: ActivityBean? = adapter.getItem(position)
        if (item != null) {
            // The room id is passed as a string, whatever type getRoom_id returns.
            ChatRoomEnterUtil.enterRoom(context, item.getRoom_id().toString())
        }
    }
}
