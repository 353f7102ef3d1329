/*
 * Shows ring prop images on rounded tiles. Each tile's colour cycles through a fixed five-colour
 * palette by position. A holder starts with a rounded main_bg background at creation, and convert
 * replaces it with the palette colour each time an item is bound. selectRing updates the use flag
 * in the data so that exactly the rings matching one propId are marked.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.mine.RingPropBean
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ItemCoupleHouseRingBinding
import com.velrelin.lite.rvadapter.BaseDBAdapter
import image.ImageLoader
import app.util2.DensityUtils
import app.util2.ResourceUtils

class CoupleHouseRingWallAdapter(context: Context) :
    BaseDBAdapter<RingPropBean, ItemCoupleHouseRingBinding>(R.layout.item_couple_house_ring) {
    private val requestManager = ImageLoader.with(context)
    /**
     * The palette is indexed by position modulo 5. For example, position 7 uses index 2, and
     * position 5 wraps back to index 0.
     */
    private val colors = arrayOf("#CFE9FA", "#FCD9F3", "#FFD6DC", "#CFE9FA", "#FCD9F3")

    override fun convert(holder: BaseDataBindingHolder<ItemCoupleHouseRingBinding>, item: RingPropBean) {
        holder.dataBinding?.run {
            requestManager.load(item.propShow)
                .into(imageRing)
            holder.dataBinding?.imageRing?.background =
                GradientDrawable().apply {
                    // A fresh drawable is built on every bind, so a recycled holder always gets
                    // the colour for its new position.
                    setColor(Color.parseColor(this@CoupleHouseRingWallAdapter.colors[holder.adapterPosition % this@CoupleHouseRingWallAdapter.colors.size]))
                    cornerRadius = DensityUtils.dpToPx(8.0f).toFloat()
                }
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseDataBindingHolder<ItemCoupleHouseRingBinding> {
        val viewHolder = super.onCreateDefViewHolder(parent, viewType)
        viewHolder.dataBinding?.imageRing?.background =
            GradientDrawable().apply {
                setColor(ResourceUtils.getColor3(R.color.main_bg))
                cornerRadius = DensityUtils.dpToPx(8.0f).toFloat()
            }
        return viewHolder
    }

    /**
     * Sets use to 1 for every item whose propId equals the given one, and to 0 for all others.
     */
    fun selectRing(ringPropBean: RingPropBean) {
        data.forEach {
            it.use = if (ringPropBean.propId == it.propId) 1 else 0
        }
    }
}
