/*
 * Seat click handler that passes the clicked member and position to the room manager's current
 * role view, and does nothing when none is set.
 */
package com.velrelin.lite.view.room.activity

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember
import app.seat.BaseSeatAdapter
import app.chatroom3.ChatRoomManager

internal class ChatRoomMemberClickListener : BaseSeatAdapter.OnItemClickListener2 {

    override fun onItemClick(item: ChatRoomMember, position: Int) {
        if (ChatRoomManager.getInstance().getRoleView() != null) {
            ChatRoomManager.getInstance().getRoleView().onMicClick(item, position)
        }
    }
}
