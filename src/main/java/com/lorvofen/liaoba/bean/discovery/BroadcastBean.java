/*
 * Models one broadcast entry from the discovery feed as deserialized by Gson, with fields named
 * after their JSON keys unless @SerializedName says otherwise. Most String getters turn null into
 * a fixed fallback, usually "" but "0" for create time and region, so views can bind them without
 * null checks. A few values are exposed as public fields with no accessor. Integer flags are
 * turned into booleans, and only 1 counts as set.
 */
package com.lorvofen.liaoba.bean.discovery;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class BroadcastBean {
    private String id;
    private int user_id;
    private String region;
    private String avatar;
    /**
     * Public counters, read directly because no getters exist for them.
     */
    public long active_value;
    private String nickname;
    private String content;
    public long contribution_value;
    public long charm_value;
    private String text_room;
    private String create_time;
    private String room_id;
    private String user_no;
    private String password;
    private String room_number;
    private int sex;
    private int vip;
    private long vip_time;
    private int s_vip;
    private String gift_name;
    private String gift_url;
    private String pk_id;
    public String group_id;
    /**
     * The ban window comes from opentime (end) and start_time (start). bannedTimes starts at 0
     * when ban_number is absent.
     */
    @SerializedName("opentime")
    public long bannedEndTime;
    @SerializedName("start_time")
    public long bannedStartTime;
    @SerializedName("ban_number")
    public int bannedTimes = 0;
    /**
     * Has no setter, and when non-empty it overrides nickname in getNickname.
     */
    private String remark_name;

    @SerializedName("is_top")
    private int isTop;

    @SerializedName("is_premium")
    private int isPremium;

    @SerializedName("country")
    private String countryId;

    @SerializedName("country_url")
    private String countryUrl;

    public String getContent() {
        return content;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getCountryUrl() {
        return countryUrl;
    }

    /**
     * Only null maps to "0". An empty string is returned unchanged, unlike in getRegion.
     */
    public String getCreate_time() {
        if (create_time == null) return "0";
        return create_time;
    }
    public String getGift_name() {
        if (gift_name == null) return "";
        return gift_name;
    }


    public String getGift_url() {
        return gift_url;
    }

    public String getId() {
        if (id == null) return "";
        return id;
    }

    /**
     * A non-empty remark_name wins over nickname. setNickname does not change remark_name, so
     * after a call to it this getter can still return the remark.
     */
    public String getNickname() {
        if (!TextUtils.isEmpty(remark_name)) return remark_name;
        if (nickname == null) return "";
        return nickname;
    }

    public String getPassword() {
        if (password == null) return "";
        return password;
    }

    public String getPk_id() {
        if (pk_id == null) return "";
        return pk_id;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so either one yields "0".
     */
    public String getRegion() {
        if (TextUtils.isEmpty(region)) return "0";
        return region;
    }

    public String getRoom_id() {
        if (room_id == null) return "";
        return room_id;
    }

    public String getRoom_number() {
        if (room_number == null) return "";
        return room_number;
    }

    public int getS_vip() {
        return s_vip;
    }

    public int getSex() {
        return sex;
    }



    public String getText_room() {
        if (text_room == null) return "";
        return text_room;
    }

    /**
     * Reads the avatar field, which setAvatar writes, and turns null into "".
     */
    public String getUser_avatar() {
        if (avatar == null) return "";
        return avatar;
    }

    public int getUser_id() {
        return user_id;
    }

    /**
     * Unlike most String getters here, this returns null when user_no is absent.
     */
    public String getUser_no() {
        return user_no;
    }

    public int getVip() {
        return vip;
    }

    public long getVip_time() {
        return vip_time;
    }

    /**
     * True only for a non-null, non-empty pk_id. getPk_id returns "" in both other cases, so the
     * two agree.
     */
    public boolean isPkMessage() {
        return pk_id != null && !pk_id.isEmpty();
    }

    /**
     * Only the value 1 counts: 0, 2 or any other number gives false.
     */
    public boolean isPremium() {
        return isPremium == 1;
    }

    public boolean isTop() {
        return isTop == 1;
    }


    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setCountryUrl(String countryUrl) {
        this.countryUrl = countryUrl;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public void setGift_url(String gift_url) {
        this.gift_url = gift_url;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPk_id(String pk_id) {
        this.pk_id = pk_id;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setRoom_number(String room_number) {
        this.room_number = room_number;
    }

    public void setS_vip(int s_vip) {
        this.s_vip = s_vip;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setText_room(String text_room) {
        this.text_room = text_room;
    }

    /**
     * Stores 1 or 0, matching the isTop check. isPremium has no setter.
     */
    public void setTop(boolean top) {
        isTop = top ? 1 : 0;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setUser_no(String user_no) {
        this.user_no = user_no;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public void setVip_time(long vip_time) {
        this.vip_time = vip_time;
    }
}
