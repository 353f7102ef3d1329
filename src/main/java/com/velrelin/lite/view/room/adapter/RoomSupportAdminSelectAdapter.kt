/*
 * Builds on the shared member row to make a selectable list. Each bind hides the status text,
 * shows the checkbox and sets it from item.isSelect. When a holder is created, the row height is
 * set to 72dp and the avatar to 48dp square, so the sizing runs once per view holder rather than
 * on every bind.
 */
package com.velrelin.lite.view.room.adapter

import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.updateLayoutParams
import com.velrelin.lite.R
import com.velrelin.lite.bean.RoomSupportMember
import com.velrelin.lite.databinding.ItemChatRoomSupportMemberBinding
import com.velrelin.lite.rvadapter.BaseViewBindingHolder
import app.util2.DensityUtils
import de.hdodenhof.circleimageview.CircleImageView

class RoomSupportAdminSelectAdapter : RoomSupportListAdapter() {

    override fun convert(holder: BaseViewBindingHolder<ItemChatRoomSupportMemberBinding>, item: RoomSupportMember) {
        super.convert(holder, item)
        holder.setGone(R.id.other, true)
        holder.setGone(R.id.checkbox, false)
        // The checkbox is set from the item on every bind, so a recycled holder never keeps
        // another row's tick.
        holder.viewBinding.checkbox.isChecked = item.isSelect
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewBindingHolder<ItemChatRoomSupportMemberBinding> {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        // If the layout has no view with this id, getViewOrNull gives null and that resize is
        // skipped.
        holder.getViewOrNull<LinearLayoutCompat>(R.id.ll_supporter_member_root)?.also {
            it.updateLayoutParams<ViewGroup.LayoutParams> {
                height = DensityUtils.dp2px(72f)
            }
        }
        holder.getViewOrNull<CircleImageView>(R.id.avatar)?.also {
            it.updateLayoutParams<ViewGroup.LayoutParams> {
                width = DensityUtils.dp2px(48f)
                height = DensityUtils.dp2px(48f)
            }
        }
        return holder
    }


}
