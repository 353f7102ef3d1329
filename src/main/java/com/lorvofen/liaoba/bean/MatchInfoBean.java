package com.lorvofen.liaoba.bean;

/**
 * The room a match was found in.
 */
public class MatchInfoBean {
    private String roomId;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
