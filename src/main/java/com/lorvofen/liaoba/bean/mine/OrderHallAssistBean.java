/*
 * Holds one assisted complaint: the user id, the complainant's nickname and avatar, the reason,
 * and add_time as a long. Every field is read through a getter only.
 */
package com.lorvofen.liaoba.bean.mine;

/**
 * A complaint an admin helped with.
 */
public class OrderHallAssistBean {
    private String user_id;
    private String complain_nickname;
    private String complain_avatar;
    private String reason;
    private long add_time;

    public String getUser_id() {
        return user_id;
    }

    public String getComplain_nickname() {
        return complain_nickname;
    }

    public String getComplain_avatar() {
        return complain_avatar;
    }

    public String getReason() {
        return reason;
    }

    public long getAdd_time() {
        return add_time;
    }
}
