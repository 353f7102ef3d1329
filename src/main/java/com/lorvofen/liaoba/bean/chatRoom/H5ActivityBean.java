package com.lorvofen.liaoba.bean.chatRoom;

import com.google.gson.annotations.SerializedName;

/**
 * A web activity shown for a user in the room.
 */
public class H5ActivityBean {
    @SerializedName("user_id")
    private String userId;
    private String url;

    public String getUserId() {
        return userId;
    }

    public String getUrl() {
        return url;
    }
}
