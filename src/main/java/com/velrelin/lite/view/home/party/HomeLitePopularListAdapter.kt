/*
 * Shows the home popular room list, mixing single room cards with nested rows: a horizontal list
 * of new rooms, a flipping marquee of weekly activity ranks and a vertical gathered-room list.
 * onCreateViewHolder sets up each holder type once, wiring the nested adapters and click handlers.
 * convert then pushes the matching ChatRoom fields into them, and bindRoomCard fills the plain
 * room cards. Attach and detach callbacks start and stop the marquee so it only flips while on
 * screen. requestManager must be set by onCreateViewHolder before any room card is bound.
 */
package com.velrelin.lite.view.home.party

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.home.ActivityBean
import com.lorvofen.liaoba.bean.home.WeekActivityRankListBean
import com.lorvofen.liaoba.common.widget.DividerDecoration
import com.lorvofen.liaoba.common.widget.marqueen.MarqueeAdapter
import com.lorvofen.liaoba.common.widget.marqueen.MarqueeView
import com.lorvofen.liaoba.view.common.wedget.CustomHorizontalView
import com.lorvofen.liaoba.view.main.activity.ChatRoomListActivity
import com.lorvofen.liaoba.view.main.adapter.ChatRoomListNewAdapter
import com.lorvofen.liaoba.view.main.adapter.ChatRoomNewAdapter
import com.velrelin.lite.R
import com.velrelin.lite.rvadapter.BaseLoadMoreMultipleItemAdapter
import com.velrelin.lite.view.room.activity.WebViewActivity
import com.velrelin.lite.view.user.activity.UserDetailActivity
import app.home.WeekActivityMarqueeAdapter
import app.users.LevelHelper
import app.util2.ChatDialogs
import app.util2.DateFormatter
import app.util2.ImageUrlUtils
import app.util2.ResourceUtils
import app.util2.SpanUtils
import app.util2.AppUtils
import app.util2.DensityUtils
import app.util2.loadRoomThumbnail
import app.analytics.AnalyticsManager
import app.chatroom4.ChatRoomEnterUtil
import app.room.showRoomType
import view.ext.disableFallbackLineSpacing

/**
 * Each ChatRoom carries its row type; holder views are chosen by the ITEM_ constants below.
 */
class HomeLitePopularListAdapter : BaseLoadMoreMultipleItemAdapter<ChatRoom, BaseViewHolder>() {

    /**
     * Assigned in every onCreateViewHolder from the parent's context; bindRoomCard needs it, so
     * binding before any holder is created would throw.
     */
    private lateinit var requestManager: RequestManager
    /**
     * Set when an ITEM_ROOM_GATHER holder is created and read in convert to show that room's
     * homePopularGather list.
     */
    private var roomListAdapter: ChatRoomListNewAdapter? = null

    companion object {

        /**
         * View type values for the rows, matched against itemViewType in create, bind and attach
         * handling.
         */
        val ITEM_ROOM = 0
        val ITEM_NEW_ROOM_LIST = 1
        val ITEM_HOME_NAV = 2
        val ITEM_ROOM_GATHER = 3
        val ITEM_GAME_OR_ROOM = 4

        /**
         * 获取房间列表推荐分类的图标
         */
        fun getRecommendIcon(homeRecommendType: Int): Drawable? {
            // Maps a recommend type to its badge: 3 gives the hot icon, 1 the gather icon, and
            // both 2 and 4 give the new icon; any other value, such as 0, gives null, which clears
            // the image.
            return when (homeRecommendType) {
                3 -> ResourceUtils.getDrawable(R.drawable.ic_home_recommend_hot)
                2 -> ResourceUtils.getDrawable(R.drawable.ic_home_recommend_new)
                1 -> ResourceUtils.getDrawable(R.drawable.ic_home_recommend_gather)
                4 -> ResourceUtils.getDrawable(R.drawable.ic_home_recommend_new)
                else -> null
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        // Glide request manager bound to the parent's context, so image loads follow that screen's
        // lifecycle.
        requestManager = Glide.with(parent.context)
        when (viewType) {
            // Only the title text gets line-spacing tweaks at creation; all other room card
            // content is set per bind in bindRoomCard.
            ITEM_ROOM -> holder.getViewOrNull<TextView>(R.id.chat_room_title)
                ?.disableFallbackLineSpacing()
            ITEM_NEW_ROOM_LIST -> {
                holder.getViewOrNull<RecyclerView>(R.id.new_room_list)?.apply {
                    layoutManager = LinearLayoutManager(this@HomeLitePopularListAdapter.context, RecyclerView.HORIZONTAL, false)
                    val adapter = ChatRoomNewAdapter(this@HomeLitePopularListAdapter.context);
                    // Logs the click with the room and its position, then enters that room; the
                    // room is read from the inner adapter, not from this one.
                    adapter.setOnItemClickListener{
                            baseAdapter: BaseQuickAdapter<*, *>, _: View, i: Int ->
                        val item: ChatRoom = adapter.getItem(i)
                        AnalyticsManager.getInstance().logRoomEvent(
                            "SC_Home_NewRoom_List_Enter_Room",
                            item,
                            i,
                        )
                        ChatRoomEnterUtil.enterRoomFromChatRoom(this@HomeLitePopularListAdapter.context, item)
                    }
                    this.adapter = adapter
                }
                holder.getViewOrNull<CustomHorizontalView>(R.id.load_more_view)?.apply {
                    // Pulling past the end of the new rooms row opens the full room list screen
                    // with argument 1.
                    setOnLoadMoreListener {
                        ChatRoomListActivity.start(this@HomeLitePopularListAdapter.context, 1)
                    }
                }
            }
            // The marquee is configured once per holder: no animation on the first view, a flip
            // every 3000 ms and custom enter and exit animations.
            ITEM_HOME_NAV -> holder.getViewOrNull<MarqueeView>(R.id.marquee_view)?.apply {
                visibility = View.VISIBLE
                setAnimateFirstView(false)
                setFlipInterval(3000)
                setInOutAnimation(
                    R.anim.recommend_week_activity_in,
                    R.anim.recommend_week_activity_out
                )
                // Items that are not WeekActivityRankListBean are ignored; for rank beans the
                // click is tracked, and a web page opens only when jumpUrl is non-empty.
                setOnItemClickListener { view: View, i: Int, item: Any? ->
                    val bean = item as? WeekActivityRankListBean ?: return@setOnItemClickListener
                    AnalyticsManager.getInstance()
                        .trackScreen("SC_Home_Recommend_Week_Rank_click")
                    if (!TextUtils.isEmpty(bean.jumpUrl)) {
                        WebViewActivity.startWithTitle(this@HomeLitePopularListAdapter.context, bean.jumpUrl,"")
                    }
                }
            }
            // Add and remove animations are slowed to 500 ms, and items are spaced 8 dp apart by a
            // transparent divider.
            ITEM_ROOM_GATHER -> holder.getViewOrNull<RecyclerView>(R.id.recycler_gather)?.apply {
                itemAnimator?.addDuration = 500L
                itemAnimator?.removeDuration = 500L
                layoutManager = LinearLayoutManager(this@HomeLitePopularListAdapter.context)
                addItemDecoration(DividerDecoration(this@HomeLitePopularListAdapter.context, R.color.transparent, DensityUtils.dpToPx(8f), 0))
                val adapter = ChatRoomListNewAdapter(this@HomeLitePopularListAdapter.context).apply {
                    setOnItemClickListener { baseAdapter: BaseQuickAdapter<*, *>, _: View, i: Int ->
                        val item: ChatRoom = this.getItem(i)
                        ChatRoomEnterUtil.enterRoomFromChatRoom(this@HomeLitePopularListAdapter.context, item)
                    }
                }.also {
                    // Kept so convert can hand room data to this inner adapter later.
                    this@HomeLitePopularListAdapter.roomListAdapter = it
                }
                this.adapter = adapter
            }
            // The game-or-room row is made to wrap its content with 6 dp bottom padding, and its
            // quick and create tags are hidden; convert sends it to bindRoomCard, which only binds
            // ITEM_ROOM.
            ITEM_GAME_OR_ROOM -> {
                holder.getViewOrNull<ConstraintLayout>(R.id.parent)?.apply{
                    this.layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                    setPadding(0, 0, 0, DensityUtils.dpToPx(6f))
                }
                holder.setGone(R.id.tag_quick, true)
                holder.setGone(R.id.tag_create, true)
            }
        }

        return holder
    }

    /**
     * Flipping runs only while the marquee row is attached, which avoids running flip animations
     * for an off-screen row.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder.itemViewType != ITEM_HOME_NAV) {
            return
        }
        holder.getViewOrNull<MarqueeView>(R.id.marquee_view)?.apply {
            startFlipping()
        }
    }

    /**
     * Mirrors onViewAttachedToWindow: only the marquee row reacts, and it stops flipping when it
     * leaves the window.
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder.itemViewType != ITEM_HOME_NAV) {
            return
        }
        holder.getViewOrNull<MarqueeView>(R.id.marquee_view)?.apply {
            stopFlipping()
        }
    }

    protected override fun convert(helper: BaseViewHolder, room: ChatRoom) {
        when (helper.itemViewType) {
            // Replaces the gathered list with this room's homePopularGather through the shared
            // roomListAdapter field.
            ITEM_ROOM_GATHER -> roomListAdapter?.setNewInstance(room.homePopularGather)
            ITEM_NEW_ROOM_LIST -> {
                (helper.getViewOrNull<RecyclerView>(R.id.new_room_list)?.adapter as? ChatRoomNewAdapter)?.apply {
                    // More than four rooms unlocks pull-to-load-more: five rooms turns it on,
                    // while four leaves the earlier setting as it is.
                    if (room.homePopularLastHourHot.size > 4) {
                        helper.getView<CustomHorizontalView>(R.id.load_more_view).isLoadMoreEnable = true
                    }
                    this.setList(room.getHomePopularLastHourHot())
                }
            }
            // Each bind builds a new marquee adapter from homeWeekActivityRankList and restarts
            // flipping, so new data shows without waiting for a reattach.
            ITEM_HOME_NAV -> helper.getViewOrNull<MarqueeView>(R.id.marquee_view)?.apply {
                val marqueeAdapter: MarqueeAdapter<View, WeekActivityRankListBean> = WeekActivityMarqueeAdapter(this@HomeLitePopularListAdapter.context)
                marqueeAdapter.setData(room.homeWeekActivityRankList)
                setMarqueeFactory(marqueeAdapter)
                startFlipping()
            }
            else -> {bindRoomCard(helper, room)}
        }
    }

    /**
     * Fills a plain room card; holders of other types are passed through untouched.
     */
    private fun  bindRoomCard(helper: BaseViewHolder, room: ChatRoom) {

        if (helper.itemViewType == ITEM_ROOM) {

            loadRoomThumbnail(requestManager, room.room_avatar)
                .into(helper.getView<ImageView>(R.id.chat_room_avatar))

            helper.setText(R.id.chat_room_title, room.room_name)
                .setText(R.id.chat_room_introduction, room.room_report)
            val icon: Drawable? = getRecommendIcon(room.homeRecommendType)
            helper.setImageDrawable(R.id.mIvRecommendType, icon)

            // 在线人数
            helper.setGone(R.id.chat_room_online, room.online_num == 0)
            // The count is written even when zero, but a zero count is hidden by the line above.
            helper.setText(R.id.chat_room_online, room.online_num.toString())

            // 家族信息
            helper.setText(R.id.chat_room_family, room.family_name)
            // The family label is hidden when family_name is null or empty, so a missing name
            // leaves no empty label.
            helper.setGone(R.id.chat_room_family, room.family_name.isNullOrEmpty())

            //是否显示锁图标
            helper.setGone(R.id.is_lock, room.password.isNullOrEmpty())

            //显示国家图标
            helper.setGone(R.id.country, TextUtils.isEmpty(room.country));
            // The country value is passed to Glide as the image source, and the view is hidden
            // when it is empty.
            requestManager.load(room.country).into(helper.getView<ImageView>(R.id.country))

            //活动标签
            val activeInfo = room.active_info
            // The activity tag shows only when active_info exists and asks to be shown; any other
            // status leaves the tag visible with its previous text.
            if (activeInfo != null && activeInfo.isShowActivityStatus) {
                helper.setGone(R.id.activity_tag, false)
                // A started-hot activity shows a countdown icon and a countdown from start_time,
                // while a running one clears the icon and shows the partying text.
                when (activeInfo.status) {
                    ActivityBean.HAS_HOT_STARTED -> {
                        SpanUtils.setDrawableStart(
                            helper.getView(R.id.activity_tag),
                            R.drawable.icon_chat_room_countdown,
                            0
                        )
                        helper.setText(
                            R.id.activity_tag,
                            DateFormatter.formatCountdown(activeInfo.start_time)
                        )
                    }

                    ActivityBean.PROCESSING -> {
                        SpanUtils.setDrawableStart(helper.getView(R.id.activity_tag), 0, 0)
                        helper.setText(R.id.activity_tag, R.string.partying)
                    }
                }
            } else {
                helper.setGone(R.id.activity_tag, true)
            }

            // 房间玩法
            helper.getView<ImageView>(R.id.chat_room_type).showRoomType(room.room_type)

            //是否显示官方图标
            helper.setGone(R.id.chat_room_official, !room.isOfficial)

            // Long press opens a dialog showing the owner's user_no, or the title text again when
            // it is empty; confirming opens the creator's profile. Returning true consumes the
            // long press.
            helper.itemView.setOnLongClickListener { view: View ->
                ChatDialogs.showMessageDialog(
                    context,
                    AppUtils.getStringRes(R.string.chat_room_operation_member_detail),
                    if (TextUtils.isEmpty(room.user_no)) AppUtils.getStringRes(R.string.chat_room_operation_member_detail) else "Owner ID: " + room.user_no,
                    true
                ) { input: String? ->
                    UserDetailActivity.start(context, room.creator)
                }
                true
            }

            //房间信息等级水晶
            val crystalLevelView = helper.getView<TextView>(R.id.crystal_level)
            // Crystal level styling is delegated to LevelHelper for this room's level.
            LevelHelper.setChatRoomCrystals(crystalLevelView, room.getCrystalLevel())

            //房间勋章
            val medalDrawable: Drawable? = LevelHelper.getMealDrawable(room.costMoney)
            // The medal comes from costMoney; a null drawable means no medal tier, so the view is
            // hidden instead of showing a stale image.
            if (medalDrawable == null) {
                helper.setGone(R.id.room_medal, true)
            } else {
                helper.setGone(R.id.room_medal, false)
                helper.setImageDrawable(R.id.room_medal, medalDrawable)
            }

            //房间勋章自定义
            val medal: List<*>? = room.room_honour
            if (medal != null && medal.isNotEmpty()) {
                helper.setGone(R.id.room_url_medal, false)
                // Only the last honour entry is shown; for [3, 7] the image is built from 7 and
                // requested resized to width 150.
                val medalInt = medal[medal.size - 1]
                val medalUrl = "https://media.example/room_medal/room_$medalInt.png"
                requestManager.load(ImageUrlUtils.resizeWidthUrl(medalUrl, 150))
                    .into(helper.getView<ImageView>(R.id.room_url_medal))
            } else {
                helper.setGone(R.id.room_url_medal, true)
            }

            //是否显示房间认证图标
            if (room.getCertLevel() > 0 && TextUtils.isEmpty(room.password)) {
                // The cert icon shows only for a positive cert level on a room with no password;
                // locked rooms hide it even when certified.
                helper.setGone(R.id.icon_room_cert, false)
                helper.setImageDrawable(
                    R.id.icon_room_cert,
                    LevelHelper.instance.getChatRoomCertIcon(room.getCertLevel())
                )
            } else {
                helper.setGone(R.id.icon_room_cert, true)
            }
        }
    }

}
