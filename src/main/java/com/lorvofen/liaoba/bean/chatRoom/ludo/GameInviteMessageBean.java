/*
 * Carries a game invitation's target room and the inviting user's profile, read only through
 * getters. Gson's SerializedName maps the JSON keys room_id, user_id and user_name onto the
 * camelCase fields, while the other fields use their own names as keys.
 */
package com.lorvofen.liaoba.bean.chatRoom.ludo;

import com.google.gson.annotations.SerializedName;

/**
 * An invitation to play a game in another room.
 */
public class GameInviteMessageBean {
    private int type;
    @SerializedName("room_id")
    private String roomId;
    private String roomNumber;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("user_name")
    private String userName;
    private String avatar;
    private int sex;

    public int getType() {
        return type;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRoomNumber() {
        return roomNumber;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getSex() {
        return sex;
    }
}
