/*
 * Binds nameplate items to an SVGA image view, sizing its width before showing the animation. The
 * width comes from `sizeType` when that maps to a known width, or else from the item's SVGA aspect
 * ratio clamped between `minWidth` and `maxWidth`. A bound drawable is played at once; without
 * one, the item is marked `isLoading` and handed to the load listener, so it is not requested
 * again while the flag stays set.
 */
package com.velrelin.lite.view.user.adapter

import app.util2.DensityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.mine.NameplateLoadData
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ItemUserNameplateBinding

class UserNameplateAdapter :
    BaseQuickAdapter<NameplateLoadData, BaseDataBindingHolder<ItemUserNameplateBinding>>(
        R.layout.item_user_nameplate
    ) {
    private val unitSize = DensityUtils.dp2px(24f)
    private val maxWidth = DensityUtils.getScreenWidth() - DensityUtils.dp2px(28f)
    private val minWidth = DensityUtils.dp2px(73f)
    /**
     * Widths scale from `unitSize`; with `unitSize` 72px, type 1 gives 72*330/50 + 0.5 = 475.7,
     * truncated to 475. Unknown types return 0 so that `convert` falls back to the aspect ratio.
     */
    private fun widthForSizeType(size: Int) = when (size) {
        1 -> (unitSize * 330 / 50f + 0.5f).toInt()
        2 -> (unitSize * 210 / 50f + 0.5f).toInt()
        3 -> (unitSize * 180 / 50f + 0.5f).toInt()
        4 -> (unitSize * 150 / 50f + 0.5f).toInt()
        5 -> (unitSize * 420 / 50f + 0.5f).toInt()
        else -> 0
    }

    override fun convert(helper: BaseDataBindingHolder<ItemUserNameplateBinding>, item: NameplateLoadData) {
        helper.dataBinding?.run {
            svgaImage.clearAnimation()
            val sizeW = widthForSizeType(item.sizeType)
            if (sizeW > 0) {
                svgaImage.layoutParams.width = sizeW
                svgaImage.requestLayout()
            } else if (item.svgaWidth > 0 && item.svgaHeight > 0) {
                // Example: an SVGA 300 wide and 100 high with `unitSize` 72 gives 300/100*72 + 0.5
                // = 216.5, so 216, then clamped to the range.
                svgaImage.layoutParams.width = (item.svgaWidth.toFloat() / item.svgaHeight * unitSize + 0.5f).toInt()
                    .coerceAtMost(maxWidth).coerceAtLeast(minWidth)
                svgaImage.requestLayout()
            }
            if (item.svgaDrawable != null) {
                svgaImage.setImageDrawable(item.svgaDrawable)
                svgaImage.startAnimation()
            } else if (!item.isLoading) {
                item.isLoading = true
                loadListener?.invoke(helper.adapterPosition, item)
            }
        }
    }

    /**
     * The listener stays null until `setLoadListener` is called; while it is null, items without a
     * drawable are still marked loading but nothing is requested.
     */
    private var loadListener: ((position: Int, item: NameplateLoadData) -> Unit)? = null

    fun setLoadListener(action: ((position: Int, item: NameplateLoadData) -> Unit)?) {
        loadListener = action
    }
}
