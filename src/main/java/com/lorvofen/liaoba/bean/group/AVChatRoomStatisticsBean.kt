package com.lorvofen.liaoba.bean.group

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember

/**
 * Statistics of a group chat room for a period: activity, skills and gifts, and a page of its
 * admins.
 */
class AVChatRoomStatisticsBean {
    var page: Int = 0
    var activeValue: Long = 0
    var skillValue: Long = 0
    var giftValue: Long = 0
    var adminList: MutableList<ChatRoomOnlineMember>? = null
}
