/*
 * User profile model for a chat and live-room app, filled from JSON whose keys mostly match the
 * snake_case field names. Gson @SerializedName annotations map the keys that differ. Getters
 * smooth over server data: many turn null text into "" or "0", parse numeric strings with a
 * fallback to 0, and turn integer flags into booleans. Two nested types add localized
 * certification names and like-star data. No state is shared beyond the instance's own fields, and
 * no method depends on another having been called first.
 */
package com.lorvofen.liaoba.bean;

import app.config.NumberFormatter;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.lorvofen.liaoba.bean.group.GroupBean;
import com.lorvofen.liaoba.bean.mine.BackPacket;
import com.lorvofen.liaoba.bean.mine.Nameplate;
import com.lorvofen.liaoba.bean.mine.UserAlbumBean;
import com.lorvofen.liaoba.bean.mine.UserLabelBean;
import com.stfalcon.chatkit.commons.models.IUser;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.users.LevelHelper;

import app.util2.DateFormatter;
import app.util2.AppUtils;

/**
 * Satisfies IUser through getId, getName and getAvatar; getId and getAvatar substitute an empty
 * string for null, while getName returns the raw nickname and can yield null.
 */
public class User implements IUser, java.io.Serializable {


    /**
     * Certification attached to a user, with one display name per supported language plus a type
     * and level.
     */
    public class CertInfo implements Serializable {
        private int authentication_type;
        private String cert_en;
        private String cert_zh;
        private String cert_ar;
        private String cert_in;
        private String cert_tr;

        private int level;

        public int getAuthentication_type() {
            return authentication_type;
        }

        /**
         * Picks the name for the language code from AppUtils, with "in" and "id" sharing cert_in;
         * any other code leaves res empty. An empty or missing name falls back to cert_en, so "tr"
         * with an empty cert_tr returns cert_en, and if cert_en is also null the result is null.
         */
        public String getCertName() {
           String res = "";
            String languageCode = AppUtils.getLanguageCode();

            switch (languageCode){
                case "zh":
                    res = cert_zh;
                    break;
                case "en":
                    res = cert_en;
                    break;
                case "in":
                case "id":
                    res = cert_in;
                    break;
                case "tr":
                    res = cert_tr;
                    break;
                case "ar":
                    res = cert_ar;
                    break;
            }

            // Covers both an unmatched language code and a matched language whose name is null or
            // empty.
            if(TextUtils.isEmpty(res))
                res = cert_en;
           return res;
        }

        public int getLevel() {
            return level;
        }

    }

    /**
     * These public counters and hint flags are read and written directly, with no accessors or
     * normalization.
     */
    public int visitor_hint;
    public int visitor_number;
    public int go_after_forbid;
    public int rank_hint;
    public int gift_wall_hint;
    public int role;

    private String push_id;
    private String user_id;
    /**
     * Starts as an empty string, so getDeviceId returns "" rather than null unless the field is
     * overwritten later.
     */
    private String device_id = "";
    private String user_no;
    private String user_name;
    private String password;
    private String talk_token;
    private String nickname;
    /**
     * The user-assigned alias for this contact; getNicknameOrRemark prefers it over the nickname
     * when it is non-empty.
     */
    @SerializedName("remark_name")
    private String remarkName;
    public String  value;
    public String  support_count;
    public int  sup_count;

    private String sign;
    private String region;
    private String country_region;
    private String tip;
    private long user_no_time;
    private String transfer_dollar;
    private String transfer_money;
    private String love;
    public int svip_level;
    private int customize_level;
    private String family_name;
    private String clousure_time;
    private String superior;
    private String country_id;
    private String avatar;
    @SerializedName("header_url")
    private String headerUrl;
    private String city;
    private String birth_year;
    private String sex;
    private String country_name;
    private String country_name_translate;
    private String credit4;
    private String svga;
    private String seetime;
    private String family_avatar;
    private String frozen_id;
    private String mobile;
    private String token;
    private String text_room;
    private double credit;
    private double credit2;
    private int is_black;
    private int me_is_black;
    private int is_anchor;
    private int promotion;
    private int familiarity;
    private long contribution_value;
    private long charm_value;
    private int charm_rank;
    private int transfer_number;
    private int see_number;
    private int room_number;

    private int type;
    private int fans_number;
    private int follow_number;
    private int vip;
    private int s_vip;
    private int wealth_level;
    private int level;
    private int active_level;
    private int my_room_id;
    private int is_friend;
    private int is_admin;
    private int is_register;
    private String is_auditor;
    private int con_rank;
    private int is_vip;
    private int agent;
    private int charm_level;
    private int family_id;
    private int family_core_id;
    private int family_level;
    private int family_member_number;
    @SerializedName("is_destroy")
    private int isDestroy;
    private int game_level;
    @SerializedName("room_id")
    private int roomId;
    private double credit1;
    private double cost_value;
    private int agent_retail;
    private int is_number;
    private int set_follow;
    private long vip_time;
    private long first_time;
    private long s_vip_time;
    private long go_time;
    private long score_time;
    private long active_value;
    @SerializedName("chat_time")
    private int chatTime;


    private int is_patriarch;

    private int is_super;
    private int is_support_manager;

    /**
     * Nested list of users of this same type; getSuper_user returns it unchanged, null when
     * absent.
     */
    private List<User> super_user;

    @SerializedName("is_favorite")
    private boolean isFavorite;

    /**
     * Filled from the JSON key other_favorite, but exposed as getOther_follow/setOther_follow.
     */
    @SerializedName("other_favorite")
    private boolean other_follow;

    private int is_sayhi;
    @SerializedName("is_premium")
    private int isPremium;

    private String country_url;
    private String is_service;
    @SerializedName("charm_star_url")
    private String charmStarUrl;
    @SerializedName("charm_star_type")
    public int charmStarType = 0;
    @SerializedName("nameplate_list")
    public List<Nameplate> nameplateList = null;

    @SerializedName("create_time")
    private long createtime;

    private ArrayList<UserLabelBean> label_list;
    private ArrayList<UserAlbumBean> album_list;

    @SerializedName("country_agent")
    private int showCountryAgentEntrance;

    /**
     * Defaults to 0, so getIsComplete reports false until the payload sets is_complete to 1.
     */
    @SerializedName("is_complete")
    private int isComplete = 0;
    /**
     * Has no JSON mapping here and is toggled only through setSelected.
     */
    private boolean isSelected;
    private RankingCPBean cp_info;
    @SerializedName("apply_level")
    public String  levelLimit;
    @SerializedName("province_name")
    public String userState;

    public List<GroupBean> group_list;
    public FamilyBean family_info;
    @SerializedName("medal_info")
    private List<BackPacket> medalInfo;
    @SerializedName("is_join_group")
    public int isJoinGroup = 0;

    @SerializedName("tencent_sign")
    private String tencentSign;
    private CertInfo cert_info;

    private String add_time;
    @SerializedName("like_star_info")
    private LikeStarInfo likeInfo;

    /**
     * These defaults give false, 0 and an empty invite code when the payload omits the keys.
     */
    private boolean is_new = false;
    private boolean is_first_recharge = false;
    private int message_hint = 0;
    private String invite_code ="";
    private boolean invite_visible =false;

    public int getAgent() {
        return agent;
    }

    /**
     * Only agent == 1 counts here, while isGuildAgent checks agent == 2, so at most one of the two
     * is true.
     */
    public boolean isAgent() {
        return agent == 1;
    }

    public int getAgentRetail() {
        return agent_retail;
    }

    /**
     * Any positive agent_retail counts, not just 1.
     */
    public boolean isAgentRetail() {
        return agent_retail > 0;
    }

    public String getCountry_url() {
        return country_url;
    }

    public void setCountry_url(String country_url) {
        this.country_url = country_url;
    }

    /**
     * The flag is a string, and only the exact value "1" is true; null or any other text gives
     * false.
     */
    public boolean getIs_service() {
        return is_service != null && is_service.equals("1");
    }

    public void setIs_service(String is_service) {
        this.is_service = is_service;
    }

    public long getUser_no_time() {
        return user_no_time;
    }

    /**
     * Backed by birth_year, so the stored value is whatever string the payload sent under that
     * key.
     */
    public String getBirthday() {
        return birth_year;
    }

    public void setBirthday(String birthday) {
        this.birth_year = birthday;
    }

    public String getUser_id() {
        return user_id != null ? user_id : "";
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_no() {
        return user_no != null ? user_no : "";
    }

    public void setUser_no(String user_no) {
        this.user_no = user_no;
    }

    public String getPush_id() {
        return push_id != null ? push_id : "";
    }

    /**
     * Unlike most string getters here, this one does no null substitution.
     */
    public String getDeviceId() {
        return device_id;
    }

    @Deprecated
    public String getUser_name() {
        return user_name;
    }

    public int getMy_room_id() {
        return my_room_id;
    }

    public void setMy_room_id(int my_room_id) {
        this.my_room_id = my_room_id;
    }

    /**
     * Reads room_id, a separate field from my_room_id, and each is set independently.
     */
    public int getRoom_id() {
        return roomId;
    }

    /**
     * A null or empty credit4 is reported as the string "0".
     */
    public String getAgentCredit() {
        return credit4 != null && !credit4.isEmpty() ? credit4 : "0";
    }

    public String getPassword() {
        return password;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Only a null region falls back: region null and country_region "SA" gives "SA", both null
     * gives "", while an empty region is returned unchanged.
     */
    public String getRegion() {
       return region == null ? getCountry_region() : region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getNickname() {
        return nickname != null ? nickname : "";
    }


    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getRemarkName() {
        return remarkName;
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
    }

    /**
     * A non-empty remark wins; otherwise the nickname is returned, or "" when that is null too.
     */
    public String getNicknameOrRemark() {
        if (!TextUtils.isEmpty(remarkName)) {
            return remarkName;
        }
        return getNickname();
    }


    /**
     * Long.parseLong throws NumberFormatException for null as well as for non-numeric text, so a
     * missing or malformed seetime yields 0.
     */
    public Long getSeeTime() {
        try {
            return Long.parseLong(seetime);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public String getText_room() {
        return text_room != null ? text_room : "";
    }

    public String getTencentSign() {
        return tencentSign;
    }

    public CertInfo getCertInfo() {
        return cert_info;
    }

    @Override
    public String getName() {
        return nickname;
    }

    public String getSign() {
        return sign != null ? sign : "";
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
    public String getTalk_token() {
        return talk_token != null ? talk_token : "";
    }

    public void setTalk_token(String talk_token) {
        this.talk_token = talk_token;
    }
    /**
     * A null or empty sex is reported as "0", so callers always get text.
     */
    public String getSex() {
        return (sex == null || sex.isEmpty()) ? "0" : sex;
    }


    /**
     * Builds on getSex: an empty value becomes "0" and then 0, and non-numeric text such as "m"
     * also yields 0.
     */
    public int getSex2() {
        try {
            return Integer.parseInt(getSex());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    @Override
    public String getAvatar() {
        return avatar != null ? avatar : "";
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getHeaderUrl() {
        return headerUrl;
    }

    public void setHeaderUrl(String headerUrl) {
        this.headerUrl = headerUrl;
    }

    public String getCity() {
        return city != null ? city : "";
    }

    public void setCity(String city) {
        this.city = city;
    }

    @Override
    public String getId() {
        return user_id != null ? user_id : "";
    }

    /**
     * Reads the separate id field set by setId, not user_id.
     */
    public String getId2() {
        return id != null ? id : "";
    }

    /**
     * A null, non-numeric or out-of-int-range user_id makes Integer.valueOf throw
     * NumberFormatException, giving 0; a valid result is auto-unboxed to int.
     */
    public int getUId() {
        try {
            return Integer.valueOf(user_id);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the raw friend flag as text, so a non-friend gives "0" and a friend gives the
     * server's positive value, e.g. "1".
     */
    public String getFriendId() {
        return String.valueOf(is_friend);
    }

    public String getFrozenId() {
        return frozen_id;
    }

    public String getTip() {
        return tip != null ? tip : "";
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
    public double getCostValue(){
        return cost_value;
    }
    public long getContribution_value() {
        return contribution_value;
    }
    public void setContribution_value(long contribution_value) {
        this.contribution_value = contribution_value;
    }

    /**
     * True when go_time is set and the gap to DateFormatter.currentTime() is under 7776000; with
     * currentTime 10000000 and go_time 5000000 the gap is 5000000, so it returns true. A go_time
     * in the future gives a negative gap and also returns true.
     */
    public boolean isGuideScore() {
        // 7776000 = 90 * 24 * 3600
        if (go_time > 0L && DateFormatter.currentTime() - go_time < 7776000L)
            return true;
        else
            return false;
    }

    public void setGo_time(long time) {
        go_time = time;
    }

    public boolean isScored() {
        return score_time > 0L;
    }

    public void setScore_time(long time) {
        score_time = time;
    }

    /**
     * Any positive first_time counts as reported; 0 means not yet.
     */
    public boolean isReportLevel() {
        return first_time > 0L;
    }

    /**
     * Takes an int and widens it to the long field, so values beyond the int range cannot be set
     * here.
     */
    public void setFirst_time(int time) {
        first_time = time;
    }

    public int getTransfer_number() {
        return transfer_number;
    }

    /**
     * A null or empty transfer_dollar is reported as "0".
     */
    public String getTransfer_doller() {
        return transfer_dollar != null && !transfer_dollar.isEmpty() ? transfer_dollar : "0";
    }

    public String getTransfer_money() {
        return transfer_money != null && !transfer_money.isEmpty() ? transfer_money : "0";
    }
    /**
     * Declared among the methods but holds the id used by getId2 and setId, apart from user_id.
     */
    private String id;
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public boolean isBlack() {
        return is_black == 1;
    }

    public void setIs_black(int is_black) {
        this.is_black = is_black;
    }

    /**
     * Any positive is_friend counts as a friend, while isBlack and isAnchor require exactly 1.
     */
    public boolean isFriend(){ return this.is_friend > 0; }

    public void setIs_friend(int friend){
        this.is_friend = friend;
    }

    public boolean isAnchor() {
        return is_anchor == 1;
    }

    public boolean isPromotion(){
        return this.promotion > 0;
    }

    public int getFamiliarity(){
        return familiarity;
    }

    public void setFamiliarity(int familiarity) {
        this.familiarity = familiarity;
    }

    public double getCredit() {
        return credit;
    }
    public void setCredit(double credit){
        this.credit = credit;
    }

    public boolean isDestroy() {
        return this.isDestroy == 1;
    }

    public String getFamily_name() {
        return family_name != null ? family_name : "";
    }

    public void setFamily_name(String family_name) {
        this.family_name = family_name;
    }

    public void setCredit1(double credit1) {
        this.credit1 = credit1;
    }

    /**
     * Floors the stored credit to a whole number through BigDecimal without changing the field:
     * 12.9 gives 12.0 and -1.5 gives -2.0.
     */
    public double getCredit1() {
        return new BigDecimal(credit1).setScale(0   , BigDecimal.ROUND_FLOOR).doubleValue();
    }

    public void setCredit2(double credit2) {
        this.credit2 = credit2;
    }

    public double getCredit2() {
        return credit2;
    }

    public String getLove(){
        return love!=null? love : "";
    }

    public void setLove(String love) {
        this.love = love;
    }

    /**
     * Like getIs_service, only the exact string "1" gives true.
     */
    public boolean getIs_auditor() {
        return is_auditor != null && is_auditor.equals("1");
    }

    public void setIs_auditor(String is_auditor) {
        this.is_auditor = is_auditor;
    }

    public boolean getMe_is_black() {
        return me_is_black == 1;
    }

    public void setMe_is_black(int me_is_black) {
        this.me_is_black = me_is_black;
    }

    public int getFollow_number() {
        return follow_number;
    }

    public void setFollow_number(int follow_number) {
        this.follow_number = follow_number;
    }

    /**
     * Formats the follower count through NumberFormatter with the English locale, independent of
     * the device locale; getFans_number2, getRoom_number2 and getSee_number2 work the same way on
     * their own counters.
     */
    public String getFollow_number2() {
        return NumberFormatter.formatIntContribution(follow_number, Locale.ENGLISH);
    }

    public int getFans_number() {
        return fans_number;
    }

    public void setFans_number(int fans_number) {
        this.fans_number = fans_number;
    }

    public String getFans_number2() {
        return NumberFormatter.formatIntContribution(fans_number, Locale.ENGLISH);
    }

    public String getInvite_code() {
        return invite_code;
    }

    public boolean isInviteVisible() {
        return invite_visible;
    }

    public void setInviteVisible(boolean invite_visible) {
        this.invite_visible = invite_visible;
    }
    /**
     * Private, and used only by getRegion as its fallback; turns null into "".
     */
    private String getCountry_region() {
       return country_region == null ? "" : country_region;
    }

    public int getRoom_number() {
        return room_number;
    }

    public String getRoom_number2() {
        return NumberFormatter.formatIntContribution(room_number, Locale.ENGLISH);
    }

    public int getSee_number() {
        return see_number;
    }

    public void setSee_number(int see_number) {
        this.see_number = see_number;
    }

    public String getSee_number2() {
        return NumberFormatter.formatIntContribution(see_number, Locale.ENGLISH);
    }


    public int getCon_rank() {
        return con_rank;
    }

    public long getCharm_value() {
        return charm_value;
    }

    public void setCharm_value(long charm_value) {
        this.charm_value = charm_value;
    }

    public int getSVIP() {
        return s_vip;
    }

    public long getSVIP_time() {
        return s_vip_time;
    }

    /**
     * Passes both the VIP level and its expiry time to LevelHelper, whereas getVip returns the
     * stored level whether or not it has expired.
     */
    public int getRealVip() {
        return LevelHelper.getLevelIfNotExpired(vip, vip_time);
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public long getVip_time() {
        return vip_time;
    }

    public void setVip_time(long vip_time) {
        this.vip_time = vip_time;
    }

    public boolean isPatriarch() {
        return is_patriarch == 1;
    }

    /**
     * agent == 2 marks a guild agent, separate from the agent == 1 case in isAgent.
     */
    public boolean isGuildAgent() {
        return agent == 2;
    }

    public int getCharm_level() {
        return charm_level;
    }

    public void setCharm_level(int charm_level) {
        this.charm_level = charm_level;
    }
    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getCustomize_level() {
        return customize_level;
    }

    public int getActive_level() {
        return active_level;
    }

    public void setActive_level(int active_level){ this.active_level=active_level;}

    public long getActive_value() {
        return active_value;
    }

    public void setActive_value(long active_value) {
        this.active_value = active_value;
    }

    public int getCharm_rank() {
        return charm_rank;
    }

    public boolean getOther_follow() {
        return other_follow;
    }

    public void setOther_follow(boolean other_follow){ this.other_follow = other_follow;}

    public int getFamilyMemberNumber() {
        return family_member_number;
    }
    public void setFamilyMemberNumber(int number) {
        family_member_number = number;
    }

    public int getFamily_id() {
        return family_id;
    }
    public void setFamily_id(int family_id) {
        this.family_id = family_id;
    }

    public int getFamily_level(){
        return family_level;
    }
    public void setFamily_level(int family_level){
        this.family_level = family_level;
    }


    public int getFamilyCoreId() {
        return family_core_id;
    }
    public void setFamilyCoreId(int core_id) {
        this.family_core_id = core_id;
    }
    public String getFamilyAvatar() {
        return family_avatar;
    }
    public void setFamilyAvatar(String avatarUrl){ this.family_avatar = avatarUrl;}

    public int getGameLevel() {
        return game_level;
    }

    public void setGameLevel(int game_level) {
        this.game_level = game_level;
    }

    public String getCountryId() {
        return  this.country_id;
    }
    public void setCountryId(String countryId) {
        this.country_id = countryId;
    }

    public int getWealth_level() {
        return wealth_level;
    }

    public void setWealth_level(int wealth_level) {
        this.wealth_level = wealth_level;
    }

    public boolean isAdmin(){ return is_admin ==1; }
    /**
     * Only the value 2 counts here.
     */
    public boolean isNiceNumber(){ return is_number == 2; }
    public boolean isOpenGoAfterStatus(){ return set_follow == 1; }
    /**
     * The sense is inverted compared with the neighbouring flags: is_sayhi == 0 means open.
     */
    public boolean isOpenSayHiStatus(){ return is_sayhi == 0; }
    public boolean isPremium(){ return isPremium == 1; }

    public String getSuperior() {
        return superior != null ? superior : "";

    }

    public void setSuperior(String superior) {
        this.superior = superior;
    }

    public String getCountryName(){
        return country_name != null ? country_name : "";
    }
    public void setCountryName(String countryName) {
        this.country_name = countryName;
    }

    /**
     * An empty or null translation falls back to getCountryName, which itself falls back to "".
     */
    public String getCountryNameTranslate() {
        return TextUtils.isEmpty(country_name_translate) ? getCountryName() : country_name_translate;
    }


    public boolean isSuper() {

        return is_super == 1;
    }

    public boolean isSupportManager() {

        return is_support_manager == 1;
    }

    public List<User> getSuper_user() {

        return super_user;
    }

    public boolean inGroup(){
        return isJoinGroup == 1;
    }

    public int getType() {
        return type;
    }
    public void setType(int type) {
        this.type = type;
    }
    /**
     * Passes add_time to DateFormatter unchanged, so a null add_time is handed through as is.
     */
    public String getAddTimeFormat() {
        return DateFormatter.formatDate(add_time);
    }
    public String getAdd_time(){ return add_time; }
    public void setAdd_time(String add_time) { this.add_time = add_time; }
    public long getCreateTime() { return createtime; }
    /**
     * Long.valueOf throws NumberFormatException for null or non-numeric text, so either case
     * returns 0.
     */
    public Long getClosureTime() {
        try{
            return Long.valueOf(clousure_time);
        }catch (NumberFormatException e) {
            return 0L;
        }
    }
    /**
     * The exact string "0" gives an empty result; any other value, including null, goes to the
     * formatter with the yyyy-MM-dd pattern.
     */
    public String getClosureTimeFormat() {
        return "0".equals(clousure_time) ? "" : DateFormatter.formatWithPattern(clousure_time, "yyyy-MM-dd");
    }
    /**
     * Returns the stored list or null; callers must handle null.
     */
    public ArrayList<UserLabelBean> getLabel_list(){
        return label_list != null  ? label_list : null;
    }
    public void setLabel_list(ArrayList<UserLabelBean> list){
        label_list = list;
    }

    public ArrayList<UserAlbumBean> getAlbum_list() {
        return album_list;
    }

    public void setAlbum_list(ArrayList<UserAlbumBean> album_list) {
        this.album_list = album_list;
    }


    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isRegister() {
        return is_register == 1;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }
    /**
     * Stores 1 or 0 so that isPremium, which checks for exactly 1, reads the value back as it was
     * set.
     */
    public void setPremium(boolean premium) {
        isPremium = premium ? 1 : 0;
    }

    /**
     * Only is_complete == 1 counts as complete.
     */
    public boolean getIsComplete() {
        return isComplete == 1;
    }


    /**
     * Driven by the JSON key country_agent; only the value 1 shows the entrance.
     */
    public boolean showOfficialAgency () {
        return showCountryAgentEntrance == 1;

    }

    public boolean isNew() {
        return is_new;
    }

    public boolean isRecharged() {
        return is_first_recharge;
    }

    /**
     * Only message_hint == 1 is true; the default of 0 gives false.
     */
    public boolean messageHint(){ return message_hint == 1; }

    public String getSvga() {
        return svga;
    }

    public String getLevelLimit() {
        return levelLimit;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip){ this.is_vip =is_vip; }

    public String getCharmStarUrl() {
        return charmStarUrl;
    }

    public int getChatTime() {
        return chatTime;
    }

    public RankingCPBean getCp_info() {
        return cp_info;
    }

    public LikeStarInfo getLikeInfo() {
        return likeInfo;
    }
    public List<BackPacket> getMedalInfo() { return medalInfo; }

    public void setMedalInfo(List<BackPacket> medalInfo) { this.medalInfo = medalInfo; }

    /**
     * Like-star data attached to a user: this user's like count as text, an activity URL and a
     * list of avatar strings.
     */
    public class LikeStarInfo implements Serializable {
        @SerializedName("my_like")
        private String myLike;
        @SerializedName("active_url")
        private String activeUrl;
        private List<String> avatar;

        /**
         * Parses the like count held as text; null or non-numeric text prints a stack trace and
         * returns 0.
         */
        public int getMyLike() {
            int like = 0;
            try {
                like = Integer.parseInt(myLike);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            return like;
        }

        public String getActiveUrl() {
            return activeUrl;
        }

        public List<String> getAvatar() {
            return avatar;
        }
    }
}
