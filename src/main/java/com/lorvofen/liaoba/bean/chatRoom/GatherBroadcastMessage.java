/*
 * Carries one gather broadcast: the sender's id, number, name, avatar and sex; the room's id,
 * numbers, name, avatar, password and online count; an optional family id and avatar; and content,
 * title and text_room, with type giving the kind. Most members are plain properties, and only the
 * room and user name getters turn null into an empty string.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import java.io.Serializable;

public class GatherBroadcastMessage implements Serializable {
    /**
     * Named codes for the type field. type itself is a plain int, and any value can be stored in
     * it.
     */
    public static final int GATHER_FAMILY = 63;
    public static final int GATHER_FANS = 9;
    public static final int GATHER_MEMBER = 60;
    /**
     * live_picture and isLive are public and have no accessors, so callers read and write them
     * directly.
     */
    public String live_picture;
    private String avatar;
    private String content;
    private String family_avatar;
    /**
     * family_avatar, family_id and user_id have getters but no setters here, so they can only be
     * filled by reflection-based mapping such as Gson or by Java deserialization.
     */
    private String family_id;
    private String online_number;
    private String password;
    private String room_avatar;
    private String room_id;
    private String room_name;
    private String room_number;
    private String room_no;
    private int sex;
    private String text_room;
    private String title;
    private int type;
    private String user_id;
    private String user_name;
    private String user_no;

    public String getAvatar() {
        return this.avatar;
    }

    public String getContent() {
        return this.content;
    }

    public String getFamily_avatar() {
        return this.family_avatar;
    }

    public String getFamily_id() {
        return this.family_id;
    }

    public String getOnline_number() {
        return this.online_number;
    }

    public String getPassword() {
        return this.password;
    }

    public String getRoom_avatar() {
        return this.room_avatar;
    }

    public String getRoom_id() {
        return this.room_id;
    }

    public String getRoom_name() {
        // Returns an empty string instead of null so callers can display or concatenate it
        // directly; the other string getters here can still return null.
        if (this.room_name == null) {
            return "";
        }
        return this.room_name;
    }

    public String getRoom_number() {
        return this.room_number;
    }

    public int getSex() {
        return this.sex;
    }

    public String getText_room() {
        return this.text_room;
    }

    public String getTitle() {
        return this.title;
    }

    public int getType() {
        return this.type;
    }

    public String getUser_id() {
        return this.user_id;
    }

    public String getUser_name() {
        if (this.user_name == null) {
            return "";
        }
        return this.user_name;
    }

    public String getUser_no() {
        return this.user_no;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setOnline_number(String online_number) {
        this.online_number = online_number;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRoom_avatar(String room_avatar) {
        this.room_avatar = room_avatar;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setRoom_name(String room_name) {
        this.room_name = room_name;
    }

    public void setRoom_number(String room_number) {
        this.room_number = room_number;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setText_room(String text_room) {
        this.text_room = text_room;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser_name(String username) {
        this.user_name = username;
    }

    public void setUser_no(String user_no) {
        this.user_no = user_no;
    }

    /**
     * Boxed Boolean set to false by its initializer. As a public object field it can still be
     * assigned null, which would throw a NullPointerException on auto-unboxing.
     */
    public Boolean isLive = false;
}
