/*
 * Holds one ranked user as read-only strings. The ranked value is text, so any numeric use needs
 * parsing.
 */
package com.lorvofen.liaoba.bean.chatRoom.games;

import com.google.gson.annotations.SerializedName;

/**
 * A user of a game ranking and the value ranked.
 */
public class GameRankingBean {
    /**
     * Gson maps the JSON key user_id onto userId, while the other fields use their own names as
     * keys.
     */
    @SerializedName("user_id")
    private String userId;
    private String avatar;
    private String nickname;
    private String value;

    public String getUserId() {
        return userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getValue() {
        return value;
    }
}
