/*
 * Shows a row of medal levels in which the row position picks the level artwork and one position
 * at a time is marked as selected. convert loads the level drawable, hides the connecting arrow on
 * the last item and shows a receive tag when the medal can be claimed. setSelectedPosition
 * refreshes only the old and new positions with a payload, and the payload convert then updates
 * just the selected state without reloading the image.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.Medals
import com.velrelin.lite.R
import app.util2.GlideUtils
import image.ImageLoader

class MedalLevelAdapter(context: Context) : BaseQuickAdapter<Medals, BaseViewHolder>(R.layout.item_medal_level) {

    /**
     * This is the adapter position currently marked as selected; it starts at the first medal.
     */
    private var selectedPosition = 0
    private val requestManager = ImageLoader.with(context)
    private val placeholder = GlideUtils.getOptions(R.drawable.medal_default)

    init {
        addChildClickViewIds(R.id.medal_level)
    }

    override fun convert(holder: BaseViewHolder, item: Medals) {
        requestManager
            .load(
                when (holder.adapterPosition) {
                    0 -> R.drawable.medal_level_1
                    1 -> R.drawable.medal_level_2
                    2 -> R.drawable.medal_level_3
                    3 -> R.drawable.medal_level_4
                    4 -> R.drawable.medal_level_5
                    5 -> R.drawable.medal_level_6
                    6 -> R.drawable.medal_level_7
                    7 -> R.drawable.medal_level_8
                    8 -> R.drawable.medal_level_9
                    9 -> R.drawable.medal_level_10
                    else -> R.drawable.medal_default
                }
            )
            .apply(placeholder)
            .into(holder.getView(R.id.medal_level) as ImageView)
        // Arrows link each medal to the next one, so the last medal shows none.
        holder.setGone(R.id.arrow, holder.adapterPosition == itemCount - 1)
        holder.getView<ImageView>(R.id.medal_level).isSelected = (holder.adapterPosition == selectedPosition)
        holder.setGone(R.id.medal_receive_tag, !item.isCanReceive)
    }

    override fun convert(holder: BaseViewHolder, item: Medals, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        holder.getView<ImageView>(R.id.medal_level).isSelected = (holder.adapterPosition == selectedPosition)
    }

    fun setSelectedPosition(position: Int) {
        val lastSelectedPosition = selectedPosition
        selectedPosition = position
        // The non-null payload sends both rebinds through the payload convert. If the old and new
        // positions are the same, that row is refreshed twice.
        notifyItemChanged(lastSelectedPosition, 1)
        notifyItemChanged(selectedPosition, 1)
    }
}
