/*
 * Shows a per-member status label. It depends on the clientStatus given at construction and on
 * each member's role. Members with role 1 get a label chosen by clientStatus, and every other role
 * shows left.
 */
package com.velrelin.lite.view.room.adapter

import com.velrelin.lite.R
import com.velrelin.lite.bean.RoomSupportMember
import com.velrelin.lite.databinding.ItemChatRoomSupportMemberBinding
import com.velrelin.lite.rvadapter.BaseViewBindingHolder

class RoomSupportStatusAdapter(private val clientStatus: String) : RoomSupportListAdapter() {

    override fun convert(holder: BaseViewBindingHolder<ItemChatRoomSupportMemberBinding>, item: RoomSupportMember) {
        super.convert(holder, item)
        holder.setGone(R.id.checkbox, true)
        holder.setGone(R.id.other, false)
        // With role 1, "Received" and receive false, the label is not_available; with an unknown
        // status such as "Done", it is also not_available.
        val statusRes = if (item.role == 1) {
            when (clientStatus) {
                "Receive" -> {
                    R.string.not_received
                }

                "Received" -> {
                    if (item.receive) R.string.received else R.string.not_available
                }

                "Applying" -> {
                    R.string.state_edit
                }

                else -> R.string.not_available
            }
        } else {
            R.string.left
        }
        holder.setText(R.id.other, statusRes)
    }
}
