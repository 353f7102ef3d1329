/*
 * Shows each online member as an avatar plus an optional VIP medal in the fixed
 * item_chat_room_online layout.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.velrelin.lite.R
import app.users.LevelHelper
import app.util2.loadImage

class ChatRoomOnlineNewAdapter :
    BaseQuickAdapter<ChatRoomOnlineMember, BaseViewHolder>(R.layout.item_chat_room_online) {

    override fun convert(holder: BaseViewHolder, item: ChatRoomOnlineMember) {
        holder.getView<ImageView>(R.id.online_avatar)
            .loadImage(item.avatar)
        // When getMedalDrawable gives null for these vip values, the view becomes GONE.
        // setImageDrawable(null) also clears any medal left on a recycled row.
        val medal = LevelHelper.getMedalDrawable(item.vip, item.vip_time)
        holder.getView<ImageView>(R.id.vip_medal).run {
            visibility = if (medal != null) {
                View.VISIBLE
            } else {
                View.GONE
            }
            setImageDrawable(medal)
        }
    }
}
