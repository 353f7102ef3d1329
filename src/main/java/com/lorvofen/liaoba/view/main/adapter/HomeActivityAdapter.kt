/*
 * Binds ActivityBean items into rows showing the online count, subscription number, title, a
 * status label and a banner image. The banner is loaded through requestManager with
 * placeholderOptions, and both lateinit fields must be assigned before convert runs.
 */
package com.lorvofen.liaoba.view.main.adapter

import com.bumptech.glide.request.RequestOptions
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.home.ActivityBean
import com.velrelin.lite.R
import image.ImageRequestManager

class HomeActivityAdapter protected constructor() :
    BaseQuickAdapter<ActivityBean, BaseViewHolder>(0) {
    private lateinit var requestManager: ImageRequestManager

    private lateinit var placeholderOptions: RequestOptions

    override fun convert(holder: BaseViewHolder, item: ActivityBean) {
        holder.setText(R.id.room_active, item.online_number)
        // Converted to a string because the Int overload of setText treats its argument as a
        // string resource id.
        holder.setText(R.id.activity_subscription, item.number.toString())
        holder.setText(R.id.activity_title, item.title)
        // The status label is hidden unless the activity has started; its text is still set, so
        // remainingTime is visible only while started.
        holder.setGone(R.id.activity_status, item.status != ActivityBean.HAS_HOT_STARTED)
        holder.setText(R.id.activity_status, item.remainingTime)

        requestManager.load(item.url)
            .apply(placeholderOptions)
            .into(holder.getView<ImageView>(R.id.activity_banner))
    }
}
