package com.lorvofen.liaoba.bean.home;

/**
 * A user recommended on the mine page, in a room.
 */
public class HomeRecommendUser {
    private String roomId;
    private String avatar;
    private int sex;

    public String getRoomId() {
        return roomId;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getSex() {
        return sex;
    }
}
