/*
 * Shows one category of chat rooms as a paged list, with the category taken from the
 * "category_type" argument. initView reads the arguments and installs the empty view. The first
 * time the fragment becomes visible, loadInitialData requests page 1, either directly or through
 * the refresh layout's auto refresh. Every page arrives through roomPageLiveData and is handed to
 * the adapter, whose load-more listener asks for the next page. Long press opens a per-room menu
 * whose actions go to the view model, and blockResultLiveData removes a blocked row once the view
 * model reports back.
 */
package app.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.chatroom.MyRoomViewModel
import app.config.VoiceRoomManager
import app.picker2.BaseLoadingFragment
import app.users.JumpUtils
import app.users.UserCache
import app.util2.AppUtils
import app.util2.ChatDialogs
import app.util2.DensityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.common.widget.DividerDecoration
import com.velrelin.lite.R
import com.velrelin.lite.databinding.LayoutRecyclerBinding
import com.velrelin.lite.databinding.LayoutRoomAdapterStateEmptyBinding
import com.velrelin.lite.view.home.mine.activity.FeedBackActivity
import com.velrelin.lite.view.room.adapter.RoomCategoryAdapter
import com.velrelin.lite.view.user.activity.UserDetailActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import dialog.RoomMenuDialog

class RoomCategoryListFragment : BaseLoadingFragment<LayoutRecyclerBinding, MyRoomViewModel>() {

    /**
     * Built lazily on first access, which happens when initView attaches it to the recycler before
     * categoryType is read from the arguments. At that moment categoryType is still 3, so
     * shouldShowAvatar() returns true; the page-1 observer re-applies the correct layout later.
     */
    private val adapter: RoomCategoryAdapter by lazy {
        RoomCategoryAdapter(false).apply {
            setFlatLayout(shouldShowAvatar())
        }
    }

    /**
     * Defaults to 3 until initView reads the arguments. Value 1 adds an exit entry to the
     * long-press menu and 2 adds an unfollow entry. For 4 and 5, avatar display follows a user
     * setting.
     */
    private var categoryType = 3
    private var refreshLayoutEnabled = false
    /**
     * Set when loadInitialData starts a request and cleared by each page result, so repeated
     * loadInitialData calls don't stack first-page requests; loadMore and pull-to-refresh ignore
     * it.
     */
    private var loading = false


    private fun getCategoryAdapter(): RoomCategoryAdapter {
        return adapter
    }

    private fun loadMore() {
        // The page number comes from the adapter's currentPage, so paging position is kept in the
        // adapter rather than in this fragment.
        viewModel.getRoomListByCategory(categoryType, getCategoryAdapter().currentPage)
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = getCategoryAdapter().getItem(position)
        when (view.id) {
            R.id.image_recently_delete -> viewModel.deleteRecentlyRoom(item.roomId, position)
            R.id.rootLayout -> {
                VoiceRoomManager.joinRoomByType(view.context, item.room_id, false)
            }
        }
    }

    private fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        val item = getCategoryAdapter().getItemOrNull(position) ?: return false
        // Every menu starts with homepage, report and block; the category entry is inserted at the
        // front. Example: category 2, super admin, roomShowList 1 gives [unfollow, homepage,
        // report, block, add-recommend].
        val menuNormalIds: MutableList<Int> = mutableListOf(ID_VIEW_HOMEPAGE, ID_REPORT, ID_BLOCK_ROOM)
        when (categoryType) {
            1 -> menuNormalIds.add(0, ID_EXIT_ROOM)
            2 -> menuNormalIds.add(0, ID_UNFOLLOW_ROOM)
        }
        if (UserCache.isSuperAdmin()) {
            // roomShowList 1 offers adding the recommendation and any other value offers removing
            // it.
            val id = if (item.roomShowList == 1) ID_ADD_RECOMMEND else ID_REMOVE_RECOMMEND
            menuNormalIds.add(id)
        }
        RoomMenuDialog.showMenu(view.context, menuNormalIds) { _: Int?, menu: MenuItem ->
            showItemMenu(view, item, position, menu)
        }
        // Returning true consumes the long press; the early false lets it fall through when the
        // position has no item.
        return true
    }

    private fun showItemMenu(view: View, chatRoom: ChatRoom, position: Int, menu: MenuItem) {
        // Unfollow and exit wait for a confirmation dialog, and block goes through blockRoom's
        // explanatory dialog. Add and remove recommend share one view model call that receives the
        // whole room. Unknown ids do nothing.
        when (menu.id) {
            ID_VIEW_HOMEPAGE -> UserDetailActivity.start(view.context, chatRoom.creator)
            ID_UNFOLLOW_ROOM -> {
                ChatDialogs.showDefaultMessageDialog(context, AppUtils.getStringRes(R.string.un_follow_room_hint)) {
                    unfollowRoom(chatRoom, position, it)
                }
            }
            ID_EXIT_ROOM -> {
                ChatDialogs.showDefaultMessageDialog(context, AppUtils.getStringRes(R.string.exit_room_hint)) {
                    exitRoom(chatRoom, position, it)
                }
            }
            ID_REPORT -> FeedBackActivity.startFromRoom(context, "2", chatRoom)
            ID_BLOCK_ROOM -> {
                blockRoom(chatRoom, position)
            }
            ID_ADD_RECOMMEND, ID_REMOVE_RECOMMEND -> {
                viewModel.adminOperateRoomRecommend(chatRoom, position)
            }
            else -> {
            }
        }
    }

    private fun unfollowRoom(chatRoom: ChatRoom, position: Int, relation: String) {
        viewModel.unfollowRoom(chatRoom.roomId, position)
    }

    private fun exitRoom(chatRoom: ChatRoom, position: Int, relation: String) {
        viewModel.exitRoom(chatRoom.roomId, position)
    }

    private fun blockRoom(room: ChatRoom, position: Int) {
        // Joins the five hint strings with blank lines between them; trimIndent strips the shared
        // indentation so the dialog text starts flush left.
        val content = """
            ${AppUtils.getStringRes(R.string.block_room_hint1)}
            
            ${AppUtils.getStringRes(R.string.block_room_hint2)}
            
            ${AppUtils.getStringRes(R.string.block_room_hint3)}
            
            ${AppUtils.getStringRes(R.string.block_room_hint4)}
            
            ${AppUtils.getStringRes(R.string.block_room_hint5)}
            """.trimIndent()
        ChatDialogs.showTitledColoredConfirmDialog(context, AppUtils.getStringRes(R.string.block_room), content) {
            blockRoomConfirmed(room, position, it)
        }
    }

    private fun blockRoomConfirmed(chatRoom: ChatRoom, position: Int, select: String) {
        viewModel.blockRoom(chatRoom, position)
    }

    private fun openRoomSearch(view: View?) {
        JumpUtils.openMainActivity(1)
    }

    private fun shouldShowAvatar(): Boolean {
        return when (categoryType) {
            // Categories 4 and 5 follow the user's "set_room_list_avatar" preference, which
            // defaults to false; every other category shows avatars.
            4, 5 -> UserCache.getBoolean("set_room_list_avatar", false)
            else -> true
        }
    }

    override fun initEvent() {
        getCategoryAdapter().loadMoreModule.setOnLoadMoreListener { loadMore() }
        // Finishes the refresh animation only when the refresh layout is enabled, since no refresh
        // was started otherwise. On page 1 the flat layout is recomputed to correct the value the
        // lazy adapter was built with and to pick up a changed avatar preference.
        viewModel.roomPageLiveData.observe(this) { pRoomInfo: PageData<ChatRoom> ->
            loading = false
            if (refreshLayoutEnabled) {
                binding.refreshLayout.finishRefresh()
            }
            if (pRoomInfo.page == 1) {
                getCategoryAdapter().setFlatLayout(shouldShowAvatar())
            }
            getCategoryAdapter().handlePageData(pRoomInfo)
        }
        // The pair is (roomId, position). Both must match before a row is removed. Example: if
        // room 42 was blocked at position 3 but the list was refreshed and position 3 now holds
        // room 50, nothing is removed.
        viewModel.blockResultLiveData.observe(this) { (first, second): Pair<Int, Int> ->
            val removeItem = getCategoryAdapter().getItemOrNull(second)
            if (removeItem != null && removeItem.roomId == first) {
                getCategoryAdapter().remove(removeItem)
            }
        }
        getCategoryAdapter().setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int -> onItemChildClick(adapter, view, position) }
        getCategoryAdapter().setOnItemLongClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int -> onItemLongClick(adapter, view, position) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Gives 10dp of side padding; the transparent 10dp divider then spaces the rows apart.
        binding.recycler.setPadding(DensityUtils.dp(10F), 0, DensityUtils.dp(10F), 0)
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.addItemDecoration(DividerDecoration(binding.recycler.context, R.color.transparent, DensityUtils.dp(10f), 0))
        binding.recycler.adapter = getCategoryAdapter()
        // If arguments exist but lack the key, getInt yields 0, not 3. Category 0 then hits the
        // else branch and keeps the adapter's default empty view.
        categoryType = arguments?.getInt("category_type") ?: 3
        refreshLayoutEnabled = arguments?.getBoolean("isRefreshLayout") ?: false
        // Categories 1 to 5 each install the same empty view, whose find-room button opens search.
        // Any other value keeps the adapter's default.
        when (categoryType) {
            1 -> {
                val binding = LayoutRoomAdapterStateEmptyBinding.inflate(LayoutInflater.from(context))
                getCategoryAdapter().stateManager.setCustomEmptyView(binding.root)
                binding.rtvFindRoom.setOnClickListener { this.openRoomSearch(it) }
            }
            2 -> {
                val binding = LayoutRoomAdapterStateEmptyBinding.inflate(LayoutInflater.from(context))
                getCategoryAdapter().stateManager.setCustomEmptyView(binding.root)
                binding.rtvFindRoom.setOnClickListener { this.openRoomSearch(it) }
            }
            3 -> {
                val binding = LayoutRoomAdapterStateEmptyBinding.inflate(LayoutInflater.from(context))
                getCategoryAdapter().stateManager.setCustomEmptyView(binding.root)
                binding.rtvFindRoom.setOnClickListener { this.openRoomSearch(it) }
            }
            4 -> {
                val binding = LayoutRoomAdapterStateEmptyBinding.inflate(LayoutInflater.from(context))
                getCategoryAdapter().stateManager.setCustomEmptyView(binding.root)
                binding.rtvFindRoom.setOnClickListener { this.openRoomSearch(it) }
            }
            5 -> {
                val binding = LayoutRoomAdapterStateEmptyBinding.inflate(LayoutInflater.from(context))
                getCategoryAdapter().stateManager.setCustomEmptyView(binding.root)
                binding.rtvFindRoom.setOnClickListener { this.openRoomSearch(it) }
            }
            else -> {}
        }
    }

    /**
     * Defers the first network request until the fragment is actually shown.
     */
    override fun onFirstVisible() {
        super.onFirstVisible()
        loadInitialData()
    }

    /**
     * Public and safe to call again: it reconfigures the refresh layout each time but starts a
     * request only when none is pending. Load-more on the refresh layout stays off because paging
     * runs through the adapter's load-more module.
     */
    fun loadInitialData() {
        binding.refreshLayout.setEnableRefresh(refreshLayoutEnabled)
        binding.refreshLayout.setEnableLoadMore(false)
        if (refreshLayoutEnabled) {
            binding.refreshLayout.setOnRefreshListener { refreshLayout: RefreshLayout -> onRefresh(refreshLayout) }
        }
        if (!loading) {
            loading = true
            if (refreshLayoutEnabled) {
                // autoRefresh fires the refresh listener set above, which requests page 1, so the
                // listener must be registered first.
                binding.refreshLayout.autoRefresh()
            } else {
                viewModel.getRoomListByCategory(categoryType, 1)
            }
        }
    }

    /**
     * Pull-to-refresh always asks for page 1 and does not touch the loading flag.
     */
    private fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.getRoomListByCategory(categoryType, 1)
    }

    companion object {
        /**
         * Menu ids handed to RoomMenuDialog and matched back in showItemMenu; each must stay
         * distinct.
         */
        private const val ID_VIEW_HOMEPAGE = 1
        private const val ID_REPORT = 5
        private const val ID_BLOCK_ROOM = 6
        private const val ID_UNFOLLOW_ROOM = 3
        private const val ID_EXIT_ROOM = 4
        private const val ID_ADD_RECOMMEND = 9
        private const val ID_REMOVE_RECOMMEND = 10
    }
}
