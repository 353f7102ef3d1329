/*
 * Holds one blessing wall entry: the sender's id, profile, VIP and SVIP state, wealth, charm and
 * active values and flag, plus the gift thumbnail, value and time. nickname and number start as
 * empty strings, which is the state of a padding entry. Most fields have setters so entries can be
 * filled in code, but userId, value and createTime have only getters.
 */
package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;

/**
 * A user who sent a blessing gift to a couple, and the gift; an empty one (no nickname, no number) pads the wall.
 */
public class BlessUser {
    /**
     * Gson's SerializedName reads this field from the user_id key; the other fields use their own
     * names as keys.
     */
    @SerializedName("user_id")
    private String userId;
    private String avatar;
    /**
     * Starting as "" keeps getNickname non-null on a padding entry created with new, where no
     * setter is called.
     */
    private String nickname = "";
    private String thumb;
    private String number = "";
    /**
     * value is a String, so a numeric gift value needs parsing by the caller.
     */
    private String value;
    private String createTime;
    private int sex;
    private int vip;
    private long vipTime;
    private int sVip;
    private long wealthValue;
    private long charmValue;
    private long activeValue;
    private String flag;

    public String getUserId() {
        return userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getThumb() {
        return thumb;
    }

    public String getNumber() {
        return number;
    }

    public String getValue() {
        return value;
    }

    public String getCreateTime() {
        return createTime;
    }
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public long getVipTime() {
        return vipTime;
    }

    public void setVipTime(long vipTime) {
        this.vipTime = vipTime;
    }

    public int getSVip() {
        return sVip;
    }

    public void setSVip(int sVip) {
        this.sVip = sVip;
    }

    public long getWealthValue() {
        return wealthValue;
    }

    public void setWealthValue(long wealthValue) {
        this.wealthValue = wealthValue;
    }

    public long getCharmValue() {
        return charmValue;
    }

    public void setCharmValue(long charmValue) {
        this.charmValue = charmValue;
    }

    public long getActiveValue() {
        return activeValue;
    }

    public void setActiveValue(long activeValue) {
        this.activeValue = activeValue;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
