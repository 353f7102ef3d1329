/*
 * Holds one row of the couple ring ranking: both partners' ids and avatars, their couple level as
 * an int, a number kept as text, and their rings as a list of strings.
 */
package com.lorvofen.liaoba.bean.mine;

import java.util.List;

/**
 * A couple of the ring ranking and their rings.
 */
public class CpRingsRankBean {
    private String user_id;
    private String other_id;
    private String avatar;
    private String other_avatar;
    private int cp_level;
    private String number;
    /**
     * Null when nothing sets it; getRing_list hands back this same list, not a copy.
     */
    private List<String> ring_list;

    public String getUser_id() {
        return user_id;
    }

    public String getOther_id() {
        return other_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getOther_avatar() {
        return other_avatar;
    }

    public int getCp_level() {
        return cp_level;
    }

    public String getNumber() {
        return number;
    }

    public List<String> getRing_list() {
        return ring_list;
    }
}
