/*
 * Holds an activity topic's page data: banner address, inner avatar, whether the user applied, a
 * jump type with its address and id, a room id, and the list of ChatRoom entries taking part.
 */
package com.lorvofen.liaoba.bean.home;

import com.lorvofen.liaoba.bean.ChatRoom;
import java.util.List;

/**
 * An activity topic page: its banner, where its button leads and the rooms taking part.
 */
public class ActivityTopicDetailBean {
    private String url;
    private String avatarInner;
    private boolean isApply;
    private int jumpType;
    private String jumpUrl;
    private String jumpId;
    private String roomId;
    private List<ChatRoom> roomList;

    public String getUrl() {
        return url;
    }

    public String getAvatarInner() {
        return avatarInner;
    }

    public boolean isApply() {
        return isApply;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getJumpId() {
        return jumpId;
    }

    public String getRoomId() {
        return roomId;
    }

    public List<ChatRoom> getRoomList() {
        return roomList;
    }

    /**
     * This is the only setter, so the room list is the one field that can be replaced after the
     * object is built.
     */
    public void setRoomList(List<ChatRoom> roomList) {
        this.roomList = roomList;
    }
}
