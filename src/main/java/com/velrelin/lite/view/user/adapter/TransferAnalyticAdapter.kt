/*
 * Binds transfer records into rows showing avatar, name, ID and a money pair, plus an optional
 * duration line controlled by a flag set from outside. Avatar taps go to the child-click listener.
 */
package com.velrelin.lite.view.user.adapter

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.TransferRecord
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.velrelin.lite.R
import image.ImageLoader
import app.util2.DateFormatter
import app.util2.ImageUrlUtils
import app.util2.StringFormatter
import app.util2.loadImage

class TransferAnalyticAdapter(context: Context) : BaseLoadMoreQuickAdapter<TransferRecord, BaseViewHolder>(R.layout.item_transfer_analytic) {

    /**
     * Read on every bind; setShowTime does not refresh rows, so it must be set before binding or
     * followed by a refresh.
     */
    private var showTime = false

    private val requestManager: RequestManager = ImageLoader.with(context)

    init {
        addChildClickViewIds(R.id.user_avatar)
    }

    override fun convert(holder: BaseViewHolder, item: TransferRecord) {
        requestManager.loadImage(ImageUrlUtils.circleAvatarUrl(item.avatar)).into(holder.getView<ImageView>(R.id.user_avatar))
        holder.setText(R.id.tv_name, item.nickname)
        holder.setText(R.id.tv_id, "ID:${item.user_no}")
        // E.g. money 5 and totalDollar 20 give "5$/20$".
        holder.setText(R.id.tv_money, StringFormatter.format("%s$/%s$", item.money, item.totalDollar))
        if (showTime) {
            // Values below 60 hide the line: 45 hides it, while 120 shows formatDuration(120).
            // When showTime is false the line is left untouched.
            if (item.protect_time < 60) {
                holder.setGone(R.id.tv_time, true)
            } else {
                holder.setGone(R.id.tv_time, false)
                holder.setText(R.id.tv_time, DateFormatter.formatDuration(item.protect_time))
            }
        }
    }

    fun setShowTime(show: Boolean) {
        showTime = show
    }
}
