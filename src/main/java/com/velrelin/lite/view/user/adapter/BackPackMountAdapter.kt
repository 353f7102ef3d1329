/*
 * Binds backpack mount items to recycled rows in one of two looks, chosen by whether the item has
 * a prop URL. An item without a URL shows a fixed give-mount label and a centered gift icon, with
 * the time icon removed. An item with a URL shows a time-state label and loads the image through
 * Glide. The first empty-URL bind records the label's drawable padding and the image's scale type
 * in adapter fields, so later URL binds can restore them on rows that were altered.
 */
package com.velrelin.lite.view.user.adapter

import com.bumptech.glide.request.RequestOptions
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.BackPacket
import com.velrelin.lite.R
import image.ImageLoader
import app.util2.GlideUtils
import app.util2.ResourceUtils
import app.util2.StringFormatter
import view.ext.setStartDrawable

class BackPackMountAdapter(context: Context, data: MutableList<BackPacket>) :
    BaseQuickAdapter<BackPacket, BaseViewHolder>(R.layout.item_backpack_mount, data) {

    private val requestManager: RequestManager = ImageLoader.with(context)
    private val cacheOption: RequestOptions = GlideUtils.getTransparentOptions()

    // Layout values seen before a row is first changed for an empty-URL item.
    private var defaultScaleType: ImageView.ScaleType? = null
    private var defaultDrawablePadding: Int? = null

    override fun convert(holder: BaseViewHolder, item: BackPacket) {
        if (item.getProp_url().isNullOrEmpty()) {
            holder.getView<TextView>(R.id.prop_active_time).apply {
                // 去掉时间的icon
                this.setStartDrawable(null)
                // Captured only once and before this row's padding is zeroed, so the stored value
                // is the layout's padding and not the 0 set here.
                if (defaultDrawablePadding == null) defaultDrawablePadding = this.compoundDrawablePadding
                this.compoundDrawablePadding = 0
                setText(R.string.mall_give_mount)
            }
            holder.getView<ImageView>(R.id.prop_url).apply {
                // Clearing any pending Glide request stops a recycled row's earlier load from
                // later overwriting the static gift icon set below.
                requestManager.clear(this)
                if (defaultScaleType == null) defaultScaleType = scaleType
                scaleType = ImageView.ScaleType.CENTER
            }
            holder.setImageDrawable(R.id.prop_url, ResourceUtils.getDrawable3(R.drawable.icon_gift_give))
        } else {
            holder.getView<TextView>(R.id.prop_active_time).apply {
                // Rows are recycled, so the time icon and its padding are set again here after an
                // empty-URL item may have cleared them.
                setStartDrawable(ResourceUtils.getDrawable3(R.drawable.chat_room_pk_icon_time))
                // If no empty-URL row has been bound yet, the padding is still null and the row
                // keeps its layout padding untouched.
                defaultDrawablePadding?.let { compoundDrawablePadding = it }
            }
            when {
                // Expired is checked before used. A used item shows its finish time and any other
                // item shows its effective time, both through the same format string.
                item.isExpired() -> {
                    holder.setText(R.id.prop_active_time, R.string.expired)
                }
                item.isUsed() -> {
                    holder.setText(
                        R.id.prop_active_time,
                        StringFormatter.formatResource(
                            R.string.user_data_backpack_effect_active_time,
                            item.getFinishtime()
                        )
                    )
                }
                else -> {
                    holder.setText(
                        R.id.prop_active_time,
                        StringFormatter.formatResource(
                            R.string.user_data_backpack_effect_active_time,
                            item.getEffective_time()
                        )
                    )
                }
            }
            // The scale type is reset before the load, so the image is not drawn with the CENTER
            // mode that an earlier empty-URL bind left on this view.
            defaultScaleType?.let { holder.getView<ImageView>(R.id.prop_url).scaleType = it }
            requestManager
                .load(item.getProp_url())
                .apply(cacheOption)
                .into(holder.getView<ImageView>(R.id.prop_url))
        }
    }
}
