/*
 * Lists certification bonus levels: type-0 rows show the weekly spending threshold and its reward,
 * and type-1 rows use a separate layout with no bound data.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import app.config.NumberFormatter
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.RoomCertInfo
import com.velrelin.lite.R
import app.util2.StringFormatter

class ChatRoomCertBonusAdapter :
    BaseMultiItemQuickAdapter<RoomCertInfo.LevelInfo, BaseViewHolder>() {

 init {
     // Each LevelInfo's itemType picks its layout: 0 for the bonus row, 1 for the alternate
     // layout.
     addItemType(0, R.layout.item_chat_room_cert_bonus)
     addItemType(1, R.layout.item_chat_room_cert_bonus1)
 }

    override fun convert(holder: BaseViewHolder, item: RoomCertInfo.LevelInfo) {
        if (item.itemType == 1) {
            // Type-1 rows show only their static layout.
            return
        }
        // A weekly cost of 12000 shows as "≥12,000".
        holder.setText(R.id.tv_week_flow, StringFormatter.format("\u2265%s", NumberFormatter.formatString(item.getWeekCost(), ",###")))
        holder.setText(R.id.tv_reward, item.getReward())
    }

}
