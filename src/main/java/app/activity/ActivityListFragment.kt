/*
 * Shows activities in three groups inside one refreshable two-column grid. Two groups sit in
 * nested grids in a header of the main adapter, and the third fills the main adapter's own rows.
 * On first visibility it fills the groups from a cache keyed by activity type, then asks the view
 * model for page 1. Results arrive through observed LiveData whose first value picks the group to
 * fill. Every page result writes the next page number into overAdapter, and load-more reads it
 * back with loadedTab. Subscribe taps share one in-flight flag and clickedAdapter, both resolved
 * by onFollowResult. Item taps record clickedAdapter and clickedPosition so onActivityResult can
 * update or drop that row.
 */
package app.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import app.chatroom.RoomActivityViewModel
import app.chatroom4.ChatRoomEnterUtil
import app.picker2.BaseLoadingFragment
import app.state.AppStore
import app.util2.DensityUtils
import toast.ToastUtils

class ActivityListFragment : BaseLoadingFragment<FragmentActivityListBinding, RoomActivityViewModel>() {
    /**
     * Read from the "activityType" argument (0 when absent). A value of 1 keeps rows in place on
     * follow changes, while other values remove them. It is also the suffix of the cache key.
     */
    private var activityType = 0
    /**
     * Status code of the last non-empty group shown (1 soon, 2 party, 3 over). It is sent as the
     * second argument on load-more, whereas refresh sends 0.
     */
    private var loadedTab = 0
    private var itemSpacing = 0
    /**
     * Only item clicks set this, so onActivityResult refers to the last row opened, not the last
     * row subscribed.
     */
    private var clickedPosition = 0
    /**
     * Both click kinds set this. onFollowResult pairs it with the position echoed by the view
     * model, and onActivityResult pairs it with clickedPosition.
     */
    private var clickedAdapter: ActivityNewListAdapter? = null
    /**
     * True from a subscribe request until onFollowResult. While set, child clicks only toast a
     * loading message and item clicks are ignored.
     */
    private var requestPending = false

    /**
     * partyAdapter and soonAdapter are shown only through overAdapter's header. overAdapter also
     * holds the shared page counter.
     */
    private lateinit var partyAdapter: ActivityNewListAdapter
    private lateinit var soonAdapter: ActivityNewListAdapter
    private lateinit var overAdapter: ActivityNewListAdapter
    private lateinit var statusParty: AppCompatTextView
    private lateinit var statusSoon: AppCompatTextView
    private lateinit var statusOver: AppCompatTextView

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let {
            activityType = it.getInt("activityType")
        }
        partyAdapter = ActivityNewListAdapter(requireContext())
        soonAdapter = ActivityNewListAdapter(requireContext())
        overAdapter = ActivityNewListAdapter(requireContext())

        binding.refreshLayout.setRefreshFooter(MaterialFooter(requireContext()))
        // 7dp in pixels, used for the start margin and both spacing arguments of every decoration.
        // It must be set before setupHeader runs.
        itemSpacing = DensityUtils.dp2px(context, 7f)

        // The cast throws if the grid's layout params are not SmartRefreshLayout.LayoutParams.
        val lp = binding.recyclerView.getLayoutParams() as SmartRefreshLayout.LayoutParams
        lp.setMarginStart(itemSpacing)

        binding.recyclerView.setLayoutManager(GridLayoutManager(context, 2))
        binding.recyclerView.setAdapter(overAdapter)
        binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(itemSpacing, itemSpacing, 1))

        // Needs the three adapters and itemSpacing to exist already.
        setupHeader()
    }

    private fun setupHeader() {
        val headerView = LayoutInflater.from(requireContext()).inflate(R.layout.activity_list_header, null)
        // The header takes adapter positions in overAdapter, which is why onFollowResult offsets
        // by getHeaderLayoutCount.
        overAdapter.addHeaderView(headerView)

        val partyRecycler: RecyclerView = headerView.findViewById(R.id.recycler_view_party)
        val soonRecycler: RecyclerView = headerView.findViewById(R.id.recycler_view_soon)
        // Group labels, hidden when a page-1 result for their group is empty or when removals
        // empty the group.
        statusParty = headerView.findViewById(R.id.text_activity_status)
        statusSoon = headerView.findViewById(R.id.text_activity_status_1)
        statusOver = headerView.findViewById(R.id.text_activity_status_2)

        partyRecycler.setLayoutManager(GridLayoutManager(context, 2))
        partyRecycler.setAdapter(partyAdapter)
        soonRecycler.setLayoutManager(GridLayoutManager(context, 2))
        soonRecycler.setAdapter(soonAdapter)

        // One decoration instance is shared by both nested grids.
        val decoration = GridSpacingItemDecoration(itemSpacing, itemSpacing)
        partyRecycler.addItemDecoration(decoration)
        soonRecycler.addItemDecoration(decoration)
    }

    override fun initEvent() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page comes from overAdapter, which each show*List sets to currentPage + 1
                // whichever group arrived. Example: after page 2 loads, the next load asks for
                // page 3.
                viewModel.loadActivityList(overAdapter.getPage(), loadedTab, activityType)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh always restarts at page 1 with tab 0.
                viewModel.loadActivityList(1, 0, activityType)
            }
        })

        // Child clicks request the opposite of the current follow state. The position travels with
        // the request and comes back in subscribeState, so the result lands on the same row of
        // clickedAdapter.
        partyAdapter.setOnItemChildClickListener(OnItemChildClickListener { _, _, position ->
            val bean = partyAdapter.getItem(position)
            if (bean != null) {
                if (!requestPending) {
                    requestPending = true
                    clickedAdapter = partyAdapter
                    viewModel.subscribe(bean.id, !bean.Is_follow(), position)
                } else {
                    ToastUtils.showMessage(context, getString(R.string.loading))
                }
            }
        })

        soonAdapter.setOnItemChildClickListener(OnItemChildClickListener { _, _, position ->
            val bean = soonAdapter.getItem(position)
            if (bean != null) {
                if (!requestPending) {
                    requestPending = true
                    clickedAdapter = soonAdapter
                    viewModel.subscribe(bean.id, !bean.Is_follow(), position)
                } else {
                    ToastUtils.showMessage(context, getString(R.string.loading))
                }
            }
        })

        overAdapter.setOnItemChildClickListener(OnItemChildClickListener { _, _, position ->
            val bean = overAdapter.getItem(position)
            if (bean != null) {
                if (!requestPending) {
                    requestPending = true
                    clickedAdapter = overAdapter
                    viewModel.subscribe(bean.id, !bean.Is_follow(), position)
                } else {
                    ToastUtils.showMessage(context, getString(R.string.loading))
                }
            }
        })

        // Opens the room by room_id. Tapping is ignored while a subscribe request is pending, so
        // clickedAdapter is not swapped under it.
        partyAdapter.setOnItemClickListener(OnItemClickListener { _, _, position ->
            if (requestPending) {
                return@OnItemClickListener
            }
            clickedPosition = position
            clickedAdapter = partyAdapter
            val bean = partyAdapter.getItem(position)
            if (bean != null) {
                ChatRoomEnterUtil.enterRoom(context, bean.room_id.toString())
            }
        })

        soonAdapter.setOnItemClickListener(OnItemClickListener { _, _, position ->
            if (requestPending) {
                return@OnItemClickListener
            }
            clickedPosition = position
            clickedAdapter = soonAdapter
            val bean = soonAdapter.getItem(position)
            if (bean != null) {
                ChatRoomEnterUtil.enterRoom(context, bean.room_id.toString())
            }
        })

        overAdapter.setOnItemClickListener(OnItemClickListener { _, _, position ->
            if (requestPending) {
                return@OnItemClickListener
            }
            clickedPosition = position
            clickedAdapter = overAdapter
            val bean = overAdapter.getItem(position)
            if (bean != null) {
                ChatRoomEnterUtil.enterRoom(context, bean.room_id.toString())
            }
        })

        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            showErrorWithStatus(message)
        }

        // The Triple holds the group code (0 empty, 1 soon, 2 party, 3 over), the page and the
        // list. Code 0 routes to showEmptyResult, which accepts a null list.
        viewModel.activityListState.observe(viewLifecycleOwner) { data ->
            when (data.first) {
                0 -> showEmptyResult(data.second, data.third)
                1 -> showSoonList(data.second, data.third)
                2 -> showPartyList(data.second, data.third)
                3 -> showOverList(data.second, data.third)
            }
        }

        // The Triple holds the message, the success flag and the row position.
        viewModel.subscribeState.observe(viewLifecycleOwner) { data ->
            onFollowResult(data.first, data.second, data.third)
        }
    }

    /**
     * Both indicators are finished because either refresh or load-more may have started the failed
     * call. A full-screen error appears only when all three groups are empty; otherwise it toasts.
     */
    fun showErrorWithStatus(msg: String) {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        if (partyAdapter.getData().isEmpty() && soonAdapter.getData().isEmpty() && overAdapter.getData().isEmpty()) {
            showStatusView(R.drawable.default_no_netword, msg)
        } else {
            ToastUtils.showMessage(context, msg)
        }
    }

    /**
     * Acts only for page 1 with a null or empty list. Empty later pages change nothing here.
     */
    fun showEmptyResult(currentPage: Int, list: List<ActivityBean>?) {
        if (currentPage == 1 && (list == null || list.isEmpty())) {
            if (partyAdapter.getData().isEmpty() && soonAdapter.getData().isEmpty() && overAdapter.getData().isEmpty()) {
                showStatusView(R.drawable.default_empty, getString(R.string.empty_hint))
            } else {
                ToastUtils.showMessageRes(context, R.string.empty_hint)
            }
        }
    }

    /**
     * type is a drawable resource. The retry click shows loading and reloads page 1 with tab 0.
     */
    private fun showStatusView(type: Int, msg: String) {
        binding.progressLayout.showError(type, msg, "", "") { clickView ->
            binding.progressLayout.showLoading()
            viewModel.loadActivityList(1, 0, activityType)
        }
    }

    /**
     * Page 1, or an empty party group, replaces the data and updates the label. Other pages append
     * without touching it. Example: page 2 with 5 items on a filled group appends 5 rows and sets
     * the page counter to 3.
     */
    fun showPartyList(currentPage: Int, list: List<ActivityBean>) {
        if (currentPage > 1) {
            binding.refreshLayout.finishLoadMore()
        } else {
            binding.refreshLayout.finishRefresh()
        }
        // loadedTab changes only for non-empty results, so an empty page keeps the previous tab
        // for load-more.
        if (list.isNotEmpty()) {
            binding.progressLayout.showContent()
            loadedTab = 2
        }
        overAdapter.setPage(currentPage + 1)
        if (currentPage == 1 || partyAdapter.getData().isEmpty()) {
            partyAdapter.setNewData(list)
            statusParty.setVisibility(if (list.isNotEmpty()) View.VISIBLE else View.GONE)
        } else {
            partyAdapter.addData(list)
        }
    }

    /**
     * Same flow as showPartyList for the soon group, recording tab 1.
     */
    fun showSoonList(currentPage: Int, list: List<ActivityBean>) {
        if (currentPage > 1) {
            binding.refreshLayout.finishLoadMore()
        } else {
            binding.refreshLayout.finishRefresh()
        }
        if (list.isNotEmpty()) {
            binding.progressLayout.showContent()
            loadedTab = 1
        }
        overAdapter.setPage(currentPage + 1)
        if (currentPage == 1 || soonAdapter.getData().isEmpty()) {
            soonAdapter.setNewData(list)
            statusSoon.setVisibility(if (list.isNotEmpty()) View.VISIBLE else View.GONE)
        } else {
            soonAdapter.addData(list)
        }
    }

    /**
     * Same flow for the over group, which is overAdapter's own rows, recording tab 3.
     */
    fun showOverList(currentPage: Int, list: List<ActivityBean>) {
        if (currentPage > 1) {
            binding.refreshLayout.finishLoadMore()
        } else {
            binding.refreshLayout.finishRefresh()
        }
        if (list.isNotEmpty()) {
            binding.progressLayout.showContent()
            loadedTab = 3
        }
        overAdapter.setPage(currentPage + 1)
        if (currentPage == 1 || overAdapter.getData().isEmpty()) {
            overAdapter.setNewData(list)
            statusOver.setVisibility(if (list.isNotEmpty()) View.VISIBLE else View.GONE)
        } else {
            overAdapter.addData(list)
        }
    }

    /**
     * The flag is treated as the resulting follow state: true means subscribed, and it picks both
     * the toast and the counter direction.
     */
    fun onFollowResult(msg: String?, isSuccess: Boolean, position: Int) {
        // Cleared first so the next tap is accepted even if clickedAdapter is null.
        requestPending = false
        ToastUtils.showMessageRes(context, if (isSuccess) R.string.subscribe_success else R.string.unsubscribe_success)
        clickedAdapter?.let { adapter ->
            if (activityType == 1) {
                val bean = adapter.getItem(position)
                bean?.setIs_follow(if (isSuccess) 1 else 0)
                bean?.let { it.setNumber(if (isSuccess) it.number + 1 else it.number - 1) }
                // Header views occupy adapter positions, so the data index is shifted. Example:
                // data row 2 in overAdapter with one header notifies position 3. Payload 1 asks
                // for a partial rebind.
                adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount(), 1)
            } else {
                // Removes the row, then hides labels of emptied groups. Once all three are empty,
                // the "activity_cache2" entry is dropped and the empty view is shown.
                adapter.remove(position)
                if (partyAdapter.getData().isEmpty()) {
                    statusParty.setVisibility(View.GONE)
                }
                if (soonAdapter.getData().isEmpty()) {
                    statusSoon.setVisibility(View.GONE)
                }
                if (overAdapter.getData().isEmpty()) {
                    statusOver.setVisibility(View.GONE)
                }
                if (partyAdapter.getData().isEmpty() && soonAdapter.getData().isEmpty() && overAdapter.getData().isEmpty()) {
                    AppStore.getInstance().removeCacheEntry("activity_cache2")
                    showStatusView(R.drawable.default_empty, getString(R.string.empty_hint))
                }
            }
        }
    }

    /**
     * Cached rows are shown before the page-1 request, so content can appear before the network
     * replies.
     */
    override fun onFirstVisible() {
        binding.progressLayout.showLoading()
        loadCachedData(activityType)
        viewModel.loadActivityList(1, 0, activityType)
    }

    private fun loadCachedData(type: Int) {
        val appStore = AppStore.getInstance()
        // The key uses the activityType field, not the type parameter, which holds the same value
        // at the only call site.
        val key = "activity_cache$activityType"
        val list = appStore.getCachedObject<ActivityBean>(key, ActivityBean::class.java)
        if (list != null && !list.isEmpty()) {
            val soonList = ArrayList<ActivityBean>()
            val partyList = ArrayList<ActivityBean>()
            val overList = ArrayList<ActivityBean>()
            // When the last tab was 3, the whole cached list goes to the over group unsplit.
            if (loadedTab == 3) {
                overList.addAll(list)
            } else {
                // Split the cached activities by status: 1 = soon, 2 = party, 3 = over
                for (i in list.indices) {
                    val status = list[i].status
                    if (status == 1) {
                        soonList.add(list[i])
                    } else if (status == 2) {
                        partyList.add(list[i])
                    } else if (status == 3 && type == 2) {
                        overList.add(list[i])
                    }
                }
            }
            // Each call is treated as page 1, so each group is replaced and the page counter
            // becomes 2. loadedTab ends as the last non-empty group in party, soon, over order.
            // Example: statuses [1,2,3] with type 1 give one soon row, one party row and no over
            // rows, leaving loadedTab at 1.
            showPartyList(1, partyList)
            showSoonList(1, soonList)
            showOverList(1, overList)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result carries changes.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        // "subscribe" defaults to false and "activityId" to an empty string when absent.
        val isSubscribe = data != null && data.getBooleanExtra("subscribe", false)
        val activityId = data?.getStringExtra("activityId") ?: ""
        clickedAdapter?.let { adapter ->
            val bean = adapter.getItemOrNull(clickedPosition)
            bean?.let {
                // Applies only if the row at clickedPosition still holds the returned id, guarding
                // against a list that changed meanwhile.
                if (activityId != it.id) {
                    return
                }
                if (activityType == 1) {
                    // The follow flag and count are updated only when the state differs, so
                    // repeated results do not drift the number.
                    if (isSubscribe != it.Is_follow()) {
                        it.setIs_follow(if (isSubscribe) 1 else 0)
                        it.setNumber(if (isSubscribe) it.number + 1 else it.number - 1)
                    }
                    clickedAdapter?.notifyItemChanged(clickedPosition, 1)
                } else if (!isSubscribe) {
                    clickedAdapter?.remove(clickedPosition)
                    if (partyAdapter.getData().isEmpty()) {
                        statusParty.setVisibility(View.GONE)
                    }
                    if (soonAdapter.getData().isEmpty()) {
                        statusSoon.setVisibility(View.GONE)
                    }
                    if (overAdapter.getData().isEmpty()) {
                        statusOver.setVisibility(View.GONE)
                    }
                }
            }
        }
    }

    companion object
}
