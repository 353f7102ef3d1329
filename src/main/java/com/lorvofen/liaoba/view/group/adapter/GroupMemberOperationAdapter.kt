/*
 * Binds a menu of member operations. Each item's icon resource and selected flag go on the icon
 * view. The item's type picks the label: 1 is role, 2 is the mute toggle, 3 is kick out, 4 is ban
 * and 5 is block. Any other type sets no label.
 */
package com.lorvofen.liaoba.view.group.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.group.OperationBean
import com.velrelin.lite.R

class GroupMemberOperationAdapter :
    BaseQuickAdapter<OperationBean, BaseViewHolder>(R.layout.item_group_member_operation) {

    override fun convert(holder: BaseViewHolder, item: OperationBean) {
        holder.setImageResource(R.id.icon, item.icon)
        // The selected flag is set on the icon view itself, so the icon can show the selected
        // state.
        holder.getViewOrNull<ImageView>(R.id.icon)?.isSelected = item.isSelected
        when (item.type) {
            1 -> {
                holder.setText(R.id.menu, R.string.group_member_operation_role)
            }
            2 -> {
                // For type 2 the label depends on selection: a selected item shows the un-muted
                // string, and an unselected one shows mute.
                holder.setText(
                    R.id.menu,
                    if (item.isSelected) {
                        R.string.group_member_operation_un_muted
                    } else {
                        R.string.group_member_operation_mute
                    }
                )
            }
            3 -> {
                holder.setText(R.id.menu, R.string.kick_out)
            }
            4 -> {
                holder.setText(R.id.menu, R.string.ban)
            }
            5 -> {
                holder.setText(R.id.menu, R.string.block)
            }
            else -> {
            }
        }
    }
}
