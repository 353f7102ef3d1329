package com.lorvofen.liaoba.bean.chatRoom;

/**
 * A line of the room billboard: type 1 hot, 2 contribution.
 */
public class ChatRoomMqBillboardBean {
    private int type;
    private String value;

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
