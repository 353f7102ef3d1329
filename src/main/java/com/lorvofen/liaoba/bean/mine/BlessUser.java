package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;

/**
 * A user who sent a blessing gift to a couple, and the gift.
 */
public class BlessUser {
    @SerializedName("user_id")
    private String userId;
    private String avatar;
    private String nickname;
    private String thumb;
    private String number;
    private String value;
    private String createTime;

    public String getUserId() {
        return userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getThumb() {
        return thumb;
    }

    public String getNumber() {
        return number;
    }

    public String getValue() {
        return value;
    }

    public String getCreateTime() {
        return createTime;
    }
}
