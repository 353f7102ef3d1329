/*
 * Carries a room's online count and avatar list from Gson. getSpanCount sizes a grid to the
 * avatars with a minimum of one.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 房间在线人数
 */
public class RoomOnlineBean {

    /**
     * 头像列表
     */
    @SerializedName("mic_list")
    private List<String> avatar;


    /**
     * 在线人数
     */
    @SerializedName("online_number")
    private int count;

    public List<String> getAvatar() {
        return avatar;
    }

    public int getCount() {
        return count;
    }

    public void setAvatar(List<String> avatar) {
        this.avatar = avatar;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Returns the avatar count, or 1 when the list is null or empty. For example, three avatars
     * give 3, and no list gives 1.
     */
    public int getSpanCount() {
        if (avatar != null && avatar.size() > 0) {
            return avatar.size();
        } else {
            return 1;
        }
    }
}
