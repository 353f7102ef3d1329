package com.lorvofen.liaoba.bean;

/**
 * A game played in a room; a click enters that room.
 */
public class GameRecord {
    private String room_id;
    private String text_room;
    private String password;
    private String user_avatar;

    public String getRoom_id() {
        return room_id;
    }

    public String getText_room() {
        return text_room;
    }

    public String getPassword() {
        return password;
    }

    public String getUser_avatar() {
        return user_avatar;
    }
}
