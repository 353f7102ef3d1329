/*
 * Draws one star icon per StarInfo. Status 2 gets the filled star and every other status,
 * including 1, gets the plain one, so the number of filled stars equals the number of status-2
 * items.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.task.StarInfo
import com.velrelin.lite.R

class ChatRoomTaskStarAdapter : BaseQuickAdapter<StarInfo, BaseViewHolder>(R.layout.item_chat_room_task_star) {
    override fun convert(holder: BaseViewHolder, item: StarInfo) {
        if (item.status == 2){
            holder.setImageResource(R.id.star , R.drawable.icon_chat_room_task_star)
        } else {
            holder.setImageResource(R.id.star , R.drawable.icon_chat_room_task_star_nor)
        }
    }
}
