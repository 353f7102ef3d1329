/*
 * Holds search-history strings with no duplicates and at most 10 entries, placing each new one at
 * the position it is added. Each holder gets a rounded background, white in light style and
 * bg_search otherwise, and a 150dp width limit.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrelin.lite.R
import app.util2.ResourceUtils
import app.util2.dpToPx

/***
 * @Des 搜索记录
 **/
class BrowseHistoryAdapter(private val isLightStyle: Boolean = false) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_search_history) {

    override fun addData(position: Int, data: String) {
        // The new entry is inserted first, then one other copy is removed. Adding "b" at 0 to [a,
        // b, c] gives [b, a, b, c], then [b, a, c].
        super.addData(position, data)
        for ((i, item) in this.data.withIndex()) {
            if (item == data && i != position) {
                remove(i)
                break
            }
        }
        // Only index 10 is dropped, which keeps the list at 10 when it held at most 10 before the
        // add.
        if (this.data.size > 10) {
            remove(10)
        }
    }

    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.text_search, item)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val viewHolder = super.onCreateDefViewHolder(parent, viewType)
        val drawable = GradientDrawable().apply {
            if(isLightStyle){
                setColor(ResourceUtils.getColor3(R.color.white))
            }else{
                setColor(ResourceUtils.getColor3(R.color.bg_search))
            }
            cornerRadius = 14f.dpToPx().toFloat()
        }
        (viewHolder.getViewOrNull<TextView>(R.id.text_search))?.run {
            background = drawable
            maxWidth = 150f.dpToPx()
            setTextColor(ResourceUtils.getColor3(R.color.text_normal))
        }
        return viewHolder
    }
}
