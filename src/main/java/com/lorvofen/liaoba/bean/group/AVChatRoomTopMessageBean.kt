package com.lorvofen.liaoba.bean.group

import com.lorvofen.liaoba.tencentIM.custom.message.CustomTextMessage

/**
 * A message pinned at the top of a group chat room: its sender (id, number, avatar, nickname),
 * its text and the time that identifies it.
 */
class AVChatRoomTopMessageBean(
    val id: String,
    val no: String?,
    val url: String,
    val nick: String,
    val content: String?,
    val msgId: Long,
) {
    constructor(message: CustomTextMessage) : this(
        message.getSender() ?: "",
        null,
        message.getFaceUrl() ?: "",
        message.getNickName() ?: "",
        message.msg,
        message.getMessageTime()
    )
}
