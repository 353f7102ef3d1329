package com.lorvofen.liaoba.bean.chatRoom;

/**
 * The activity running in a room.
 */
public class ChatRoomActivityBean {
}
