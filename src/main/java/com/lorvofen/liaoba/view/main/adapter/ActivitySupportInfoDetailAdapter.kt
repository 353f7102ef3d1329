/*
 * Binds each SupportGiftItem into a data-binding row that shows the gift thumbnail and a line
 * built from its expired and number values.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.content.Context
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.home.ActivityBean
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ItemActivitySupportInfoDetailBinding
import com.velrelin.lite.rvadapter.BaseDBAdapter
import image.ImageLoader
import app.util2.formatRes

class ActivitySupportInfoDetailAdapter(context: Context) :
    BaseDBAdapter<ActivityBean.SupportGiftItem, ItemActivitySupportInfoDetailBinding>(R.layout.item_activity_support_info_detail) {

    private val requestManager = ImageLoader.with(context)

    override fun convert(
        holder: BaseDataBindingHolder<ItemActivitySupportInfoDetailBinding>,
        item: ActivityBean.SupportGiftItem
    ) {
        // A null dataBinding skips the bind. The thumbnail falls back to the gift placeholder
        // while loading or on error.
        holder.dataBinding?.apply {
            requestManager.load(item.thumb)
                .placeholder(R.drawable.icon_gift_placeholder)
                .error(R.drawable.icon_gift_placeholder)
                .into(image)

            // Both values are turned into strings and filled into the template through formatRes.
            tvNum.text = "*%sd *%s".formatRes(item.expired.toString(), item.number.toString())
        }
    }
}
