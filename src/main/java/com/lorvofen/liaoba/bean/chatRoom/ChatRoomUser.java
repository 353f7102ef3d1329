/*
 * Represents a user shown in chat-room messages, implementing the chat UI library's IUser so
 * message lists can read its id, name and avatar, and Serializable so it can be passed as a whole
 * object. Instances come from Gson, from the positional constructors, or from Builder, which
 * copies its own values into the entity in one step. Several getters derive rather than return
 * fields: names fall back through nickname and name, levels are computed from raw values when the
 * stored level is 0, and the headwear animation switches to a mirrored asset for right-to-left
 * layouts.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.stfalcon.chatkit.commons.models.IUser;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import app.users.LevelHelper;

import app.util2.AppUtils;
import app.util2.StringFormatter;

/**
 * Entity for users of a chat room.
 */
public class ChatRoomUser implements IUser, Serializable {

    /**
     * These start as "" rather than null, but a setter or a JSON value can still replace them with
     * null.
     */
    private String user_id = "";
    private String name = "";
    private String avatar = "";
    private int sex, user_type;
    private int vip;
    private String vip_time = "0";
    /**
     * Rank and VIP time are held as text and parsed in their getters; their setters and the
     * Builder constructor store String.valueOf of an int or long.
     */
    private String user_rank = "0";
    private int rank_hint = 0;

    private int wealth_level;
    private int charm_level;
    private int active_level;
    private long contribution_value;
    private long charm_value;

    private String family_name;
    private int family_level;

    private String nickname;

    private List<String> medals;

    private String bubble_url = "";

    /**
     * Gson fills this from head_wear_svga and headwearSvgaMirror from head_wear_svga_rev;
     * getHeadwear_svga chooses between the two.
     */
    @SerializedName("head_wear_svga")
    private String headwear_svga;

    private String customized_color = "";

    private String dynimac_text = "";

    public String cp_id;
    public String cp_avatar;
    public int cp_level;
    public String cp_headwear;

    private int is_nice_number;
    private int is_live = 0;

    private String headwear;
    private int s_vip;
    private boolean is_new = false;

    /**
     * Transient, so Java serialization and Gson both skip it and it is null in any deserialized
     * copy until set again.
     */
    public transient ChatRoomOperationMessage.CPInfo cpInfo;

    /**
     * Starts true for objects made by a constructor; Java deserialization does not rerun field
     * initializers, so a deserialized copy reads false until setOnline is called.
     */
    private transient boolean isOnline = true;

    private long createtime;

    @SerializedName("head_wear_svga_rev")
    private String headwearSvgaMirror;

    public long getRegisterTime() {
        return createtime;
    }

    public int getActive_level() {
        return active_level;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }

    public String getBubble_url() {
        return bubble_url;
    }

    /**
     * A non-zero stored charm_level wins. Otherwise a zero charm_value returns 0 without a lookup,
     * and any other value goes through LevelHelper.getCharmIndex, so a level of 0 sent with a
     * positive charm_value is recomputed on every call.
     */
    public int getCharm_level() {
        if(charm_level == 0){
            if(charm_value == 0){
                return 0;
            }
            return LevelHelper.getCharmIndex(charm_value);
        }else {
            return charm_level;
        }
    }

    public String getCustomized_color() {
        return customized_color;
    }

    /**
     * Falls back to the nickname field itself, not getNickname, so with empty dynimac_text a null
     * or empty nickname is returned as-is and name is never tried.
     */
    public String getDynimac_text() {
        return !TextUtils.isEmpty(dynimac_text) ? dynimac_text : nickname;
    }

    public int getFamilyLevel() {
        return family_level;
    }

    public String getFamily_name() {
        return family_name == null ? "" : family_name;
    }

    public String getHeadwear() {
        return headwear == null ? "" : headwear;
    }

    /**
     * When AppUtils.isRtl is set and a mirrored asset exists, the mirror is returned; otherwise
     * the normal asset, with null turned into "". In RTL with no mirror, the normal asset is used.
     */
    public String getHeadwear_svga() {
        if (AppUtils.isRtl && !TextUtils.isEmpty(headwearSvgaMirror)) {
            return headwearSvgaMirror;
        }
        return headwear_svga == null ? "" : headwear_svga;
    }

    /**
     * A null id and the id "0" both map to "", so a check for an empty id treats both as no user.
     */
    @Override
    public String getId() {
        return user_id == null || "0".equals(user_id) ? "" : user_id;
    }

    public boolean getIs_nice_number() {
        return is_nice_number == 1;
    }

    public List<String> getMedals() {
        return medals;
    }

    @Override
    public String getName() {
        return getNickname();
    }

    /**
     * Tries nickname first, then name, skipping null or empty values, and ends with "": nickname
     * "" and name "abc" give "abc".
     */
    public String getNickname() {
        if (TextUtils.isEmpty(nickname)) {
            if (TextUtils.isEmpty(name)) return "";
            return name;
        }
        return nickname;
    }

    public int getRank_hint() {
        return rank_hint;
    }

    public int getSVIP() {
        return s_vip;
    }

    public int getSex() {
        return sex;
    }

    /**
     * Null or empty text gives 0 before any parsing; other text goes to StringFormatter.parseInt.
     */
    public int getUser_rank() {
        return user_rank != null && !user_rank.isEmpty() ? StringFormatter.parseInt(user_rank) : 0;
    }

    public int getUser_type() {
        return user_type;
    }

    public int getVip() {
        return vip;
    }

    /**
     * Same null or empty guard as getUser_rank, with StringFormatter.parseLong.
     */
    public long getVip_time() {
        return vip_time != null && !vip_time.isEmpty() ? StringFormatter.parseLong(vip_time) : 0;
    }

    /**
     * Follows the same steps as getCharm_level, using contribution_value as the raw amount and the
     * same LevelHelper.getCharmIndex call.
     */
    public int getWealth_level() {
        if(wealth_level == 0){
            if(contribution_value == 0){
                return 0;
            }
            return LevelHelper.getCharmIndex(contribution_value);
        }else {
            return wealth_level;
        }
    }

    /**
     * Only name feeds the hash. Wrapping it in a one-element array lets Arrays.hashCode take a
     * null name, which gives 31, the value for one null element.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{name});
    }

    public boolean isLive() {
        return is_live == 1;
    }

    public boolean isNew() {
        return is_new;
    }

    public boolean isOnline() {
        return isOnline;
    }

    public void setActive_level(int active_level) {
        this.active_level = active_level;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBubble_url(String bubble_url) {
        this.bubble_url = bubble_url;
    }

    public void setCharm_level(int charm_level) {
        this.charm_level = charm_level;
    }

    public void setFamilyLevel(int family_level) {
        this.family_level = family_level;
    }

    public void setFamily_name(String family_name) {
        this.family_name = family_name;
    }

    public void setHeadwear(String headwear) {
        this.headwear = headwear;
    }

    public void setHeadwear_svga(String headwear_svga) {
        this.headwear_svga = headwear_svga;
    }

    public void setId(String user_id) {
        this.user_id = user_id;
    }

    public void setIsNew(boolean newUser) {
        is_new = newUser;
    }

    public void setIs_live(int is_live) {
        this.is_live = is_live;
    }

    public void setIs_nice_number(int is_nice_number) {
        this.is_nice_number = is_nice_number;
    }

    public void setMedals(List<String> medals) {
        this.medals = medals;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOnline(boolean online) {
        isOnline = online;
    }

    public void setSVIP(int s_vip) {
        this.s_vip = s_vip;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    /**
     * Stored as text, for example 5 becomes "5", which getUser_rank parses.
     */
    public void setUser_rank(int user_rank) {
        this.user_rank = String.valueOf(user_rank);
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public void setVip_time(long vip_time) {
        this.vip_time = String.valueOf(vip_time);
    }

    public void setWealth_level(int wealth_level) {
        this.wealth_level = wealth_level;
    }

    public ChatRoomUser() {
    }

    public ChatRoomUser(String name) {
        this.name = name;
    }

    public ChatRoomUser(String id, String name, String avatar) {
        this.user_id = id;
        this.name = name;
        this.avatar = avatar;
    }

    public ChatRoomUser(String id, String name, String avatar, int sex) {
        this.user_id = id;
        this.name = name;
        this.avatar = avatar;
        this.sex = sex;
    }

    public ChatRoomUser(String user_id, String name, String avatar, int sex, String headwear) {
        this.user_id = user_id;
        this.name = name;
        this.avatar = avatar;
        this.sex = sex;
        this.headwear = headwear;
    }

    /**
     * The last argument is stored in is_new, which isNew returns.
     */
    public ChatRoomUser(String user_id, String name, String avatar, int sex,
                        String family_name, int family_level,
                        int wealth_level, int charm_level,int active_level,
                        boolean isSpendChargeUser) {
        this.user_id = user_id;
        this.name = name;
        this.avatar = avatar;
        this.sex = sex;
        this.family_name = family_name;
        this.family_level = family_level;
        this.wealth_level = wealth_level;
        this.charm_level = charm_level;
        this.active_level = active_level;
        this.is_new = isSpendChargeUser;
    }

    /**
     * Allows to build {@link ChatRoomUser} with lombok styled builder
     *
     * @param builder builder object with params
     */
    public ChatRoomUser(Builder builder) {
        this.user_id = builder.user_id;
        this.name = builder.name;
        this.avatar = builder.avatar;
        this.sex = builder.sex;
        this.nickname = builder.nickname;
        this.wealth_level = builder.wealth_level;
        this.charm_level = builder.charm_level;
        this.active_level = builder.active_level;
        this.family_name = builder.family_name;
        this.family_level = builder.familyLevel;
        this.medals = builder.medals;
        this.is_nice_number = builder.is_nice_number;
        this.headwear = builder.headwear;
        this.headwear_svga = builder.headwear_svga;
        this.vip = builder.vip;
        // The Builder keeps rank and VIP time as numbers and they become text here, so an
        // untouched Builder gives "0" for both. Fields the Builder has no setter for, such as
        // bubble_url, customized_color, dynimac_text, s_vip, is_live and the cp fields, keep this
        // class's own initial values. The medals list is assigned, not copied.
        this.vip_time = String.valueOf(builder.vip_time);
        this.user_rank = String.valueOf(builder.user_rank);
        this.rank_hint = builder.rank_hint;
        this.user_type = builder.user_type;
        this.isOnline = builder.isOnline;
        this.is_new = builder.is_new;
    }

    /**
     * Gathers values through chained setters that each return this and creates the entity only in
     * build; each build call makes a new ChatRoomUser from the Builder's current values, so one
     * Builder can produce several users.
     */
    public static class Builder {

        private int user_rank;
        private int rank_hint;

        private String headwear;
        private boolean is_new;
        private String headwear_svga;
        private String user_id = "";
        private String name = "";
        private String avatar = "";
        private String nickname;
        private List<String> medals;
        private String family_name;

        private int user_type;
        private int vip;
        private int sex;
        private int wealth_level;
        private int charm_level;
        private int active_level;
        private int familyLevel;

        private int is_nice_number;
        private long vip_time;
        /**
         * Defaults to true like the entity field, so users built without serIsOnline count as
         * online.
         */
        private boolean isOnline = true;

        public ChatRoomUser build() {
            return new ChatRoomUser(this);
        }

        public Builder serIsOnline(boolean isOnline) {
            this.isOnline = isOnline;
            return this;
        }

        public Builder setActive_level(int active_level) {
            this.active_level = active_level;
            return this;
        }

        public Builder setAvatar(String avatar) {
            this.avatar = avatar;
            return this;
        }

        public Builder setCharm_level(int charm_level) {
            this.charm_level = charm_level;
            return this;
        }

        public Builder setFamilyLevel(int familyLevel) {
            this.familyLevel = familyLevel;
            return this;
        }

        public Builder setFamily_name(String family_name) {
            this.family_name = family_name;
            return this;
        }

        public Builder setHeadwear(String headwear) {
            this.headwear = headwear;
            return this;
        }

        public Builder setHeadwear_svga(String headwear_svga) {
            this.headwear_svga = headwear_svga;
            return this;
        }

        public Builder setIsNew(boolean is_new) {
            this.is_new = is_new;
            return this;
        }

        public Builder setIs_nice_number(int is_nice_number) {
            this.is_nice_number = is_nice_number;
            return this;
        }

        public Builder setMedals(List<String> medals) {
            this.medals = medals;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setNickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        public Builder setRank_Hint(int rank_hint) {
            this.rank_hint = rank_hint;
            return this;
        }

        public Builder setSex(int sex) {
            this.sex = sex;
            return this;
        }

        public Builder setUser_id(String user_id) {
            this.user_id = user_id;
            return this;
        }

        public Builder setUser_rank(int user_rank) {
            this.user_rank = user_rank;
            return this;
        }

        public Builder setUser_type(int user_type) {
            this.user_type = user_type;
            return this;
        }

        public Builder setVip(int vip) {
            this.vip = vip;
            return this;
        }

        public Builder setVip_time(long vip_time) {
            this.vip_time = vip_time;
            return this;
        }

        public Builder setWealth_level(int wealth_level) {
            this.wealth_level = wealth_level;
            return this;
        }
    }
}
