/*
 * Represents one entry of a couple ranking: a rank, a value string, a cp_level, the ids of two
 * users, display info for the left and right user, and an svga source URL kept as ringSourceUrl.
 * Gson fills the annotated fields from the payload, while the transient drawable and position hold
 * view-side state that parsing and serialization skip. Unlike the other beans here, getters return
 * fields as stored, so leftInfo and rightInfo are null when their keys are missing, and strings
 * are null if set so.
 */
package com.lorvofen.liaoba.bean.home;

import com.google.gson.annotations.SerializedName;

import com.opensource.svgaplayer.SVGADrawable;

public final class RankingsCoupleBean {
    /**
     * Display data for one side of the pair; fields keep their snake_case names so Gson matches
     * them to payload keys without annotations, while the setters take camelCase parameters.
     */
    public static final class UserInfo {
        private long vip_time;
        private String avatar = "";
        private String user_id = "";
        private String nickname = "";
        private int vip;
        public final String getAvatar() {
            return avatar;
        }

        public final String getNickname() {
            return nickname;
        }



        public final String getUserId() {
            return user_id;
        }

        public final int getVip() {
            return vip;
        }

        public final long getVipTime() {
            return vip_time;
        }

        public final void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public final void setNickname(String nickname) {
            this.nickname = nickname;
        }


        public final void setUserId(String userId) {
            this.user_id = userId;
        }

        public final void setVip(int vip) {
            this.vip = vip;
        }

        public final void setVipTime(long vipTime) {
            this.vip_time = vipTime;
        }
    }

    @SerializedName("cp_level")
    private int cpLevel;

    /**
     * Transient, so Gson neither reads nor writes it; it stays null until setDrawable is called.
     */
    private transient SVGADrawable drawable;

    @SerializedName("left_info")
    private UserInfo leftInfo;
    @SerializedName("other_id")
    private String otherUserId = "";
    /**
     * Also transient; -1 is its starting value until setPosition assigns one.
     */
    private transient int position = -1;
    private int rank;
    @SerializedName("right_info")
    private UserInfo rightInfo;
    @SerializedName("svga")
    private String ringSourceUrl = "";

    @SerializedName("user_id")
    private String userId = "";

    /**
     * Held as a string with "" as its default; nothing here parses it as a number.
     */
    private String value = "";


    public final int getCpLevel() {
        return cpLevel;
    }

    public final SVGADrawable getDrawable() {
        return drawable;
    }

    public final UserInfo getLeftInfo() {
        return leftInfo;
    }

    public final String getOtherUserId() {
        return otherUserId;

    }

    public final int getPosition() {
        return position;
    }

    public final int getRank() {
        return rank;
    }

    public final UserInfo getRightInfo() {
        return rightInfo;

    }

    public final String getRingSourceUrl() {
        return ringSourceUrl;

    }

    public final String getUserId() {
        return userId;

    }

    public final String getValue() {
        return value;
    }

    public final void setCpLevel(int cpLevel) {
        this.cpLevel = cpLevel;
    }

    public final void setDrawable(SVGADrawable drawable) {

        this.drawable = drawable;
    }

    public final void setLeftInfo(UserInfo leftInfo) {

        this.leftInfo = leftInfo;
    }

    public final void setOtherUserId(String otherUserId) {

        this.otherUserId = otherUserId;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final void setRank(int rank) {
        this.rank = rank;
    }

    public final void setRightInfo(UserInfo rightInfo) {

        this.rightInfo = rightInfo;
    }

    public final void setRingSourceUrl(String ringSourceUrl) {

        this.ringSourceUrl = ringSourceUrl;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final void setValue(String value) {
        this.value = value;
    }
}
