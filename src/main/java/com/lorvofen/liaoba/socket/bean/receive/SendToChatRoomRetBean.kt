package com.lorvofen.liaoba.socket.bean.receive

/**
 * Answer to a room chat message.
 */
class SendToChatRoomRetBean {
    companion object {
        const val MessageName = "SendToChatRoomRet"
    }
}
