package com.lorvofen.liaoba.bean.group

/**
 * A user muted or blocked in a group chat room, when it ends and who did it.
 */
class AVChatRoomBlackMemBean {
    var user_id: String = ""
    var userNo: String? = null
    var nickname: String? = null
    var avatar: String? = null
    var sex: Int = 0
    var openTime: Long = 0
    var opNickname: String? = null
}
