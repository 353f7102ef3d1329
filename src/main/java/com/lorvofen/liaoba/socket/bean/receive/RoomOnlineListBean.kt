package com.lorvofen.liaoba.socket.bean.receive

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember

/**
 * The online members of a room, their count and the online user ids.
 */
class RoomOnlineListBean {
    var online_list: List<ChatRoomOnlineMember> = ArrayList()
    var online_number = 0
    var online_users: List<String> = ArrayList()

    companion object {
        const val MessageName = "RoomOnlineList"
    }
}
