/*
 * Binds gift wall entries to data-binding rows that show a resized thumbnail, the gift name and a
 * count prefixed with ×. The empty view and the loading state are both disabled at construction.
 */
package com.velrelin.lite.view.user.adapter

import com.bumptech.glide.request.RequestOptions
import android.content.Context
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.GiftWall
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ItemGiftWallBinding
import com.velrelin.lite.rvadapter.BaseLoadMordDBAdapter
import image.ImageLoader
import app.util2.GlideUtils
import app.util2.ImageUrlUtils

class GiftWallAdapter(context: Context?) : BaseLoadMordDBAdapter<GiftWall, ItemGiftWallBinding>(R.layout.item_gift_wall) {

    private val requestManager: RequestManager
    private val cacheOption: RequestOptions

    init {
        // The context must be non-null: the !! throws NullPointerException otherwise.
        requestManager = ImageLoader.with(context!!)
        cacheOption = GlideUtils.getOptions(R.drawable.icon_gift_placeholder)

        stateManager.setEmptyViewEnabled(false)
        stateManager.setLoadingEnabled(false)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemGiftWallBinding>, item: GiftWall) {
        holder.dataBinding?.apply {
            // The thumbnail URL is requested at width 150 through resizeWidthUrl and loaded with
            // options built from the gift placeholder drawable.
            requestManager
                .load(ImageUrlUtils.resizeWidthUrl(item.getThumb(), 150))
                .apply(cacheOption)
                .into(giftThumb)
            giftName.text = item.getGift_name()
            giftNumber.text = "×" + item.getNumber()
        }
    }

}
