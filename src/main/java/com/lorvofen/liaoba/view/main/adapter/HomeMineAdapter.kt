/*
 * Binds a home-page list of chat rooms in which each ChatRoom carries its own itemType. Type 0
 * shows a room card with a horizontal strip of online avatars. Type 1 shows a horizontal strip of
 * recommended users. Type 2 shows a fixed "create my room" entry on the room layout.
 * onCreateDefViewHolder builds each nested list and its adapter once per holder, and convert later
 * only swaps the nested data with setNewInstance. One image request manager, made from the
 * constructor context, is shared by this adapter and every nested adapter, and mineMode switches
 * the online indicator between a labelled badge and a bare count.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.home.ActivityBean
import com.velrelin.lite.R
import com.velrelin.lite.rvadapter.BaseLoadMoreMultipleItemAdapter
import com.velrelin.lite.view.home.mine.adapter.HomeMineRecommendUserAdapter
import com.velrelin.lite.view.home.mine.adapter.RoomOnlineAdapter
import com.velrelin.lite.view.user.activity.UserDetailActivity
import app.room.showRoomType
import image.ImageLoader
import app.users.LevelHelper
import app.util2.AppUtils
import app.util2.ChatDialogs
import app.util2.DateFormatter
import app.util2.ResourceUtils
import app.util2.SpanUtils
import app.util2.loadRoomThumbnail
import app.util2.placeholderOptions
import view.ext.disableFallbackLineSpacing

class HomeMineAdapter @JvmOverloads constructor(
        context: Context,
        private val mineMode: Boolean = false
) : BaseLoadMoreMultipleItemAdapter<ChatRoom, BaseViewHolder>() {
    /**
     * Created once and handed to every nested RoomOnlineAdapter and HomeMineRecommendUserAdapter,
     * so all image loads in the list share this context's lifecycle.
     */
    private val requestManager = ImageLoader.with(context)
    private val placeholder = placeholderOptions(R.drawable.ic_default_room)

    init {
        // 0: room, 1: recommended users, 2: "create my room" entry
        addItemType(0, R.layout.item_home_mine_room)
        addItemType(1, R.layout.item_home_mine_user)
        // Type 2 reuses the room layout; convert hides its online views and shows image_create in
        // their place.
        addItemType(2, R.layout.item_home_mine_room)
        // Load-more loading is switched off in the state manager, and empty_view_new is set as the
        // layout it uses for an empty list.
        stateManager.apply {
            setLoadingEnabled(false)
            setEmptyViewResId(R.layout.empty_view_new)
        }
        isItemLongClickEnabled(true)
        // Clicks on these two icons reach whatever child-click listener the caller sets, but only
        // while convert leaves the icon visible.
        addChildClickViewIds(R.id.image_recently_delete, R.id.image_create)
    }

    /**
     * Passing false removes the listener. When enabled, a long press opens a message dialog that
     * shows the owner's user_no, or the generic member-detail text if user_no is empty; confirming
     * opens the user detail screen, and returning true consumes the press.
     */
    fun isItemLongClickEnabled(enabled: Boolean) {
        if (enabled) {
            setOnItemLongClickListener { _, view, position ->
                val room = getItem(position)
                ChatDialogs.showMessageDialog(view.context, AppUtils.getStringRes(R.string.chat_room_operation_member_detail),
                        if (TextUtils.isEmpty(room.user_no)) AppUtils.getStringRes(R.string.chat_room_operation_member_detail) else "Owner ID: ${room.user_no}",
                        true) {
                    openUserDetail(room, it)
                }
                true
            }
        } else {
            setOnItemLongClickListener(null)
        }
    }

    /**
     * Starts the user detail screen for the room's creator, using the adapter's context.
     */
    private fun openUserDetail(room: ChatRoom, uid: String) {
        UserDetailActivity.start(context, room.creator)
    }

    /**
     * Runs once per new holder, not per bind: type 0 and type 1 holders each get their own
     * horizontal LinearLayoutManager and nested adapter, which convert then reuses. Type 2 and any
     * other type get neither, and the layout manager built here is simply dropped.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        val layoutManager = LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
        var recyclerView: RecyclerView? = null
        var adapter: BaseQuickAdapter<*, *>? = null
        when (viewType) {
            0 -> {
                holder.getView<TextView>(R.id.text_room_name).disableFallbackLineSpacing()
                holder.getView<TextView>(R.id.text_room_description).disableFallbackLineSpacing()
                recyclerView = holder.getView(R.id.recycler_room_online)
                adapter = RoomOnlineAdapter(requestManager)
            }
            1 -> {
                recyclerView = holder.getView(R.id.recommend_user)
                adapter = HomeMineRecommendUserAdapter(requestManager)
            }
        }
        if (recyclerView != null) {
            // With this flag the nested list returns its child views to the recycled pool when the
            // row is detached, instead of keeping them while the outer row waits for reuse.
            layoutManager.recycleChildrenOnDetach = true
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter
        }
        return holder
    }

    /**
     * Branches on the item's own itemType, so the data decides the layout, not the position.
     */
    override fun convert(holder: BaseViewHolder, room: ChatRoom) {
        when (room.itemType) {
            1 -> {
                val adapter = holder.getView<RecyclerView>(R.id.recommend_user).adapter
                // The type check skips binding when the holder's list does not hold a recommend
                // adapter, so the users are left unshown rather than causing a crash.
                if (adapter is HomeMineRecommendUserAdapter) {
                    adapter.setNewInstance(room.recommendUsers)
                }
            }
            2 -> {
                // These views belong to the shared room layout, but the create entry has no online
                // data, so they are hidden and the create icon is shown.
                holder.setGone(R.id.chat_room_online, true)
                holder.setGone(R.id.recycler_room_online, true)
                holder.setGone(R.id.text_online_num, true)
                holder.setGone(R.id.image_create, false)

                holder.setImageResource(R.id.chat_room_avatar, R.drawable.icon_my_room)
                holder.setText(R.id.text_room_name, R.string.create_my_room)
                holder.setText(R.id.text_room_description, R.string.start_app_journey)
            }
            else -> {
                // Handles type 0 and any itemType other than 1 or 2.
                LevelHelper.setChatRoomCrystals(holder.getView(R.id.crystal_level), room.crystalLevel)
                loadRoomThumbnail(requestManager, room.room_avatar)
                        .into(holder.getView<ImageView>(R.id.chat_room_avatar))
                holder.setText(R.id.text_room_name, room.room_name)
                holder.setText(R.id.text_room_description, room.room_report)
                // A non-empty password always shows the lock icon and overrides certification.
                // Otherwise the certificate icon is shown, and it is hidden when certLevel is
                // below 1: certLevel 0 hides it, while certLevel 2 shows the level-2 icon.
                if (TextUtils.isEmpty(room.password)) {
                    holder.setGone(R.id.icon_room_tag, room.certLevel < 1)
                    holder.setImageDrawable(R.id.icon_room_tag, LevelHelper.getChatRoomCertIcon(room.certLevel))
                } else {
                    holder.setGone(R.id.icon_room_tag, false)
                    holder.setImageDrawable(R.id.icon_room_tag, ResourceUtils.getDrawable3(R.drawable.drawable_room_lock))
                }


                holder.setVisible(R.id.recycler_room_online, true)
                // When user_avatar is null, the nested list is cleared further down, so a recycled
                // row does not keep the previous room's avatars.
                if (room.user_avatar != null) {
                    val adapter = holder.getView<RecyclerView>(R.id.recycler_room_online).adapter
                    if (adapter is RoomOnlineAdapter) {
                        adapter.setNewInstance(room.user_avatar.avatar)
                    }
                    // In mineMode, the badge appears only when the avatar list is non-empty. A
                    // count of 0 shows the visitor text and background, and any other count shows
                    // the online label joined to the count.
                    if (mineMode) {
                        if (!room.user_avatar.avatar.isNullOrEmpty()) {
                            holder.setGone(R.id.text_mine_online, false)
                            if (room.user_avatar.count == 0) {
                                holder.setText(R.id.text_mine_online, R.string.user_had_look_me)
                                holder.setBackgroundResource(R.id.text_mine_online, R.drawable.bg_home_mine_room_visitor)
                            } else {
                                // The "%s %s" format joins the online label and the count with one
                                // space, so a count of 5 gives the label followed by " 5".
                                holder.setText(R.id.text_mine_online,
                                        String.format("%s %s", AppUtils.getStringRes(R.string.online), room.user_avatar.count))
                                holder.setBackgroundResource(R.id.text_mine_online, R.drawable.bg_home_mine_room_online)
                            }
                        } else {
                            holder.setGone(R.id.text_mine_online, true)
                        }
                    } else {
                        // Outside mineMode there is no badge, only the bare count. setVisible
                        // makes it invisible rather than gone, so a count of 0 still keeps its
                        // space in the layout.
                        holder.setGone(R.id.text_mine_online, true)
                        holder.setText(R.id.text_online_num, room.user_avatar.count.toString())
                        holder.setVisible(R.id.text_online_num, room.user_avatar.count > 0)

                    }
                } else {
                    (holder.getView<RecyclerView>(R.id.recycler_room_online).adapter as? RoomOnlineAdapter)?.setNewInstance(null)
                    holder.setGone(R.id.text_mine_online, true)
                    holder.setGone(R.id.text_online_num, true)
                }

                // Uses the same invisible-when-zero rule as the avatar count, e.g. online_num 0
                // hides the number but keeps its space.
                holder.setText(R.id.chat_room_online, room.online_num.toString())
                holder.setVisible(R.id.chat_room_online, room.online_num > 0)

                // The activity tag is shown only when active_info exists, isShowActivityStatus is
                // true and category is not 0.
                if (room.active_info == null || !room.active_info.isShowActivityStatus) {
                    holder.setGone(R.id.activity_tag, true)
                } else {
                    if (room.category == 0) {
                        holder.setGone(R.id.activity_tag, true)
                    } else {
                        holder.setGone(R.id.activity_tag, false)
                    }

                    // Only two statuses set the tag content. HAS_HOT_STARTED adds a countdown icon
                    // and a countdown to start_time, while PROCESSING removes the icon and shows
                    // the partying text.
                    when (room.active_info.status) {
                        ActivityBean.HAS_HOT_STARTED -> {
                            SpanUtils.setTextDrawable(holder.getView<TextView>(R.id.activity_tag), R.drawable.icon_chat_room_countdown, 0)
                            holder.setText(R.id.activity_tag, DateFormatter.formatCountdown(room.active_info.start_time))
                        }
                        ActivityBean.PROCESSING -> {
                            SpanUtils.setTextDrawable(holder.getView<TextView>(R.id.activity_tag), 0, 0)
                            holder.setText(R.id.activity_tag, R.string.partying)
                        }
                    }
                }
                holder.getView<ImageView>(R.id.image_room_type).showRoomType(room.room_type)
                // The delete icon appears only for category 1, and its clicks arrive through the
                // child-click ids registered in init.
                holder.setGone(R.id.image_recently_delete, room.category != 1)
            }
        }
    }

}
