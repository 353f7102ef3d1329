/*
 * Binds label names in a multi-type list; for rows of view type 0 it switches text color and
 * background between selected and unselected values according to item.isSelected.
 */
package com.lorvofen.liaoba.view.mine.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.mine.UserLabelBean
import com.velrelin.lite.R

class UserLabelSortAdapter : BaseMultiItemQuickAdapter<UserLabelBean, BaseViewHolder>()  {

    private var selectedBackgroundRes = 0
    private var unselectedBackgroundRes = 0

    private var selectedTextColor = 0
    private var unselectedTextColor = 0

    override fun convert(holder: BaseViewHolder, item: UserLabelBean) {
        holder.setText(R.id.label_name, item.labelName)

        // Rows of any other view type only get their text set, keeping whatever color and
        // background their layout provides.
        when (holder.itemViewType) {
            0 -> {
                if (item.isSelected) {
                    holder.setTextColor(R.id.label_name, selectedTextColor)
                    holder.setBackgroundResource(R.id.label_name, selectedBackgroundRes)
                } else {
                    holder.setTextColor(R.id.label_name, unselectedTextColor)
                    holder.setBackgroundResource(R.id.label_name, unselectedBackgroundRes)
                }
            }
        }
    }
}
