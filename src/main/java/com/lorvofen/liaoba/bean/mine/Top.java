package com.lorvofen.liaoba.bean.mine;

/**
 * A new couple shown on the privileges page.
 */
public class Top {
    private String avatar;
    private String otherAvatar;
    private String level;

    public String getAvatar() {
        return avatar;
    }

    public String getOtherAvatar() {
        return otherAvatar;
    }

    public String getLevel() {
        return level;
    }
}
