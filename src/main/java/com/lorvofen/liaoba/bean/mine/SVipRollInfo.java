package com.lorvofen.liaoba.bean.mine;

/**
 * A user who got SVIP, shown in the rolling list.
 */
public class SVipRollInfo {
    private String avatar;
    private String nickname;
    private String level;
    private String propShow;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getLevel() {
        return level;
    }

    public String getPropShow() {
        return propShow;
    }
}
