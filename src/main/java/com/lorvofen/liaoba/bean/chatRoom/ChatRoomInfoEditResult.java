package com.lorvofen.liaoba.bean.chatRoom;

/**
 * Result of changing a room's avatar.
 */
public class ChatRoomInfoEditResult {
    private String avatar;

    public String getAvatar() {
        return avatar;
    }
}
