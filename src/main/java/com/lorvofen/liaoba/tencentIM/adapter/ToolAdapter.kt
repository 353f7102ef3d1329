/*
 * Shows a list of tool icons: each list item is a drawable resource id, and convert passes it to
 * bindTool, which sets it on the btn_tool image of item_im_c2c_tool.
 */
package com.lorvofen.liaoba.tencentIM.adapter

import androidx.annotation.DrawableRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrelin.lite.R

class ToolAdapter(data: MutableList<Int>) : BaseQuickAdapter<Int, BaseViewHolder>(
    R.layout.item_im_c2c_tool,
    data
) {

    override fun convert(holder: BaseViewHolder, item: Int) {
        bindTool(holder, item)
    }

    protected fun bindTool(holder: BaseViewHolder, @DrawableRes imageRes: Int) {
        holder.setImageResource(R.id.btn_tool, imageRes)
    }

}
