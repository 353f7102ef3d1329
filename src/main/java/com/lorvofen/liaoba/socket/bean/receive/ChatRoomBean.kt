package com.lorvofen.liaoba.socket.bean.receive

/**
 * A user joined (command 1) or left (command 2) a room.
 */
class ChatRoomBean {
    var command = 0
    var user_id = 0
    var room_id = 0

    companion object {
        const val MessageName = "ChatRoom"
    }
}
