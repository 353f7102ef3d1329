/*
 * Holds one couple-relationship record: the owner's avatar, nickname, id and value, the accepter's
 * details, and couple level, love, comment, bless, visitor and signing data, mapped from
 * snake_case keys through Gson's SerializedName. Four getters, for value, cpLove, commentValue and
 * blessValue, shorten long numeric strings through NumberFormatter.formatStringContribution.
 * getCreateTime replaces null with "". Every other accessor passes its field through unchanged,
 * nulls included.
 */
package com.lorvofen.liaoba.bean.mine;

import app.config.NumberFormatter;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

/**
 * cp信息
 */
public final class CoupleInfoBean {
    /**
     * Read and written as a plain string; the code does not load or parse it.
     */
    private String svga;

    /**
     * 拥有者信息
     **/
    private String avatar;
    private String nickname;
    @SerializedName("user_id")
    private String userId;
    /**
     * Owner's value string. getValue formats it once it reaches nine characters.
     */
    private String value;
    /**
     * 接受者信息
     **/
    @SerializedName("accepter_avatar")
    private String acceptAvatar;
    @SerializedName("accepter_nickname")
    private String acceptNickname;
    @SerializedName("accepter_id")
    private String acceptId;
    @SerializedName("accepter_country")
    private String acceptCountry;
    @SerializedName("accepter_sex")
    private String acceptSex;
    @SerializedName("accepter_no")
    private String acceptNo;

    /**
     * Plain int level, zero when the key is absent.
     */
    @SerializedName("cp_level")
    private int cpLevel;
    @SerializedName("cp_love")
    private String cpLove;
    @SerializedName("comment_value")
    private String commentValue;
    @SerializedName("bless_value")
    private String blessValue;

    @SerializedName("createtime")
    private String createTime;

    /**
     * Stored as a long with no unit conversion here; callers decide how to read it.
     */
    @SerializedName("cp_level_end_time")
    private long cpEndTime;

    @SerializedName("visit_number")
    private int visitorsValue;//访客值

    /**
     * Kept as an int rather than a boolean. Its accessors are named isMessage and setMessage.
     */
    @SerializedName("is_message")
    private int isMessage;  //是否接受消息

    @SerializedName("background_url")
    private String backgroundUrl;   //背景图url

    /**
     * Raw status code; the meaning of each value is not decided in this class.
     */
    @SerializedName("cp_sign_status")
    private int cpSignStatus; //签约状态

    /**
     * Paired with cpSignStatus; only stored and returned.
     */
    @SerializedName("cp_sign_number")
    private int cpSignNumber;

    /**
     * Returns null unchanged, like all accepter getters, unlike getCreateTime.
     */
    public final String getAcceptAvatar() {
        return this.acceptAvatar;
    }

    public final String getAcceptCountry() {
        return this.acceptCountry;
    }

    public final String getAcceptId() {
        return this.acceptId;
    }

    public final String getAcceptNickname() {
        return this.acceptNickname;
    }

    public final String getAcceptNo() {
        return this.acceptNo;
    }

    public final String getAcceptSex() {
        return this.acceptSex;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final String getBackgroundUrl() {
        return this.backgroundUrl;
    }

    /**
     * Strings of nine or more characters go to NumberFormatter.formatStringContribution with
     * Locale.ENGLISH. Shorter strings, and null (whose length is treated as 0), are returned as
     * is. "123456789" is formatted, "12345678" is not. Length counts every character, so a sign or
     * decimal point also counts toward nine.
     */
    public final String getBlessValue() {
        String blessValue = this.blessValue;
        int len = blessValue == null ? 0 : blessValue.length();
        return len >= 9 ? NumberFormatter.formatStringContribution(this.blessValue, Locale.ENGLISH) : this.blessValue;
    }

    /**
     * Same nine-character rule as getBlessValue, applied to commentValue.
     */
    public final String getCommentValue() {
        String commentValue = this.commentValue;
        int len = commentValue == null ? 0 : commentValue.length();
        return len >= 9 ? NumberFormatter.formatStringContribution(this.commentValue, Locale.ENGLISH) : this.commentValue;
    }

    public final long getCpEndTime() {
        return this.cpEndTime;
    }

    public final int getCpLevel() {
        return this.cpLevel;
    }

    /**
     * Same nine-character rule as getBlessValue, applied to cpLove.
     */
    public final String getCpLove() {
        String cpLove = this.cpLove;
        int len = cpLove == null ? 0 : cpLove.length();
        return len >= 9 ? NumberFormatter.formatStringContribution(this.cpLove, Locale.ENGLISH) : this.cpLove;
    }

    public final int getCpSignNumber() {
        return this.cpSignNumber;
    }

    public final int getCpSignStatus() {
        return this.cpSignStatus;
    }

    /**
     * Never returns null; a missing createtime becomes an empty string.
     */
    public final String getCreateTime() {
        String createTime = this.createTime;
        return createTime == null ? "" : createTime;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final String getSvga() {
        return this.svga;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getValue() {
        String value = this.value;
        int len = value == null ? 0 : value.length();
        // Same nine-character rule as getBlessValue, applied to the owner's value.
        return len >= 9 ? NumberFormatter.formatStringContribution(this.value, Locale.ENGLISH) : this.value;
    }

    public final int getVisitorsValue() {
        return this.visitorsValue;
    }

    public final int isMessage() {
        return this.isMessage;
    }

    public final void setAcceptAvatar(String acceptAvatar) {
        this.acceptAvatar = acceptAvatar;
    }

    public final void setAcceptCountry(String acceptCountry) {
        this.acceptCountry = acceptCountry;
    }

    public final void setAcceptId(String acceptId) {
        this.acceptId = acceptId;
    }

    public final void setAcceptNickname(String acceptNickname) {
        this.acceptNickname = acceptNickname;
    }

    public final void setAcceptNo(String acceptNo) {
        this.acceptNo = acceptNo;
    }

    public final void setAcceptSex(String acceptSex) {
        this.acceptSex = acceptSex;
    }

    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public final void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public final void setBlessValue(String blessValue) {
        this.blessValue = blessValue;
    }

    public final void setCommentValue(String commentValue) {
        this.commentValue = commentValue;
    }

    public final void setCpEndTime(long cpEndTime) {
        this.cpEndTime = cpEndTime;
    }

    public final void setCpLevel(int cpLevel) {
        this.cpLevel = cpLevel;
    }

    public final void setCpLove(String cpLove) {
        this.cpLove = cpLove;
    }

    public final void setCpSignNumber(int cpSignNumber) {
        this.cpSignNumber = cpSignNumber;
    }

    public final void setCpSignStatus(int cpSignStatus) {
        this.cpSignStatus = cpSignStatus;
    }

    public final void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public final void setMessage(int isMessage) {
        this.isMessage = isMessage;
    }

    public final void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public final void setSvga(String svga) {
        this.svga = svga;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final void setValue(String value) {
        this.value = value;
    }

    public final void setVisitorsValue(int visitorsValue) {
        this.visitorsValue = visitorsValue;
    }
}
