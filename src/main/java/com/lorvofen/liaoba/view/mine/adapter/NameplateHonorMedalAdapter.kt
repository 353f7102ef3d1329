/*
 * Lists nameplate and honor medal props, each with a name and an SVGA animation. Animations come
 * from the svgaDrawable already stored on each item. When an item has an svga source but no
 * drawable yet, convert hands the item and its data index to the missing listener so the caller
 * can obtain a drawable and refresh the row. Holders that return to the window restart any
 * drawable they still hold.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.opensource.svgaplayer.SVGAImageView
import com.lorvofen.liaoba.bean.mine.PropItemBean
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ItemNameplateHonorMedalListBinding

class NameplateHonorMedalAdapter(context: Context) : BaseLoadMoreQuickAdapter<PropItemBean, BaseViewHolder>(R.layout.item_nameplate_honor_medal_list) {

    /**
     * The listener receives the item's index in data and the item itself. It stays null until
     * setOnSvgaMissingListener is called, and while it is null nothing happens for a missing
     * drawable.
     */
    private var svgaMissingListener: ((Int, PropItemBean) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: PropItemBean) {
        val binding: ItemNameplateHonorMedalListBinding? = DataBindingUtil.getBinding(holder.itemView)
        binding?.run {
            name.text = item.prop_name
            // Rows without an svga source stop and clear the view, so a recycled row does not keep
            // playing the previous item's animation.
            if (item.svga.isNullOrEmpty()) {
                svga.stopAnimation(true)
                svga.setImageDrawable(null)
            } else {
                if (item.svgaDrawable != null) {
                    svga.setImageDrawable(item.svgaDrawable)
                    svga.startAnimation()
                } else {
                    // Subtracting headerLayoutCount turns the adapter position into an index into
                    // data. For example, position 3 with one header gives index 2.
                    svgaMissingListener?.invoke(holder.adapterPosition - headerLayoutCount, item)
                }
            }
        }
    }

    fun setOnSvgaMissingListener(listener: ((Int, PropItemBean) -> Unit)?) {
        this.svgaMissingListener = listener
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Creates the binding so that convert() can fetch it from the item view
        DataBindingUtil.bind<ItemNameplateHonorMedalListBinding>(viewHolder.itemView)
    }

    /**
     * This restarts playback for a holder coming back on screen, but only if it still holds a
     * drawable.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder?.getViewOrNull<SVGAImageView>(R.id.svga)?.let {
            if (it.drawable != null) {
                it.startAnimation()
            }
        }
    }
}
