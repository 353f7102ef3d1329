/*
 * Renders chat room prop items and frames the selected row with a stroked rounded background,
 * giving every other row a plain one. selectedPosition is shared state. setSelectedPosition only
 * stores it, so the caller must then notify the rows that changed. Payload 1 redraws just the
 * frame, and payload 2 redraws just the level text. Full binds also align each item by adapter
 * position modulo 3 and show the prop image only for a positive drawable resource.
 */
package com.lorvofen.liaoba.view.group.adapter

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import androidx.core.view.isVisible
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.group.AVChatRoomPropsDetailBean
import com.velrelin.lite.R
import com.velrelin.lite.databinding.ItemAvChatRoomPropsBinding
import com.velrelin.lite.rvadapter.BaseDBAdapter
import app.util2.StringFormatter
import app.util2.DensityUtils
import app.util2.getColor3
import app.util2.getDrawable3

class AVChatRoomPropsAdapter : BaseDBAdapter<AVChatRoomPropsDetailBean, ItemAvChatRoomPropsBinding>(
    R.layout.item_av_chat_room_props
) {
    /**
     * -1 matches no adapter position, so no row is selected until setSelectedPosition is called.
     */
    private var selectedPosition = -1
    /**
     * Shared by every selected row; same fill and 5dp corners as normalBackground plus a 1dp
     * stroke in the select color.
     */
    private var selectedBackground: Drawable = GradientDrawable().apply {
        setColor(R.color.tim_av_chat_prop_bg.getColor3())
        cornerRadius = DensityUtils.dp2px(5f).toFloat()
        setStroke(
            DensityUtils.dp2px(1f),
            R.color.tim_av_chat_prop_select.getColor3()
        )
    }

    private var normalBackground: Drawable = GradientDrawable().apply {
        setColor(R.color.tim_av_chat_prop_bg.getColor3())
        cornerRadius = DensityUtils.dp2px(5f).toFloat()
    }

    init {
        addChildClickViewIds(R.id.item_group)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemAvChatRoomPropsBinding>, item: AVChatRoomPropsDetailBean) {
        holder.dataBinding?.run {
            // adapterPosition counts any header rows, so selectedPosition must be given in the
            // same terms.
            if (holder.adapterPosition == selectedPosition) {
                itemGroup.background = selectedBackground
            } else {
                itemGroup.background = normalBackground
            }
            // When mineInfo is null, the texts, gravity and image are not updated on this bind.
            item.mineInfo?.run {
                // Positions 0, 1, 2, 3 map to start, center, end, start, so the alignment repeats
                // every three rows.
                when (holder.adapterPosition % 3) {
                    1 -> itemLayout.gravity = Gravity.CENTER_HORIZONTAL
                    2 -> itemLayout.gravity = Gravity.END
                    else -> itemLayout.gravity = Gravity.START
                }
                textPropsName.text = this.propsName
                textPropsLevel.text = StringFormatter.formatRes(R.string.chat_room_level, this.level)
                // A drawableRes of 0 or below hides the image instead of loading a resource.
                if (this.drawableRes > 0) {
                    imageProps.setImageDrawable(this.drawableRes.getDrawable3())
                    imageProps.isVisible = true
                } else {
                    imageProps.isVisible = false
                }
            }
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemAvChatRoomPropsBinding>,
        item: AVChatRoomPropsDetailBean,
        payloads: List<Any>
    ) {
        // The library routes empty-payload binds to the two-argument convert, so this method only
        // handles partial updates.
        if (payloads.isEmpty()) return
        // Only the first payload is read; any further payloads merged into the same bind are not
        // acted on.
        when (payloads[0]) {
            // Payload 1 refreshes only the frame against the current selectedPosition, for use
            // after a selection change.
            1 -> {
                holder.dataBinding?.run {
                    if (holder.adapterPosition == selectedPosition) {
                        itemGroup.background = selectedBackground
                    } else {
                        itemGroup.background = normalBackground
                    }
                }
            }

            // Payload 2 rewrites only the level text and does nothing when mineInfo is null.
            2 -> {
                val info = item.mineInfo ?: return
                holder.dataBinding?.run {
                    textPropsLevel.text = StringFormatter.formatRes(R.string.chat_room_level, info.level)
                }
            }
        }
    }

    /**
     * Only stores the index; no row is redrawn until the caller notifies the adapter, for example
     * with payload 1 on the old and new positions.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }
}
