/*
 * Renders prop-mall items whose look depends on specialType: a card background, a coloured tag
 * text, a price, an image, a "new" marker and a selection highlight. convert is the per-row entry
 * point and hands the specialType lookups to getCardBackground and bindSpecialTag. The image load
 * and the highlight depend on requestManager and selectedItem. The load is skipped while
 * requestManager is null, and only the row whose id matches selectedItem is highlighted.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import app.util2.AppUtils
import app.util2.ResourceUtils
import com.bumptech.glide.RequestManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.PropItemBean
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.velrelin.lite.R

class PropMallSpecialAdapter protected constructor() :
    BaseLoadMoreQuickAdapter<PropItemBean, BaseViewHolder>(0) {

    private var requestManager: RequestManager? = null
    private var selectedItem: PropItemBean? = null

    /**
     * 1 and 2 each get their own drawable and 3 and 7 share one. 4, 5, 6 and any unlisted value
     * share the expandable drawable, so a type of 9 looks the same as 4.
     */
    private fun getCardBackground(specialType: Int): Drawable? {
        return when (specialType) {
            1 -> ResourceUtils.getDrawable3(R.drawable.bg_item_prop_mall_special)
            2 -> ResourceUtils.getDrawable3(R.drawable.bg_item_prop_mall_forver)
            3, 7 -> ResourceUtils.getDrawable3(R.drawable.bg_item_prop_mall_close)
            4, 5, 6 -> ResourceUtils.getDrawable3(R.drawable.bg_item_prop_mall_expandable)
            else -> ResourceUtils.getDrawable3(R.drawable.bg_item_prop_mall_expandable)
        }
    }

    /**
     * Picks the label and colour by specialType. 4 to 6 share one colour but have different
     * labels, and 3 and 7 share a colour. Any unlisted type keeps an empty label and uses the
     * colour of 4 to 6.
     */
    private fun bindSpecialTag(tagView: TextView, item: PropItemBean) {
        var txtColor = ResourceUtils.getColor3(R.color.text_normal)
        val name: String = item.prop_name
        var txtContent = ""
        when (item.specialType) {
            1 -> {
                txtContent = AppUtils.getStringRes(R.string.engagement_ring)
                txtColor = Color.parseColor("#b913e9")
            }
            2 -> {
                txtContent = AppUtils.getStringRes(R.string.special_friend_forever)
                txtColor = Color.parseColor("#ca6900")
            }
            3 -> {
                txtContent = AppUtils.getStringRes(R.string.special_friend_close)
                txtColor = Color.parseColor("#098bcb")
            }
            4 -> {
                txtContent = AppUtils.getStringRes(R.string.mall_special_expandable_card)
                txtColor = Color.parseColor("#10948b")
            }
            5 -> {
                txtContent = AppUtils.getStringRes(R.string.mall_special_recovery_card)
                txtColor = Color.parseColor("#10948b")
            }
            6 -> {
                txtContent = AppUtils.getStringRes(R.string.mall_special_separation_card)
                txtColor = Color.parseColor("#10948b")
            }
            7 -> {
                txtColor = Color.parseColor("#098bcb")
                txtContent = AppUtils.getStringRes(R.string.id_store)
            }
            else -> {
                txtColor = Color.parseColor("#10948b")
            }
        }
        tagView.setTextColor(txtColor)
        tagView.setText(txtContent)
    }

    /**
     * A null holder leaves nothing to bind, so the row is skipped.
     */
    override fun convert(holder: BaseViewHolder?, item: PropItemBean) {
        if (holder == null) return
        holder.setText(R.id.price, item.getPrice())
        // The safe calls skip the image load entirely when requestManager is null.
        requestManager?.load(item.shop_show)?.into(holder.getView<ImageView>(R.id.image))
        // Resource 0 clears the highlight. It is set explicitly in both non-matching branches
        // because a recycled holder would otherwise keep the previous row's highlight.
        if (selectedItem != null) {
            if (selectedItem!!.id == item.id) {
                holder.setBackgroundResource(
                    R.id.select_bg,
                    R.drawable.bg_item_prop_mall_special_pre
                )
            } else {
                holder.setBackgroundResource(R.id.select_bg, 0)
            }
        } else {
            holder.setBackgroundResource(R.id.select_bg, 0)
        }
        holder.setImageDrawable(
            R.id.card_bg,
            getCardBackground(item.specialType)
        )
        // The price is hidden when the item is not paid or its price truncates to zero, e.g. 0.5
        // becomes 0 and is hidden, while 1.2 becomes 1 and is shown.
        holder.setGone(R.id.price, !item.isPay || item.priceToDouble.toInt() == 0)
        bindSpecialTag(holder.getView<TextView>(R.id.name), item)
        holder.setGone(R.id.tag_new, !item.isNew)
    }
}
