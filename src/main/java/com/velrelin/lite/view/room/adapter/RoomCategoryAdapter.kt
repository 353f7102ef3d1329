/*
 * Binds a paged list of chat rooms in three row types. Type 0 is a room card, type 1 is a
 * horizontal row of recommended users, and type 2 is a "create my room" card that reuses the room
 * layout. At creation, each type 0 or 1 holder gets its own horizontal nested RecyclerView and
 * adapter, which convert later fills with setNewInstance. flatLayout chooses between an
 * online-avatar strip with counts and a family badge. arrangeRoomViews then moves the description
 * view between the LinearLayout group and the root ConstraintLayout to match. sideMargin is read
 * only when holders are created, so set it before rows appear.
 */
package com.velrelin.lite.view.room.adapter

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import image.ImageLoader
import app.room.showRoomType
import app.users.LevelHelper
import app.util2.AppUtils
import app.util2.DateFormatter
import app.util2.DensityUtils
import app.util2.ResourceUtils
import app.util2.SpanUtils
import app.util2.loadRoomImage
import app.util2.loadVideoCover
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.home.ActivityBean
import com.velrelin.lite.R
import com.velrelin.lite.rvadapter.BaseLoadMoreMultipleItemAdapter
import com.velrelin.lite.view.home.mine.adapter.HomeMineRecommendUserAdapter
import com.velrelin.lite.view.home.mine.adapter.RoomOnlineAdapter
import view.ext.disableFallbackLineSpacing

/**
 * mineMode only changes how the online count of a room card is shown: as a labelled pill, or as a
 * bare number.
 */
class RoomCategoryAdapter(private val mineMode: Boolean = false) :
    BaseLoadMoreMultipleItemAdapter<ChatRoom, BaseViewHolder>(null) {
    /**
     * In dp. A value of 0 or less leaves the layout's own margins untouched.
     */
    private var sideMargin = 0f

    private var flatLayout = true

    fun setSideMargin(dp: Float) {
        sideMargin = dp
    }

    /**
     * Does not notify; convert and arrangeRoomViews read the flag on each bind, so existing rows
     * change only when rebound.
     */
    fun setFlatLayout(flavor: Boolean) {
        flatLayout = flavor
    }

    init {
        // Load more is not triggered while the loaded items do not fill a page.
        loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        addItemType(0, R.layout.item_home_mine_room)
        addItemType(1, R.layout.item_home_mine_user)
        // Type 2 shares the room card layout, so convert must hide the room-only views for it.
        addItemType(2, R.layout.item_home_mine_room)
        // Taps on these views go to the child click listener, not the item click listener.
        addChildClickViewIds(
            R.id.image_recently_delete, R.id.image_create, R.id.rootLayout
        )
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, i: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, i)
        // Applied once per holder. Example: a sideMargin of 12 sets both start and end margins to
        // 12dp converted to pixels. A later change affects only holders created afterwards.
        if (sideMargin > 0f) {
            holder.getViewOrNull<ConstraintLayout>(R.id.rootLayout)?.updateLayoutParams {
                if (this is ViewGroup.MarginLayoutParams) {
                    marginStart = DensityUtils.dpToPx(sideMargin)
                    marginEnd = DensityUtils.dpToPx(sideMargin)
                }
            }
        }
        val recyclerView: RecyclerView?
        val adapter: BaseQuickAdapter<*, *>?
        val context = parent.context
        // A fresh LayoutManager is needed for each holder, because a LayoutManager can be attached
        // to only one RecyclerView.
        val rvManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        when (i) {
            0 -> {
                holder.getView<TextView>(R.id.text_room_name).disableFallbackLineSpacing()
                holder.getView<TextView>(R.id.text_room_description).disableFallbackLineSpacing()
                recyclerView = holder.getView(R.id.recycler_room_online)
                adapter = RoomOnlineAdapter(ImageLoader.with(getContext()))
            }

            1 -> {
                recyclerView = holder.getView(R.id.recommend_user)
                adapter = HomeMineRecommendUserAdapter(ImageLoader.with(getContext()))
            }

            else -> {
                recyclerView = null
                adapter = null
            }
        }
        recyclerView?.let {
            // The nested list's children go back to the recycled pool when the row is detached.
            rvManager.setRecycleChildrenOnDetach(true)
            recyclerView.layoutManager = rvManager
            recyclerView.adapter = adapter
        }
        return holder
    }


    /**
     * Maps homeRecommendType 1 to 4 to badge icons. For any other value it returns null, and the
     * caller then leaves the icon as it was.
     */
    private fun getRecommendIcon(position: Int): Drawable? {
        return when (position) {
            1 -> ResourceUtils.getDrawable3(R.drawable.ic_home_recommend_gather)
            2 -> ResourceUtils.getDrawable3(R.drawable.ic_home_recommend_top)
            3 -> ResourceUtils.getDrawable3(R.drawable.ic_home_recommend_hot)
            4 -> ResourceUtils.getDrawable3(R.drawable.ic_home_recommend_new)
            else -> null
        }
    }

    override fun convert(holder: BaseViewHolder, room: ChatRoom) {
        when (room.itemType) {
            0 -> {
                LevelHelper.setChatRoomCrystals(holder.getView<TextView>(R.id.crystal_level), room.getCrystalLevel())
                holder.getView<ImageView>(R.id.chat_room_avatar).loadRoomImage(room.getRoom_avatar())
                holder.getView<ImageView>(R.id.image_country).run {
                    // The country image is hidden when there is no country and loaded otherwise.
                    if (room.country.isNullOrEmpty()) {
                        isVisible = false
                    } else {
                        this.loadVideoCover(room.country)
                        isVisible = true
                    }
                }
                // The flag stays visible when the room is pinned or has a recommend type. A pinned
                // room with type 0 keeps whatever image the view already holds.
                holder.setGone(
                    R.id.icon_room_flag,
                    room.isPinned == 0 && room.homeRecommendType == 0
                )
                getRecommendIcon(room.homeRecommendType)?.let {
                    holder.setImageDrawable(R.id.icon_room_flag, it)
                }
                holder.setText(R.id.text_room_name, room.room_name)
                holder.getView<AppCompatImageView>(R.id.room_cost)
                    .setImageDrawable(LevelHelper.getMealDrawable(room.roomCost))
                holder.setText(R.id.text_room_description, room.room_report)
                // With no password, the cert icon shows only when certLevel is 1 or more. With a
                // password, the lock icon always shows.
                if (TextUtils.isEmpty(room.password)) {
                    //非私密房
                    holder.setGone(R.id.icon_room_tag, room.certLevel < 1)
                    holder.setImageDrawable(
                        R.id.icon_room_tag, LevelHelper.instance.getChatRoomCertIcon(room.certLevel)
                    )
                } else {
                    //私密房
                    holder.setGone(R.id.icon_room_tag, false)
                    holder.setImageDrawable(
                        R.id.icon_room_tag, ResourceUtils.getDrawable3(R.drawable.drawable_room_lock)
                    )
                }
                if (flatLayout) {
                    holder.setVisible(R.id.recycler_room_online, true)
                    holder.setGone(R.id.cl_family, true)
                    // Null avatars clear the nested list and hide both count views.
                    if (room.getUser_avatar() != null) {
                        (holder.getView<RecyclerView>(R.id.recycler_room_online).adapter as? RoomOnlineAdapter)?.setNewInstance(
                            room.getUser_avatar().getAvatar()
                        )

                        // A missing count counts as 0.
                        val count = room.getUser_avatar()?.count ?: 0
                        // In mine mode the "Online N" pill is removed at 0. Otherwise setVisible
                        // only makes the bare number invisible at 0, so it still takes up space.
                        if (mineMode) {
                            holder.setGone(R.id.text_mine_online, count == 0)
                            holder.setText(
                                R.id.text_mine_online,
                                String.format("%s %s", AppUtils.getStringRes(R.string.online), count)
                            )
                            holder.setBackgroundResource(
                                R.id.text_mine_online, R.drawable.bg_home_mine_room_online
                            )
                        } else {
                            holder.setGone(R.id.text_mine_online, true)
                            holder.setText(R.id.text_online_num, count.toString())
                            holder.setVisible(R.id.text_online_num, count > 0)
                        }
                    } else {
                        (holder.getView<RecyclerView>(R.id.recycler_room_online).adapter as? RoomOnlineAdapter)?.setNewInstance(null)
                        holder.setGone(R.id.text_mine_online, true)
                        holder.setGone(R.id.text_online_num, true)
                    }
                } else {
                    // The non-flat arrangement drops the avatar strip and both counts. The family
                    // badge shows only when family_name is not empty.
                    holder.setGone(R.id.recycler_room_online, true)
                    holder.setGone(R.id.text_mine_online, true)
                    holder.setGone(R.id.text_online_num, true)
                    if (!TextUtils.isEmpty(room.family_name)) {
                        holder.setVisible(R.id.cl_family, true)
                        LevelHelper.bindFamilyLevel(
                            room.family_level,
                            room.family_name,
                            holder.getView<ImageView>(R.id.iv_family_level_icon),
                            holder.getView<TextView>(R.id.tv_family_level)
                        )
                    } else {
                        holder.setGone(R.id.cl_family, true)
                    }
                }
                holder.setText(R.id.chat_room_online, room.online_num.toString())
                // Invisible rather than gone at 0 online, so the layout keeps its space.
                holder.setVisible(R.id.chat_room_online, room.online_num > 0)
                // With visible activity info, category 0 still hides the tag, but its text is set
                // anyway. A status other than the two handled keeps the tag's previous text and
                // icon.
                if (room.active_info == null || !room.active_info.isShowActivityStatus) {
                    holder.setGone(R.id.activity_tag, true)
                } else {
                    if (room.getCategory() == 0) {
                        holder.setGone(R.id.activity_tag, true)
                    } else {
                        holder.setGone(R.id.activity_tag, false)
                    }
                    when (room.active_info.status) {
                        // A room whose activity has not started yet shows a countdown icon and the
                        // formatted start time.
                        ActivityBean.HAS_HOT_STARTED -> {
                            SpanUtils.setLeftDrawable(
                                holder.getView(R.id.activity_tag), R.drawable.icon_chat_room_countdown, 0
                            )
                            holder.setText(
                                R.id.activity_tag,
                                DateFormatter.formatStartTime(room.active_info.start_time)
                            )
                        }

                        ActivityBean.PROCESSING -> {
                            SpanUtils.setLeftDrawable(holder.getView(R.id.activity_tag), 0, 0)
                            holder.setText(R.id.activity_tag, R.string.partying)
                        }
                    }
                }
                // The delete button shows only for category 3 rooms.
                holder.setGone(
                    R.id.image_recently_delete,
                    room.getCategory() != 3,
                )
                holder.getView<ImageView>(R.id.image_room_type)
                    .showRoomType(room.getRoom_type())
                // Runs after the visibility changes above, so the constraints match the chosen
                // arrangement.
                arrangeRoomViews(holder)
            }

            // The recommended-user row only refills its nested adapter with this item's users.
            1 -> (holder.getView<RecyclerView>(R.id.recommend_user).adapter as? HomeMineRecommendUserAdapter)
                ?.setNewInstance(room.recommendUsers)

            // The create card hides the room-only views it shares with type 0, then shows the
            // create button, a default avatar and fixed texts.
            2 -> {
                holder.setGone(R.id.cl_family, true)
                holder.setGone(R.id.chat_room_online, true)
                holder.setGone(R.id.recycler_room_online, true)
                holder.setGone(R.id.text_online_num, true)
                holder.setGone(R.id.image_create, false)
                holder.setImageResource(
                    R.id.chat_room_avatar, R.drawable.ic_my_room_default
                )
                holder.setText(R.id.text_room_name, R.string.create_my_room)
                holder.setText(R.id.text_room_description, R.string.start_app_journey)
            }
        }
    }

    /**
     * Rebuilds the constraints on every bind, because a recycled holder may have been laid out for
     * the other flatLayout value.
     */
    private fun arrangeRoomViews(holder: BaseViewHolder) {
        val rootLayout = holder.getView<ConstraintLayout>(R.id.rootLayout)
        val chatOnline = holder.getView<TextView>(R.id.chat_room_online)
        val groupDesc = holder.getView<LinearLayout>(R.id.group_desc)
        val roomDescription = holder.getView<TextView>(R.id.text_room_description)
        if (flatLayout) {
            // In flat mode the description group sits above the avatar strip, with 4dp margins
            // above and below.
            groupDesc.updateLayoutParams {
                if (this is ConstraintLayout.LayoutParams) {
                    bottomToTop = R.id.recycler_room_online
                    topMargin = DensityUtils.dpToPx(4f)
                    bottomMargin = DensityUtils.dpToPx(4f)
                }
            }

            chatOnline.updateLayoutParams {
                if (this is ConstraintLayout.LayoutParams) {
                    //垂直居中对齐
                    topToTop = R.id.recycler_room_online
                    bottomToBottom = R.id.recycler_room_online
                }
            }

            // The description is moved only when it is not already in the group, so repeated binds
            // do nothing more. The -2 values wrap content in both directions.
            if (roomDescription.parent !is LinearLayout) {
                (roomDescription.parent as? ConstraintLayout)?.let {
                    it.removeView(roomDescription)
                    groupDesc.addView(roomDescription, LinearLayout.LayoutParams(-2, -2))
                }
            }
        } else {
            chatOnline.updateLayoutParams {
                if (this is ConstraintLayout.LayoutParams) {
                    //垂直居中对齐
                    topToTop = R.id.group_desc
                    bottomToBottom = R.id.group_desc
                }
            }
            // Otherwise the description goes back into the root. Its width of 0 stretches it from
            // the name's start to the online count's end, between the group and the avatar bottom.
            if (roomDescription.parent !is ConstraintLayout) {
                (roomDescription.parent as? LinearLayout)?.let {
                    it.removeView(roomDescription)
                    rootLayout.addView(
                        roomDescription,
                        ConstraintLayout
                            .LayoutParams(0, -2).apply {
                                bottomToBottom = R.id.chat_room_avatar
                                startToStart = R.id.text_room_name
                                topToBottom = R.id.group_desc
                                endToEnd = R.id.chat_room_online
                            }
                    )
                }
            }
            // The group now ends above the description, with 6dp top and 7dp bottom margins.
            groupDesc.updateLayoutParams {
                if (this is ConstraintLayout.LayoutParams) {
                    bottomToTop = R.id.text_room_description
                    topMargin = DensityUtils.dpToPx(6f)
                    bottomMargin = DensityUtils.dpToPx(7f)
                }
            }
        }
    }

    companion object
}
