/*
 * Holds one activity topic entry: id, type, title, bound id, avatar, link, room id, room text and
 * a list of room avatar addresses, all read only through getters.
 */
package com.lorvofen.liaoba.bean.home;

import java.util.List;

/**
 * An activity topic on the home page, with the avatars of its rooms.
 */
public class ActivityTopicBean {
    /**
     * The String fields start as empty strings, so their getters return "" rather than null unless
     * a value replaces them. roomAvatar has no default and is null until filled.
     */
    private String id = "";
    private int type;
    private String title = "";
    private String bindId = "";
    private String avatar = "";
    private String url = "";
    private String roomId = "";
    private String textRoom = "";
    private List<String> roomAvatar;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getBindId() {
        return bindId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUrl() {
        return url;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getTextRoom() {
        return textRoom;
    }

    public List<String> getRoomAvatar() {
        return roomAvatar;
    }
}
