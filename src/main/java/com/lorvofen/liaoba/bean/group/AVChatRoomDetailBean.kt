package com.lorvofen.liaoba.bean.group

/**
 * A group chat room: its title, avatar, introduction, message count and the latest skill record
 * and top message.
 */
class AVChatRoomDetailBean {
    var groupId: String? = null
    var groupTitle: String? = null
    var groupAvatar: String? = null
    var groupIntroduce: String? = null
    var bubbleUrl: String? = null
    var messageCount: Int = 0
    var isTop: Int = 0
    var skillRecord: SkillRecordBean? = null
    var messageTopInfo: AVChatRoomTopMessageBean? = null
    var role: Int = 3
    var chatLimit: Int = 1
    var upgradeGold: Long = 0
    var attackGold: Long = 0
    var rescueGold: Long = 0
    var rankAvatarList: MutableList<String>? = null
}
