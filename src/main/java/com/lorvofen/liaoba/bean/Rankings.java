/*
 * Holds one ranking-list entry that Gson fills from JSON, using field names or the @SerializedName
 * keys. Its getters apply display rules instead of returning raw fields. When
 * SvipPrivilegeHelper.isRankHintEnabled returns true for s_vip and rank_hint, the avatar, nickname
 * and user-number getters return masked values. The isHideRankValue flag masks only the score
 * text. The shown identifier falls back from user_no to user_id to op_id.
 */
package com.lorvofen.liaoba.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.config.NumberFormatter;
import app.svip.SvipPrivilegeHelper;

import app.users.LevelHelper;

public class Rankings {
    private String  user_id;
    private String  op_id;
    //用户id
    private String  user_no;
    //用户昵称
    private String  nickname;
    private int wealthLevel;
    /**
     * Gson neither reads nor writes a transient field, so this stays false after parsing until a
     * caller sets it to make getSummy return asterisks.
     */
    public transient boolean isHideRankValue = false;
    /**
     * Only the value 2 makes isNiceNum true; any other value reads as false, including the default
     * 0 when the key is absent.
     */
    @SerializedName("is_number")
    private int isNumber;

    /**
     * getNickname prefers this over nickname when it is non-empty, unless the rank hint masks the
     * name.
     */
    @SerializedName("remark_name")
    private String     remarkName;

    /**
     * The rank-hint check comes first, so a masked entry returns a fixed default image URL even
     * when avatar is set; setAvatar affects only unmasked entries.
     */
    public String getAvatar() {
        if (SvipPrivilegeHelper.isRankHintEnabled(s_vip, rank_hint)) {
            return "https://image.example/user/default_picture/svip_avatar_hide_def.png";
        }
        return avatar;
    }

    private String  avatar;
    private String  password;
    private int  vip;
    private int  sex;
    private int  is_vip;
    private long  vip_time;
    private String  birth_year;
    private int  age;
    private int  level;
    /**
     * The score that getSummy formats; a missing key leaves 0.0, which is formatted like any other
     * number.
     */
    private double    value = 0.0;
    //持有水晶房间的等级
    private int crystal_room_level;
    /**
     * Every masking getter and isRankHint pass this, together with s_vip, to
     * SvipPrivilegeHelper.isRankHintEnabled.
     */
    public int rank_hint;
    private int crystal_room_purple;
    private int s_vip;
    private List<String> room_honour;
    private String text_room;
    @SerializedName("country_url")
    private String   countryUrl;

    //奖杯列表
    private List<String> medals;

    @SerializedName("contribution_value")
    private long contributionValue;

    private long cost_money;

    public int getAge() {
        return age;
    }
    public String getBirth_year() {
        return birth_year;
    }

    public long getContributionValue() {
        return contributionValue;
    }

    public long getCost_money() {
        return cost_money;
    }

    public String getCountryUrl() {
        return countryUrl;
    }

    public int getCrystalLevel() {
        return crystal_room_purple;
    }

    public int getCrystal_room_level() {
        return crystal_room_level;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public int getLevel() {
        return level;
    }

    /**
     * Returns a new empty list when medals is null, so callers need no null check, but items added
     * to that list are not stored on the object.
     */
    public List<String> getMedals() {
        if (medals != null) {
            return medals;
        } else {
            return new ArrayList<>();
        }
    }
    /**
     * The order matters: the rank hint beats remarkName, and remarkName beats nickname only when
     * it is neither null nor empty.
     */
    public String getNickname() {
        if (SvipPrivilegeHelper.isRankHintEnabled(s_vip, rank_hint)) {
            return SvipPrivilegeHelper.getHiddenNickname();
        }
        if (!TextUtils.isEmpty(remarkName)) {
            return remarkName;
        } else {
            return nickname;
        }
    }
    public String getPassword() {
        return password;
    }

    /**
     * Passes both vip and vip_time to LevelHelper.getLevelIfNotExpired; getVip returns the raw vip
     * with no expiry check.
     */
    public int getRealVip() {
        return LevelHelper.getLevelIfNotExpired(vip,vip_time);
    }

    public List<String> getRoom_honour() {
        return room_honour;
    }
    public int getSVIP() {
        return s_vip;
    }

    public int getSex() {
        return sex;
    }
    /**
     * Masking here depends only on isHideRankValue, not on the rank hint. Otherwise value is
     * formatted with Locale.ENGLISH passed in, not the device locale.
     */
    public String getSummy() {
        if (isHideRankValue) {
            return "*****";
        }
        return NumberFormatter.formatContributionLocale(value, Locale.ENGLISH);
    }
    public String getText_room() {
        return text_room;
    }
    // user_id为空时退回op_id
    public String getUser_id() {
        if (user_id != null && !user_id.isEmpty()) {
            return user_id;
        } else {
            return op_id;
        }
    }
    /**
     * A masked entry returns an empty string, not null. Otherwise it returns user_no, then
     * getUser_id, so an entry with neither user_no nor user_id shows op_id.
     */
    public String getUser_no() {
        if (SvipPrivilegeHelper.isRankHintEnabled(s_vip, rank_hint)) {
            return "";
        }
        if (user_no != null && !user_no.isEmpty()) {
            return user_no;
        } else {
            return getUser_id();
        }
    }

    public int getVip() {
        return vip;
    }
    public long getVip_time() {
        return vip_time;
    }
    public int getWealthLevel() {
        return wealthLevel;
    }
    public boolean isNiceNum() {
        return isNumber == 2;
    }

    public boolean isRankHint() {
        return SvipPrivilegeHelper.isRankHintEnabled(s_vip, rank_hint);
    }
    public void setAge(int age) {
        this.age = age;
    }
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
    public void setBirth_year(String birth_year) {
        this.birth_year = birth_year;
    }
    public void setCountryUrl(String countryUrl) {
        this.countryUrl = countryUrl;
    }
    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }
    public void setLevel(int level) {
        this.level = level;
    }
    public void setMedals(List<String> medals) {
        this.medals = medals;
    }
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
    public void setSex(int sex) {
        this.sex = sex;
    }
    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
    public void setVip_time(long vip_time) {
        this.vip_time = vip_time;
    }
    public void setWealthLevel(int wealthLevel) {
        this.wealthLevel = wealthLevel;
    }
}
