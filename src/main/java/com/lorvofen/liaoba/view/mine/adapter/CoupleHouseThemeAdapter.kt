/*
 * Shows theme image URLs as rounded tiles. An empty string entry shows a fixed add icon instead of
 * loading an image. Each holder gets a rounded main_bg background once, at creation, and that
 * background sits under whatever image is bound later.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ItemCoupleHouseThemeBinding
import com.velrelin.lite.rvadapter.BaseDBAdapter
import image.ImageLoader
import image.ImageRequestManager
import app.util2.DensityUtils
import app.util2.ResourceUtils
import app.util2.loadRoundedThumbnail

class CoupleHouseThemeAdapter(context: Context) :
    BaseDBAdapter<String, ItemCoupleHouseThemeBinding>(R.layout.item_couple_house_theme) {

    private val requestManager: ImageRequestManager = ImageLoader.with(context)

    override fun convert(holder: BaseDataBindingHolder<ItemCoupleHouseThemeBinding>, item: String) {
        holder.dataBinding?.run {
            // Empty entries never reach the image loader. They get the local add drawable
            // directly.
            if (item.isNullOrEmpty()) {
                imageTheme.setImageDrawable(ResourceUtils.getDrawable3(R.drawable.icon_couple_house_theme_add))
            } else {
                // The 10dp radius matches the background radius set in onCreateDefViewHolder, so
                // image and tile corners line up.
                requestManager.loadRoundedThumbnail(item, DensityUtils.dpToPx(10.0f), R.drawable.ic_default_basics_empty_dark)
                    .into(imageTheme)
            }
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseDataBindingHolder<ItemCoupleHouseThemeBinding> {
        val viewHolder = super.onCreateDefViewHolder(parent, viewType)
        viewHolder.dataBinding?.imageTheme?.background =
            GradientDrawable().apply {
                setColor(ResourceUtils.getColor3(R.color.main_bg))
                cornerRadius = DensityUtils.dpToPx(10.0f).toFloat()
            }
        return viewHolder
    }
}
