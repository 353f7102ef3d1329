/*
 * Binds gifts by loading each thumbnail into the image view and showing its price in the gold
 * text.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.widget.ImageView
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.Gift
import com.lorvofen.liaoba.view.common.adapter.BaseAdapter
import com.velrelin.lite.R

class NewUserRecommendGiftAdapter protected constructor() :
    BaseAdapter<Gift, BaseViewHolder>(0) {

    private lateinit var requestManager: RequestManager
    override fun convert(holder: BaseViewHolder, item: Gift) {
        // The placeholder fills the image while the thumbnail loads, so a recycled row does not
        // briefly show the previous gift.
        requestManager.load(item.thumb).placeholder(R.drawable.icon_gift_placeholder).into(holder.getView<ImageView>(R.id.image))
        holder.setText(R.id.gold, item.price)
    }
}
