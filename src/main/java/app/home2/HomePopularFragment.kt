/*
 * Shows the home popular tab: a refreshable, paged list of chat rooms with two header views on
 * top, a banner carousel with a broadcast marquee and a row of shortcut entries. initView builds
 * the room adapter, list, banner adapter and headers. initEvent subscribes to the view model's
 * banners, broadcasts, room pages and room updates, and wires item clicks and long-press menus.
 * initData shows cached content and then triggers an auto refresh. Room pages pass through
 * applyRoomPage, which replaces or appends data and advances the adapter's currentPage, and the
 * load-more listener sends that value back to loadRooms. The banner and marquee pause while the
 * list scrolls or the tab is hidden.
 */
package app.home2

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.collection.ArraySet
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.broadcast.HomeLitePopularViewModel
import app.config.AppNavigator
import app.config.VoiceRoomManager
import app.home.marquee.HomeBroadcastItemFactory
import app.picker2.BaseLoadingFragment
import app.store.SignedFlagCache
import app.users.JumpUtils
import app.users.UserCache
import app.util2.AppUtils
import app.util2.ChatDialogs
import app.util2.DensityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.common.widget.DividerDecoration
import com.velrelin.libs.utils.ActivityManager
import com.velrelin.lite.R
import com.velrelin.lite.bean.party.BannerData
import com.velrelin.lite.bean.party.HomeBroadcastData
import com.velrelin.lite.databinding.FragmentLiteHomePopularListBinding
import com.velrelin.lite.databinding.LayoutHomePopularHeaderBinding
import com.velrelin.lite.databinding.ViewHeadHomeOnlineBinding
import com.velrelin.lite.view.common.activity.CommonFragmentActivity
import com.velrelin.lite.view.home.main.MainActivity
import com.velrelin.lite.view.home.main.MainViewModel
import com.velrelin.lite.view.home.mine.activity.FeedBackActivity
import com.velrelin.lite.view.home.party.activity.CountryListNewActivity
import com.velrelin.lite.view.home.party.activity.HomeBroadcastActivity
import com.velrelin.lite.view.room.adapter.RoomCategoryAdapter
import com.velrelin.lite.view.user.activity.UserDetailActivity
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import dialog.RoomMenuDialog
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy

class HomePopularFragment : BaseLoadingFragment<FragmentLiteHomePopularListBinding, HomeLitePopularViewModel>() {

    /** Room list adapter. */
    private var roomAdapter: RoomCategoryAdapter? = null

    /** Header view of the popular list. */
    private val headBinding by lazy {
        // Inflated with the list as parent but not attached to it, because the adapter adds it as
        // a header. Being lazy on the fragment, it needs binding to exist on first use, and the
        // same instance is reused if the view is recreated.
        LayoutHomePopularHeaderBinding.inflate(LayoutInflater.from(requireContext()), binding.recyclerView, false)
    }

    /** The entries under the banner: ranks, countries, couples and nearby people. */
    private val onlineBinding by lazy {
        // Added after headBinding in setupHeader, so these shortcuts sit below the banner and
        // marquee.
        ViewHeadHomeOnlineBinding.inflate(LayoutInflater.from(requireContext()), binding.recyclerView, false)
    }

    /** Banner adapter. */
    private var bannerAdapter: BannerImageAdapter<BannerData>? = null

    /** Accumulated vertical scroll offset of the list. */
    private var scrollY = 0

    /**
     * Drop items of the new page that match entries of the current list.
     */
    private fun removeDuplicateRooms(oldData: List<ChatRoom>?, newData: MutableList<ChatRoom>?) {
        // A null new page has nothing to filter, and an empty current list cannot contain
        // duplicates.
        newData ?: return
        if (oldData.isNullOrEmpty()) return
        val oldMap = ArraySet<String>()
        oldData.forEach {
            // Only items with itemType 0 contribute ids, so other row types in the current list
            // never cause a new item to be dropped.
            if (it.itemType == 0) {
                oldMap.add(it.room_id)
            }
        }
        // Removing through the iterator edits the caller's list in place, so the list later passed
        // to addData is already filtered. Example: current ids {a, b} and new page [b, c] leaves
        // [c].
        val mIterator = newData.iterator()
        while (mIterator.hasNext()) {
            if (oldMap.contains(mIterator.next().room_id)) {
                mIterator.remove()
            }
        }
        oldMap.clear()
    }

    /**
     * Configure the header bindings.
     */
    private fun setupHeader() {
        // Called from initView right after roomAdapter is assigned. Without an adapter there is
        // nothing to attach the headers to.
        val adapter = roomAdapter ?: return
        // Headers appear in the order they are added: the banner header first, then the shortcuts.
        adapter.addHeaderView(headBinding.root)
        adapter.addHeaderView(onlineBinding.root)
        // The rank and couple entries open the same ranking screen and differ only in the second
        // argument, 0 versus 2.
        onlineBinding.llRank.setOnClickListener { AppNavigator.openTotalRanking(it.context, 0, 1) }
        onlineBinding.llCountry.setOnClickListener { startActivity(Intent(it.context, CountryListNewActivity::class.java)) }
        onlineBinding.llCp.setOnClickListener { AppNavigator.openTotalRanking(it.context, 2, 1) }
        onlineBinding.llNearby.setOnClickListener {
            startActivity(Intent(it.context, CommonFragmentActivity::class.java).putExtra("fragment_type", 2))
        }
        // The two colours are swapped in right-to-left layouts, so each end of the gradient stays
        // at the same side relative to the reading direction.
        headBinding.mClBroadcast.helper.setGradientColors(
            if (AppUtils.isRtl)
                intArrayOf(
                    Color.parseColor("#59C6F7EE"),
                    Color.parseColor("#C5F6DC")
                )
            else
                intArrayOf(Color.parseColor("#C5F6DC"), Color.parseColor("#59C6F7EE"))
        )
        // The banner's width is only known after layout. The listener removes itself on its first
        // call, so the height is set once and the layoutParams assignment cannot trigger it again
        // on every layout pass.
        headBinding.homeRecommendBanner.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                headBinding.homeRecommendBanner.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Force a 3:1 aspect ratio
                val layoutParams = headBinding.homeRecommendBanner.layoutParams
                // Truncating after adding 0.5 rounds to the nearest pixel. Example: a width of
                // 1080 gives 360.72 + 0.5 = 361.22, so the height is 361.
                layoutParams.height = (headBinding.homeRecommendBanner.width * 0.334 + 0.5).toInt()
                headBinding.homeRecommendBanner.layoutParams = layoutParams
            }
        })
        headBinding.homeRecommendBanner.setLoopTime(5000L)
        headBinding.homeRecommendBanner.stopNestedScroll()
    }

    /** Show the banner list in the header view. */
    private fun updateBanners(data: List<BannerData>) {
        // An empty list only hides the banner. Its adapter data and playback are left as they
        // were.
        headBinding.homeRecommendBanner.visibility = if (data.isEmpty()) View.GONE else View.VISIBLE
        if (data.isNotEmpty()) {
            bannerAdapter?.setDatas(data)
            headBinding.homeRecommendBanner.start()
        }
    }

    /** Show the broadcast list in the marquee. */
    private fun updateBroadcasts(data: List<HomeBroadcastData>) {
        // Returns when the fragment has no context, for example when it is no longer attached and
        // an update still arrives.
        val context = context ?: return
        headBinding.mClBroadcast.visibility = if (data.isEmpty()) View.GONE else View.VISIBLE
        if (data.isEmpty()) return
        // A new factory is built on every update, so the marquee content is replaced rather than
        // merged.
        val adapter = HomeBroadcastItemFactory(context)
        adapter.setData(data)
        with(headBinding.broadcastMarquee) {
            setAnimateFirstView(false)
            flipInterval = 3000
            setAnimations(R.anim.country_chat_room_rank_in_new, R.anim.country_chat_room_rank_out_new)
            // Any marquee item opens the full broadcast list. The activity check keeps it from
            // starting when the fragment has no host.
            setOnItemClickListener { _, _, _ ->
                if (activity != null) {
                    startActivity(Intent(activity, HomeBroadcastActivity::class.java))
                }
            }
            setMarqueeFactory(adapter)
            setLifecycleOwner(this@HomePopularFragment)
            startFlipping()
        }
    }

    /**
     * Apply a fetched page of rooms to the list: handles refresh versus load-more and de-duplicates pages.
     */
    private fun applyRoomPage(page: Int, data: MutableList<ChatRoom>?) {
        when {
            // A page of -1 only finishes the load-more spinner, leaving the list and currentPage
            // unchanged.
            page == -1 -> roomAdapter?.loadMoreModule?.loadMoreComplete()
            // An empty page, even page 1, ends paging and leaves the current list in place. In
            // that case the refresh indicator stops through the timed finishRefresh in the refresh
            // listener, or when banners arrive.
            data.isNullOrEmpty() -> roomAdapter?.loadMoreModule?.loadMoreEnd(true)
            else -> {
                // A refresh: reset the adapter with the first page.
                if (page == 1) {
                    binding.refreshLayout.finishRefresh()
                    // The layout flag is read again on each refresh, so a changed setting takes
                    // effect on the next first page.
                    roomAdapter?.setFlatLayout(UserCache.getBoolean("set_room_list_avatar", false))
                    roomAdapter?.setNewInstance(data)
                // Load more: append additional pages.
                } else {
                    removeDuplicateRooms(roomAdapter?.data, data)
                    roomAdapter?.addData(data)
                    roomAdapter?.loadMoreModule?.loadMoreComplete()
                }
                // The load-more listener passes this value to loadRooms. Example: after page 1 is
                // applied, the next request is for page 2.
                roomAdapter?.currentPage = page + 1
            }
        }
    }

    /** Subscribe to the view model data and set up the list listeners. */
    override fun initEvent() {
        viewModel.banners.observe(this, Observer {
            // Banner arrival also ends the refresh indicator, so it stops even when no room page
            // follows.
            binding.refreshLayout.finishRefresh()
            updateBanners(it)
        })
        viewModel.broadcasts.observe(this, Observer {
            updateBroadcasts(it)
        })
        viewModel.rooms.observe(this, Observer {
            applyRoomPage(it.page, it.data)
        })
        // Each update carries an action, a room id and a position. Action 1 redraws the whole
        // list. Action 2 removes the item only if the item at that position still has the given
        // id, so a shifted list does not lose a different room.
        viewModel.roomUpdates.observe(this, Observer {
            val adapter = roomAdapter
            if (adapter != null) {
                val data = adapter.getItemOrNull(it.third)
                if (data != null) {
                    if (it.first == 1) {
                        adapter.notifyDataSetChanged()
                    } else if (it.first == 2 && data.roomId == it.second) {
                        adapter.remove(data)
                    }
                }
            }
        })

        roomAdapter?.setOnItemClickListener { adapter, _, position ->
            val result = adapter.getItem(position) as? ChatRoom
            // Only rows of itemType 0 join a room. Taps on other row types do nothing.
            if (result != null && result.itemType == 0) {
                VoiceRoomManager.joinRoomByType(requireContext(), result.room_id, false)
            }
        }
        roomAdapter?.setOnItemLongClickListener { _, view, position ->
            val data = roomAdapter?.getItemOrNull(position) ?: return@setOnItemLongClickListener false
            // Menu id 1 is always offered. Ids 5 and 6 are added when the user is not the creator.
            // A super admin also gets 8 when homeRecommendType is 2, and 10 or 9 depending on
            // whether roomShowList is 0.
            val menus = mutableListOf(
                1
            )
            // Report and block are only available for rooms the user did not create.
            if (!TextUtils.equals(data.creator, UserCache.getId().toString())) {
                menus.add(5)
                menus.add(6)
            }
            if (UserCache.isSuperAdmin()) {
                if (data.homeRecommendType == 2) {
                    menus.add(8)
                }
                if (data.roomShowList == 0) {
                    menus.add(10)
                } else {
                    menus.add(9)
                }
            }
            RoomMenuDialog.showMenu(view.context, menus) { _, item ->
                when (item.id) {
                    1 -> UserDetailActivity.open(view.context, data.creator)
                    5 -> FeedBackActivity.startFromRoom(context, "2", data)
                    6 -> confirmBlockRoom(data, position)
                    // Both 10 and 9 call setRoomShow with the same arguments. The menu choice only
                    // reflects the room's current roomShowList.
                    10 -> viewModel.setRoomShow(data,position)
                    9 -> viewModel.setRoomShow(data,position)
                    8 -> viewModel.cancelTopRoom(data,position)
                }
            }
            true
        }
        SignedFlagCache.signedFlag().observe(this, Observer { signedIn ->
            binding.checkIn.visibility = if (signedIn) View.GONE else View.VISIBLE
            binding.checkIn.setOnClickListener {
                (activity as? MainActivity)?.showSignHistoryDialog()
            }
        })
        activity?.let {
            val shareViewModel = ViewModelProvider(it).get(
                it::class.java.simpleName,
                MainViewModel::class.java
            )
        }
    }

    /**
     * Ask for confirmation before blocking a room.
     */
    private fun confirmBlockRoom(room: ChatRoom, position: Int) {
        // trimIndent strips the shared indentation, leaving the five hints separated by blank
        // lines.
        val content = """
            ${AppUtils.getStringRes(R.string.block_room_hint1)}
            
            ${AppUtils.getStringRes(R.string.block_room_hint2)}
            
            ${AppUtils.getStringRes(R.string.block_room_hint3)}
            
            ${AppUtils.getStringRes(R.string.block_room_hint4)}
            
            ${AppUtils.getStringRes(R.string.block_room_hint5)}
            """.trimIndent()
        ChatDialogs.showTitledColoredConfirmDialog(context, AppUtils.getStringRes(R.string.block_room), content) {
            // Blocking runs only when the user confirms the dialog.
            viewModel.blockRoom(room,position)
        }
    }

    override fun initData() {
        // Show the initially loaded banners, broadcasts and rooms
        viewModel.loadCache { banners, broadcasts, rooms ->
            updateBanners(banners)
            // Cached content is shown before any network result. Empty cached rooms leave the
            // adapter untouched.
            updateBroadcasts(broadcasts)
            if (rooms.isNotEmpty()) {
                roomAdapter?.setFlatLayout(UserCache.getBoolean("set_room_list_avatar", false))
                roomAdapter?.setNewInstance(rooms)
            }
        }
        // Triggers the refresh listener set in initView, which calls getData.
        binding.refreshLayout.autoRefresh()
    }

    override fun initView(savedInstanceState: Bundle?) {
        roomAdapter = RoomCategoryAdapter(false).apply {
            setSideMargin(DensityUtils.dpToPx(10f).toFloat())
            setFlatLayout(UserCache.getBoolean("set_room_list_avatar", false))
            setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
            isAnimationFirstOnly = true
            // Paging requests currentPage, which applyRoomPage advances after each non-empty page.
            loadMoreModule?.setOnLoadMoreListener {
                viewModel.loadRooms(currentPage)
            }
        }
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(
            DividerDecoration(
                requireContext(),
                R.color.transparent,
                DensityUtils.dpToPxOffset(8f),
                0
            )
        )
        binding.recyclerView.adapter = roomAdapter
        binding.recyclerView.addOnScrollListener(scrollListener)
        // The refresh layout's own load-more is off because paging is handled by the adapter's
        // loadMoreModule.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            viewModel.getData()
            // Ends the indicator after a 1000 ms delay even if no data arrives. Incoming banners
            // or a first page may end it sooner.
            it.finishRefresh(1000, false, false)
        }
        // bannerAdapter and headBinding are both fragment fields, so on a recreated view the
        // banner keeps the adapter and click listener it already has.
        if (bannerAdapter == null) {
            bannerAdapter = object : BannerImageAdapter<BannerData>(
                arrayListOf()
            ) {
                override fun onBindView(
                    holder: BannerImageHolder,
                    data: BannerData,
                    position: Int,
                    size: Int
                ) {
                    // Binding is skipped when the host activity is not active, which leaves that
                    // holder's image unloaded.
                    if (!ActivityManager.getInstance().isActive(activity)) {
                        return
                    }
                    activity?.let {
                        holder.imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                        val options = RequestOptions()
                            .skipMemoryCache(false)
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .placeholder(R.drawable.ic_default_banner_1)
                            .error(R.drawable.ic_default_banner_1)
                        // DiskCacheStrategy.DATA caches the fetched source data on disk, and the
                        // same default drawable serves as both placeholder and error image.
                        image.ImageLoader.with(holder.itemView)
                            .load(data.show_url)
                            .apply(options)
                            .into(holder.imageView)
                    }
                }
            }
            headBinding.homeRecommendBanner.setAdapter(bannerAdapter)
            headBinding.homeRecommendBanner.setOnBannerListener { data, _ ->
                if (data is BannerData) {
                    JumpUtils.navigateTo(data.jump_type, data.jump_value)
                }
            }
        }
        // Runs on every initView, so the headers are attached to each new adapter and their
        // listeners are registered again.
        setupHeader()
    }

    // ================================ Pause / resume ================================

    override fun onDestroyView() {
        super.onDestroyView()
        // The header views outlive this view and are added to the next adapter.
        roomAdapter?.removeAllHeaderView()
        roomAdapter = null
        // scrollListener is a fragment field, so it is removed here to avoid adding it twice if
        // the same list view is reused.
        binding.recyclerView.removeOnScrollListener(scrollListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        // bannerAdapter is set only after the header has been inflated.
        if (bannerAdapter != null) {
            // Only reached when initView ran, which is the point where bannerAdapter is created.
            headBinding.homeRecommendBanner.destroy()
        }
    }

    private fun startCarousels() {
        // The banner is started or stopped only when it has more than one child view.
        if (headBinding.homeRecommendBanner.childCount > 1) {
            headBinding.homeRecommendBanner.start()
        }
        // The isFlipping checks keep the marquee from being started or stopped twice.
        if (!headBinding.broadcastMarquee.isFlipping) {
            headBinding.broadcastMarquee.startFlipping()
        }
    }

    private fun stopCarousels() {
        if (headBinding.homeRecommendBanner.childCount > 1) {
            headBinding.homeRecommendBanner.stop()
        }
        if (headBinding.broadcastMarquee.isFlipping) {
            headBinding.broadcastMarquee.stopFlipping()
        }
    }

    /** Listens for scrolling to pause and resume the carousels. */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Adds each dy to scrollY. The total is not reset when the list is replaced.
            scrollY += dy
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Any non-idle state, such as dragging or settling, pauses both carousels until
            // scrolling stops.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                startCarousels()
            } else {
                stopCarousels()
            }
        }
    }

    override fun onInvisible() {
        super.onInvisible()
        // Paused while the tab is hidden and resumed in onVisible, independently of the scroll
        // state.
        stopCarousels()
    }

    override fun onVisible() {
        super.onVisible()
        startCarousels()
    }
}
