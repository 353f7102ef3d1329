/*
 * Binds activity entries to rows showing a title, a count, a resized poster and a start time, with
 * a clickable child view for the host.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.home.ActivityBean
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.velrelin.lite.R
import app.util2.DateFormatter
import app.util2.GlideUtils
import app.util2.ImageUrlUtils

class ChatRoomActivityListAdapter(context: Context) :
    BaseLoadMoreQuickAdapter<ActivityBean, BaseViewHolder>(R.layout.item_chat_room_activity_list) {

    /**
     * Built with a default drawable and reused for every poster load.
     */
    private var requestManager: RequestManager =
        GlideUtils.getRequestManager(context, R.drawable.ic_default_other)


    init {
        // Registers this view so the host's child-click listener receives taps on it.
        addChildClickViewIds(R.id.text_subscription_num)
    }


    override fun convert(holder: BaseViewHolder?, item: ActivityBean?) {
        if (holder == null || item == null) return
        holder.setText(R.id.text_activity_title, item.getTitle())
        holder.setText(R.id.btn_subscription, item.getNumber().toString())
        // Requests a 400-wide variant of the poster URL, so less image data is loaded.
        requestManager.load(ImageUrlUtils.resizeWidthUrl(item.getUrl(), 400))
            .into(holder.getView<ImageView>(R.id.img_activity_poster))
        // Formats the start time as month-day hour:minute, with no year.
        holder.setText(
            R.id.text_activity_status,
            DateFormatter.formatTime(item.getStart_time(), "MM-dd HH:mm")
        )

    }
}
