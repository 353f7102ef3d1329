package com.lorvofen.liaoba.bean.group

/**
 * Details of a user online in a group chat room.
 */
class AVChatRoomOnlineDetailBean
