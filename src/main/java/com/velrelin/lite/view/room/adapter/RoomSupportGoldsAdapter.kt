/*
 * Shows each member's golds share. It reuses the base row, hides the checkbox and shows the status
 * text. The holder's adapterPosition is compared with supportConfig.adminNumber: earlier rows show
 * a formatted gold amount in one colour, and later rows show grey not_available text.
 */
package com.velrelin.lite.view.room.adapter

import app.config.NumberFormatter
import app.util2.ResourceUtils
import app.util2.StringFormatter
import com.velrelin.lite.R
import com.velrelin.lite.bean.RoomSupportConfig
import com.velrelin.lite.bean.RoomSupportMember
import com.velrelin.lite.databinding.ItemChatRoomSupportMemberBinding
import com.velrelin.lite.rvadapter.BaseViewBindingHolder

class RoomSupportGoldsAdapter(private val supportConfig: RoomSupportConfig) : RoomSupportListAdapter() {

    override fun convert(holder: BaseViewBindingHolder<ItemChatRoomSupportMemberBinding>, item: RoomSupportMember) {
        super.convert(holder, item)
        holder.setGone(R.id.checkbox, true)
        holder.setGone(R.id.other, false)

        // Only the first adminNumber members get a share of the golds
        if (holder.adapterPosition < supportConfig.adminNumber) {
            // With adminNumber 2, positions 0 and 1 show their golds and position 2 onward falls
            // to the else branch.
            holder.setText(R.id.other, StringFormatter.format(R.string.mall_cost_number, NumberFormatter.formatContribution(item.golds.toDouble())))
            holder.viewBinding.other.setTextColor(ResourceUtils.getColor3(R.color.color_ffaa00))
        } else {
            holder.setText(R.id.other, R.string.not_available)
            holder.viewBinding.other.setTextColor(ResourceUtils.getColor3(R.color.color_aaaabd))
        }
    }

}
