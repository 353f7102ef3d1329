/*
 * Binds each ChatRoom into one row of a room list that can load more pages, filling in the avatar,
 * title, intro, online count, family, lock, country flag, activity tag, room type, badges, medals
 * and cert icon. Each bind in convert sets every toggled view either shown or hidden, because
 * recycled rows keep state from earlier items. A long press on a row opens a dialog with the owner
 * ID, and its confirm action opens the creator's detail page. Recommend icons are looked up by
 * number in getRecommendIcon.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.home.ActivityBean
import com.velrelin.lite.R
import com.velrelin.lite.rvadapter.MBaseLoadMoreQuickAdapter
import com.velrelin.lite.view.user.activity.UserDetailActivity
import image.ImageLoader
import app.users.LevelHelper
import app.room.showRoomType
import view.ext.disableFallbackLineSpacing
import view.ext.setRightDrawableAutoMirrored
import app.util2.AppUtils
import app.util2.ChatDialogs
import app.util2.DateFormatter
import app.util2.ImageUrlUtils
import app.util2.ResourceUtils
import app.util2.loadRoomThumbnail
import view.ext.setDrawableStart

class ChatRoomListNewAdapter(context: Context) :
    MBaseLoadMoreQuickAdapter<ChatRoom, BaseViewHolder>(R.layout.item_home_popular_room_list) {

    /**
     * Built once from the constructor's context and used for every image load in convert.
     */
    private val requestManager = ImageLoader.with(context)

    init {
        // Turns off the state manager's loading flag; when there is no data, the empty_view_new
        // layout is used.
        stateManager.setLoadingEnabled(false)
        stateManager.setEmptyViewResId(R.layout.empty_view_new)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): com.chad.library.adapter.base.viewholder.BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        // Applied once when the holder is created rather than on each bind; getViewOrNull lets a
        // layout without this TextView pass without a crash.
        holder.getViewOrNull<android.widget.TextView>(R.id.chat_room_title)?.disableFallbackLineSpacing()
        return holder
    }

    override fun convert(holder: BaseViewHolder, item: ChatRoom) {
        //头像
        loadRoomThumbnail(requestManager, item.room_avatar)
            .into(holder.getView<ImageView>(R.id.chat_room_avatar))
        //房间名称和简介
        holder.setText(R.id.chat_room_title, item.room_name)
            .setText(R.id.chat_room_introduction, item.room_report)
        // Null for any type outside 1–4, for example 0 or 5.
        val drawable = getRecommendIcon(item.homeRecommendType)
        //房间推荐话题图标
        holder.getViewOrNull<android.widget.TextView>(R.id.chat_room_title)?.setRightDrawableAutoMirrored(drawable)
        //在线人数
        holder.setGone(R.id.chat_room_online, item.online_num == 0)
            .setText(R.id.chat_room_online, item.online_num.toString())
        //家族信息
        holder.setText(R.id.chat_room_family, item.family_name)
            .setGone(R.id.chat_room_family, item.family_name.isNullOrEmpty())
        //是否有口令
        holder.setGone(R.id.is_lock, item.password.isNullOrEmpty())
        //国家
        holder.setGone(R.id.country, TextUtils.isEmpty(item.country))
        // The country string is passed straight to the image loader as the flag source, even when
        // the view was just hidden.
        requestManager.load(item.country).into(holder.getView<ImageView>(R.id.country))

        //活动状态
        if (item.active_info != null && item.active_info.isShowActivityStatus) {
            // The tag must be made visible here, since a recycled row may have hidden it.
            holder.setGone(R.id.activity_tag, false)
            when (item.active_info.status) {
                ActivityBean.HAS_HOT_STARTED -> {
                    holder.getView<android.widget.TextView>(R.id.activity_tag)
                        .setDrawableStart(R.drawable.icon_chat_room_countdown, 0)
                    holder.setText(R.id.activity_tag, DateFormatter.formatStartTime(item.active_info.start_time))
                }

                ActivityBean.PROCESSING -> {
                    holder.getView<android.widget.TextView>(R.id.activity_tag)
                        .setDrawableStart(0, 0)
                    holder.setText(R.id.activity_tag, R.string.partying)
                }
            }
        } else {
            holder.setGone(R.id.activity_tag, true)
        }

        //房间类型
        holder.getView<ImageView>(R.id.chat_room_type).showRoomType(
            item.room_type
        )
        // The official badge shows only when isOfficial is true.
        holder.setGone(R.id.chat_room_official, !item.isOfficial)

        // Set on every bind so the closure captures the current item; returning true consumes the
        // long press.
        holder.itemView.setOnLongClickListener { view ->
            var ownerId = item.user_no
            // Empty user_no shows the dialog title string as the message; "123" becomes "Owner ID:
            // 123".
            if (TextUtils.isEmpty(ownerId)) {
                ownerId = AppUtils.getStringRes(R.string.chat_room_operation_member_detail)
            } else {
                ownerId = "Owner ID: $ownerId"
            }
            ChatDialogs.showMessageDialog(
                context,
                AppUtils.getStringRes(R.string.chat_room_operation_member_detail),
                ownerId,
                true
            ) {
                // Confirming opens the detail page for item.creator, not for user_no.
                UserDetailActivity.start(context, item.creator)
            }
            true
        }

        LevelHelper.setChatRoomCrystals(
            holder.getView(R.id.crystal_level),
            item.crystalLevel
        )
        // A null result from costMoney means no medal, so the view is hidden.
        val medal = LevelHelper.getMealDrawable(item.costMoney)
        if (medal == null) {
            holder.setGone(R.id.room_medal, true)
        } else {
            holder.setGone(R.id.room_medal, false)
            holder.setImageDrawable(R.id.room_medal, medal)
        }
        val honor = item.room_honour
        if (honor.isNullOrEmpty()) {
            holder.setGone(R.id.room_url_medal, true)
        } else {
            holder.setGone(R.id.room_url_medal, false)
            // Only the last entry of room_honour picks the image; for example, entries ending in 7
            // give room_7.png, and the URL is then resized to 150 px wide.
            val origin = "https://image.roomassets.example/room_medal/room_${
                honor[honor.size - 1]
            }.png"
            val imageUrl = ImageUrlUtils.resizeWidthUrl(origin, 150)
            requestManager.load(imageUrl).into(
                holder.getView<ImageView>(R.id.room_url_medal)
            )
        }

        // 显示房间认证信息
        if (item.certLevel > 0 && TextUtils.isEmpty(item.password)) {
            // 房间认证
            holder.setGone(R.id.icon_room_cert, false).setImageDrawable(
                R.id.icon_room_cert,
                LevelHelper.instance.getChatRoomCertIcon(item.certLevel)
            )
        } else {
            holder.setGone(R.id.icon_room_cert, true)
        }
    }

    /**
     * 获取房间推荐类型图标
     * @param type 推荐类型 1: 召集, 2: topic, 3: hot, 4: newroom
     * @return 对应的图标Drawable，如果type无效则返回null
     */
    private fun getRecommendIcon(type: Int): Drawable? {
        // Maps 1 gather, 2 topic, 3 hot, 4 new; every other value returns null.
        return when (type) {
            1 -> ResourceUtils.getDrawable(R.drawable.ic_home_recommend_gather)  // 召集
            2 -> ResourceUtils.getDrawable(R.drawable.ic_home_recommend_top)    // topic
            3 -> ResourceUtils.getDrawable(R.drawable.ic_home_recommend_hot)    // hot
            4 -> ResourceUtils.getDrawable(R.drawable.ic_home_recommend_new)    // newroom
            else -> null
        }
    }
}
