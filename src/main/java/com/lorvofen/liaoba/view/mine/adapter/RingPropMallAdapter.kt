/*
 * Renders ring props with a card background and a name colour fixed at holder creation, plus
 * per-row price, image, name, "new" tag and selection highlight. Selection is changed only through
 * setSelectedProp, which records the item and refreshes just the previously and newly selected
 * rows. convert then highlights the row whose id matches selectedItem.
 */
package com.lorvofen.liaoba.view.mine.adapter

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import app.util2.ResourceUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.PropItemBean
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter
import com.velrelin.lite.R
import image.ImageLoader

class RingPropMallAdapter(context: Context) : BaseLoadMoreQuickAdapter<PropItemBean, BaseViewHolder>(R.layout.item_mall_special) {
    private var selectedItem: PropItemBean? = null
    private val requestManager = ImageLoader.with(context)

    /**
     * Adapter position of the highlighted row, including the header offset, or -1 when no row is
     * highlighted.
     */
    private var selectedPosition = -1

    override fun convert(holder: BaseViewHolder?, item: PropItemBean) {
        if (holder == null) return
        holder.setText(R.id.price, item.getPrice())
        requestManager.load(item.shop_show).into(holder.getView<ImageView>(R.id.image))
        if (selectedItem != null) {
            if (selectedItem!!.id == item.id) {
                holder.setBackgroundResource(R.id.select_bg, R.drawable.bg_item_prop_mall_special_pre)
            } else {
                holder.setBackgroundResource(R.id.select_bg, 0)
            }
        } else {
            holder.setBackgroundResource(R.id.select_bg, 0)
        }
        holder.setGone(R.id.price, !item.isPay || item.priceToDouble.toInt() == 0)
        holder.setText(R.id.name, item.prop_name)
        holder.setGone(R.id.tag_new, !item.isNew)
    }

    fun setSelectedProp(selectedProp: PropItemBean?) {
        var newPosition = -1

        if (selectedProp != null) {
            // The loop has no break, so when several items share an id, the last one wins.
            // Positions include headers, e.g. one header and a match at index 2 give position 3.
            for ((index, item) in data.withIndex()) {
               if (item.id == selectedProp.id)
                   newPosition = headerLayoutCount + index

            }
        }
        this.selectedItem = selectedProp
        val len = data.size + headerLayoutCount
        // The old row is refreshed to drop its highlight, but only if that position still lies
        // inside the current data plus headers.
        if (selectedPosition in 0 until len) {
            notifyItemChanged(selectedPosition)
        }
        if (newPosition in 0 until data.size + headerLayoutCount) {
            notifyItemChanged(newPosition)
        }
        // Stored after both refreshes, so the next call can clear this row.
        selectedPosition = newPosition
    }

    /**
     * Background and name colour are the same for every row, so they are set once here and convert
     * leaves them alone.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        holder.setImageDrawable(
            R.id.card_bg, ResourceUtils.getDrawable3(R.drawable.bg_item_prop_mall_special)
        )
        holder.setTextColor(R.id.name, Color.parseColor("#b913e9"))
        return holder
    }
}
