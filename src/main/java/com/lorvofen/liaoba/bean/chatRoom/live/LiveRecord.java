/*
 * Holds one user's entry in a live-room record list, filled by Gson from JSON and read back
 * through plain getters. Several properties take JSON keys that differ from their Java names, such
 * as contribution_value feeding wealthValue. The three level fields carry no key mapping and have
 * setters, so they are read under their own field names or filled in afterwards by the caller.
 * Every getter and setter just reads or writes its field with no checks.
 */
package com.lorvofen.liaoba.bean.chatRoom.live;

import com.google.gson.annotations.SerializedName;

public final class LiveRecord {

    /**
     * String fields start as empty strings, so a key missing from the JSON leaves "" in place
     * instead of null, because Gson runs the implicit no-arg constructor and its initializers.
     */
    @SerializedName("user_id")
    private String userId = "";
    private String nickname = "";
    private String avatar = "";
    /**
     * Filled from the contribution_value key, while getWealthValue and setWealthValue keep the
     * wealth name.
     */
    @SerializedName("contribution_value")
    private long wealthValue;
    @SerializedName("charm_value")
    private long charmValue;
    @SerializedName("user_no")
    private String userNo = "";
    private int type;
    @SerializedName("active_value")
    private long activeValue;
    private int sex;
    private int vip;
    /**
     * The svip_level key lands here, and the accessors are spelled getSVip and setSVip.
     */
    @SerializedName("svip_level")
    private int sVip;
    @SerializedName("add_time")
    private String addTime = "";
    @SerializedName("vip_time")
    private long vipTime;

    private int charmLevel;
    private int wealthLevel;
    private int activeLevel;

    public int getActiveLevel() {
        return activeLevel;
    }

    public long getActiveValue() {
        return activeValue;
    }

    public String getAddTime() {
        return addTime;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getCharmLevel() {
        return charmLevel;
    }

    public long getCharmValue() {
        return charmValue;
    }

    public String getNickname() {
        return nickname;
    }

    public int getSVip() {
        return sVip;
    }

    public int getSex() {
        return sex;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserNo() {
        return userNo;
    }

    public int getVip() {
        return vip;
    }

    public long getVipTime() {
        return vipTime;
    }

    public int getWealthLevel() {
        return wealthLevel;
    }

    public long getWealthValue() {
        return wealthValue;
    }

    public void setActiveLevel(int activeLevel) {
        this.activeLevel = activeLevel;
    }

    public void setActiveValue(long activeValue) {
        this.activeValue = activeValue;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCharmLevel(int charmLevel) {
        this.charmLevel = charmLevel;
    }

    public void setCharmValue(long charmValue) {
        this.charmValue = charmValue;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSVip(int sVip) {
        this.sVip = sVip;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public void setVipTime(long vipTime) {
        this.vipTime = vipTime;
    }

    public void setWealthLevel(int wealthLevel) {
        this.wealthLevel = wealthLevel;
    }

    public void setWealthValue(long wealthValue) {
        this.wealthValue = wealthValue;
    }
}
