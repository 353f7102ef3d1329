/*
 * Holds one chat room as parsed from server JSON by Gson, with @SerializedName mapping snake_case
 * keys onto fields, plus transient client-side state for home page rows. Most getters turn null or
 * empty values into "", "0" or fixed defaults, so views can read them without checks. Per-room
 * permissions, seat layout and live-seat data sit in the nested Auth object; the matching outer
 * getters return defaults and the setters do nothing while auth is null. Turntable state lives in
 * game_info and wheel state in wheel_info, and several predicates decide from status codes and
 * result counts which phase a game is in. Live mode changes edit the auth member list and the
 * roomMode flags and mute remote users through ChatRoomManager, while getHomePopularGather and
 * getNextGather share the currentPosition cursor to page through a carousel.
 */
package com.lorvofen.liaoba.bean;

import app.config.ConfigData2;
import app.config.NumberFormatter;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.lorvofen.game.bean.GameInfoBase;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.bean.chatRoom.EnterProp;
import com.lorvofen.liaoba.bean.chatRoom.LotteryInfoBean;
import com.lorvofen.liaoba.bean.chatRoom.RoomActivity;
import com.lorvofen.liaoba.bean.chatRoom.RoomCertInfo;
import com.lorvofen.liaoba.bean.chatRoom.RoomOnlineBean;
import com.lorvofen.liaoba.bean.chatRoom.TreasureInfoBean;
import com.lorvofen.liaoba.bean.chatRoom.TurntableResultInfo;
import com.lorvofen.liaoba.bean.chatRoom.WheelGameInfo;
import com.lorvofen.liaoba.bean.chatRoom.live.LiveMemberInfo;
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameBase;
import com.lorvofen.liaoba.bean.chatRoom.ludo.GameInfoBean;
import com.lorvofen.liaoba.bean.group.GroupBean;
import com.lorvofen.liaoba.bean.home.ActivityBean;
import com.lorvofen.liaoba.bean.home.HomeRecommendLiveBean;
import com.lorvofen.liaoba.bean.home.HomeRecommendUser;
import com.lorvofen.liaoba.bean.home.WeekActivityRankListBean;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.velrelin.lite.R;
import com.velrelin.lite.view.room.widget.galdeto.PkInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.util2.AppUtils;

import app.chatroom3.ChatRoomManager;

/**
 * Implements MultiItemEntity so a multi-type adapter of the BaseRecyclerViewAdapterHelper library
 * can choose a layout from getItemType, which returns the transient itemType set through
 * setItemType.
 */
public class ChatRoom implements MultiItemEntity {

    /**
     * id, room_id and room_number start as empty strings, so a room parsed without these keys
     * still holds non-null values unless the JSON sends an explicit null.
     */
    private String id = "";
    private String room_id = "";
    private String room_number = "";
    /**
     * 房间名
     */
    private String room_name = "";
    private String room_avatar = "";
    private long cost_money;
    private int roomId;
    /**
     * Transient, so Gson neither reads nor writes it; it only changes through setItemType and
     * starts at 0.
     */
    private transient int itemType = 0;
    @SerializedName("is_super")
    private boolean isSuper = false;
    /**
     * Kept as the server's int; isAreaAdmin treats only 1 as true, while getAreaAdmin exposes the
     * raw value.
     */
    @SerializedName("is_area_admin")
    private int areaAdmin = 0;
    /**
     * 是否创建者
     */
    @SerializedName("is_creator")
    private boolean isCreator = false;
    @SerializedName("is_admin")
    private boolean isAdmin = false;
    @SerializedName("is_favorite")
    private boolean isFavorite = false;
    /**
     * 是否在聊天室
     */
    @SerializedName("is_member")
    private boolean isMember = false;
    /**
     * Stored as an int; isMute reads only 1 as muted and setMute writes back 1 or 0.
     */
    @SerializedName("is_mute")
    private int isMute;
    private String url;
    private String tag_name;
    /**
     * 角标底色
     */
    private String tag_color;
    private int user_type;
    private String today_hot;
    private String total_hot;
    /**
     * 金币数
     */
    private String member_gold;
    /**
     * 成员数
     */
    private int member_number;
    private String recently_id;
    private long create_time;
    private String creator;
    @SerializedName("crystal_room_cost")
    long crystalCost;

    /**
     * 在线人数
     */
    @SerializedName("online_number")
    private int online_num;

    /**
     * 密码时间
     */
    private String password_time;
    private String content;
    /**
     * 所属家族名称
     */
    private String family_name_new;

    public String getFamily_name() {
        return family_name_new == null ? "" : family_name_new;
    }

    public void setFamily_name(String family_name_new) {
        this.family_name_new = family_name_new;
    }

    @SerializedName("certification_level")
    int certLevel;
    public int getCertLevel() {
        return certLevel;
    }

    private long room_support_medal;
    private String room_rank_img;
    /**
     * 首页热门聊天室集团热度最高栏的交替轮换展示数据
     */
    private transient List<ChatRoom> homePopularLastHourHot;

    public boolean isAdmin() {
        return isAdmin;
    }

    public void setAdmin(boolean admin) {
        isAdmin = admin;
    }

    public List<ChatRoom> getHomePopularLastHourHot() {
        return homePopularLastHourHot;
    }

    public void setHomePopularLastHourHot(List<ChatRoom> homePopularLastHourHot) {
        this.homePopularLastHourHot = homePopularLastHourHot;
    }

    private int category;
    private String introductions;
    /**
     * Four flags that all start at 0. In this class setGameInfo writes index 0 and setLiveMode
     * writes index 1, so an array passed to setRoomMode needs at least two elements or those
     * writes throw ArrayIndexOutOfBoundsException.
     */
    private int[] roomMode = new int[]{0, 0, 0, 0};
    /**
     * 房间密码
     */
    private String password;
    private String guild_name;
    /**
     * 结束时间
     */
    private String end_time;

    private Long start_time;

    public Long getStart_time() {
        return start_time;
    }

    public void setStart_time(Long start_time) {
        this.start_time = start_time;
    }

    /**
     * 开始时间
     */
    @SerializedName("on_time")
    private String ontime;

    /**
     * 公告
     */
    private String room_report;
    private String room_max;

    /**
     * 房间等级
     */
    private String room_level;

    private int room_month_top;
    @SerializedName("mic_info_list")
    private RoomOnlineBean user_avatar;

    private transient List<ChatRoom> homePopularGather;
    private transient List<HomeRecommendLiveBean> homePopularLive;
    private transient List<WeekActivityRankListBean> homeWeekActivityRankList;

    private transient List<HomeRecommendUser> recommendUsers;
    /**
     * Cursor into homePopularGather; getHomePopularGather sets it and getNextGather moves it back
     * one step per call.
     */
    private transient int currentPosition;
    public transient int homeRecommendType = 0;//首页推荐位置

    @SerializedName("is_top")
    public int isPinned = 0;
    @SerializedName("is_new")
    public int isNew = 0;
    public int is_hot = 0;

    /**
     * 房间标签
     */
    private int room_tag;
    @SerializedName("hour_rank")
    private int hourRank;

    private int room_admins;

    private CrystalLevelBean crystal_level;
    private VoteBean vote;

    @SerializedName("is_live")
    private int isLive = 0;
    @SerializedName("room_emo")
    private int emoOn = 0;
    @SerializedName("is_meeting")
    private int isMeeting;
    /**
     * True only when the server sent a non-empty notice; getRoom_report substitutes a default
     * string instead, so this is the way to tell a real notice from the fallback.
     */
    public boolean hasEditRoomReport() {
        return !TextUtils.isEmpty(room_report);
    }

    /**
     * With no auth the count is 1, and Auth.getCraps also turns a stored 0 into 1, so the result
     * is never 0.
     */
    public int getDiceCount() {
        return auth == null ? 1 : auth.getCraps();
    }

    /**
     * Does nothing while auth is null, so a count set before auth exists is dropped.
     */
    public void setDiceCount(int count) {
        if(auth != null) {
            auth.setCraps(count);
        }
    }

    /**
     * Walks the turntable members while holding the game_info lock and matches each id against the
     * current user id from AppUtils.getUserIdText; false when there is no game or no members.
     */
    public boolean isJoinTurntable() {
        if(game_info != null) {
            synchronized (game_info) {
                if (game_info.getMembers().size() > 0) {
                    for (ChatRoomUser user : game_info.getMembers()) {
                        if (user.getId().equals(AppUtils.getUserIdText())) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Trims surrounding whitespace from the stored colour text and turns null into an empty
     * string.
     */
    public String getTag_color() {
        return tag_color == null ? "" : tag_color.trim();
    }
    private String region;
    @SerializedName("country_url")
    private String country;
    public String country_name;
    @SerializedName("province_name")
    public String country_state;
    private String family_id;
    private String user_no;


    /**
     * Turntable state; it stays null until set from JSON or by setTurntableGame_info, or until
     * setTurntableCreator or setTurntableGameId create an empty one.
     */
    private TurntableResultInfo game_info;
    public TurntableResultInfo getGame_info() {
        return game_info;
    }


    /**
     * Like the other auth-backed flags here, this reads true only when the stored value is exactly
     * 1 and reads false when auth is null.
     */
    public boolean isMemberOn() {
        if (auth != null) {
            return auth.getMember_on() == 1;
        }
        return false;
    }

    public boolean fingerGameOnSeat() {
        if (auth != null) {
            return auth.getRoom_fist() == 1;
        }
        return false;
    }

    public void setFingerGameOnSeat(int fist) {
        if (auth != null) {
            auth.setRoom_fist(fist);
        }
    }

    /**
     * Writes member_on into auth and is skipped when auth is null, matching the other auth
     * setters.
     */
    public void setMemEnterAuth(int memberOn) {
        if (auth != null) {
            auth.setMember_on(memberOn);
        }
    }

    public int getUser_rank() {
        return user_rank;
    }

    private int user_rank;

    @SerializedName("rank_list")
    private List<Integer> charmRankValues;

    public List<Integer> getRankValues(){
        return charmRankValues;
    }

    @SerializedName("gift_user_rank")
    private List<String> charmUserRank;

    /**
     * Returns the first entry of gift_user_rank, or an empty string when the list is null, empty
     * or starts with a null entry.
     */
    public String getCharmUserRank(){

        if(charmUserRank != null && !charmUserRank.isEmpty() && charmUserRank.get(0) != null){
            return charmUserRank.get(0);
        }
        return "";
    }

    @SerializedName("charm_active_id")
    private int charmActiveId;

    public int getCharmActiveId() {
        return charmActiveId;
    }

    public RoomOnlineBean getUser_avatar() {
        return user_avatar;
    }

    public void setUser_avatar(RoomOnlineBean user_avatar) {
        this.user_avatar = user_avatar;
    }

    @SerializedName("is_hide")
    private int is_hide;
    private String title;

    /**
     * Only is_hide equal to 1 counts as hidden; the default 0 and any other value read false.
     */
    public boolean isHide() {
        return is_hide == 1;
    }

    private long room_cost;

    public long getRoomCost() {
        return room_cost;
    }

    /**
     * 聊天室标题
     */
    public String getTitle() {
        return title == null ? "" : title;
    }

    private int admin_country;

    /**
     * True only when admin_country is 1.
     */
    public boolean isOfficial() {
        return admin_country == 1;
    }

    public WheelGameInfo getWheel_info() {
        return wheel_info;
    }

    public void setWheel_info(WheelGameInfo wheel_info) {
        this.wheel_info = wheel_info;
    }

    private WheelGameInfo wheel_info;

    /***是否开始了大转盘游戏*/
    public boolean isWheelGameStarted(){
        if(wheel_info == null) return false;
        if(TextUtils.isEmpty(wheel_info.getGameId())) return false;
        if(wheel_info.getStatus() == 3) return false;
        if(wheel_info.getStatus() == 4 && wheel_info.getResultList().size() < 2){
            return false;
        }
        return true;
    }

    /**
     * Stores the result list only when a game exists; with no game_info the call is dropped.
     */
    public void setTurntableGameResult(List<String> result){
        if(game_info != null) {
            game_info.setResult(result);
        }
    }
    /**
     * Replaces the members in place with clear and addAll, so game_info keeps the same list
     * object; nothing happens when game_info or its member list is null.
     */
    public void addTurntableUser(List<ChatRoomUser> users){
        if(game_info != null && game_info.getMembers() != null) {
            game_info.getMembers().clear();
            game_info.getMembers().addAll(users);
        }
    }
    //转盘是否开始
    public boolean isTurntableRotating() {
        // Needs status 2 and more than one result, so status 2 with a single result is still
        // false.
        return game_info != null && game_info.getStatus() == 2 && game_info.getResult().size() > 1;
    }
    //转盘是否在转动或报名中
    public boolean isTurntableRotatingOrJoining() {

        // Requires a non-empty game id and a status other than 3, then accepts status 1 or a
        // rotating game as judged by isTurntableRotating. Example: id set, status 2 and two
        // results give true; status 1 with an empty id gives false.
        return game_info != null && !game_info.getGame_id().isEmpty() && game_info.getStatus() != 3 && (game_info.getStatus() == 1 || isTurntableRotating());
    }

    /**
     * Creates an empty TurntableResultInfo on first use so the creator can be recorded before full
     * game info arrives; setTurntableGameId does the same for the id.
     */
    public void setTurntableCreator(String creator) {

        if(game_info == null) {
            game_info = new TurntableResultInfo();
        }

        game_info.setCreator(creator);
    }

    public void setTurntableGameId(String gameId) {

        if(game_info == null) {
            game_info = new TurntableResultInfo();
        }

        game_info.setGame_id(gameId);
    }

    /**
     * Replaces the whole game object; passing null clears it, after which the turntable predicates
     * return false.
     */
    public void setTurntableGame_info(TurntableResultInfo info) {
        game_info = info;
    }

    public String getTurntableGameId() {
        return game_info == null ? "" : game_info.getGame_id();
    }

    /**
     * With no game a new empty list is returned on each call, so adding to it changes nothing
     * stored in the room.
     */
    public List<String> getTurntableResult() {
        return game_info == null ? new ArrayList<>() : game_info.getResult();
    }

    /**
     * Compares the stored creator id with the current user id from AppUtils.getUserIdText; false
     * when there is no game.
     */
    public boolean isTurntableCreator() {
        if(game_info != null) {
            return game_info.getCreator().equals(AppUtils.getUserIdText());
        }

        return false;
    }

    public String getUser_no() {
        return user_no;
    }

    public String getRegion() {
        return region == null ? "" : region;
    }

    public String getCountry() {
        return country == null ? "" : country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * Treats both null and the text "0" as no family and returns an empty string for them; any
     * other id is returned unchanged.
     */
    public String getFamily_id() {
        return family_id != null && !family_id.equals("0") ? family_id : "";
    }

    public void setFamily_id(String family_id) {
        this.family_id = family_id;
    }

    public int getUser_type() {
        return user_type;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }

    public String getGuild_name() {
        return guild_name;
    }

    public void setGuild_name(String guild_name) {
        this.guild_name = guild_name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    //room_id
    public String getRoom_id() {
        // Falls back to id when room_id is null or empty, since TextUtils.isEmpty covers both
        // cases; if both are empty the result is id as stored.
        return TextUtils.isEmpty(room_id) ? id : room_id;
    }

    /**
     * Parses room_id as an int and returns 0 when it is null, empty or not an int. It does not use
     * the id fallback of getRoom_id, so a room known only by id gives 0.
     */
    public int getRoomId() {
        try {
            return Integer.parseInt(room_id);
        } catch (Exception ignore) {
            return 0;
        }
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getIntroductions() {
        return introductions;
    }

    //room_number
    public String getRoom_number() {
        return room_number == null ? "" : room_number;
    }

    public void setRoom_number(String room_number) {
        this.room_number = room_number;
    }

    public void setIntroductions(String introductions) {
        this.introductions = introductions;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    /**
     * Returns the internal array itself, so writes by the caller change this room's flags
     * directly.
     */
    public int[] getRoomMode() {
        return roomMode;
    }

    public void setRoomMode(int[] roomMode) {
        this.roomMode = roomMode;
    }

    public String getPassword() {
        return password == null ? "" : password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Null or empty text gives 0; any other text goes to Long.parseLong, so it must be a decimal
     * long or a NumberFormatException reaches the caller.
     */
    public long getPassword_time() {
        return password_time != null && !password_time.isEmpty() ? Long.parseLong(password_time) : 0L;
    }

    public void setPassword_time(String password_time) {
        this.password_time = password_time;
    }

    public String getContent() {
        return content;
    }

    /**
     * Null or empty end time is reported as "0"; getOntime below applies the same rule to on_time.
     */
    public String getEnd_time() {
        return end_time != null && !end_time.isEmpty() ? end_time : "0";
    }

    public String getOntime() {
        return ontime != null && !ontime.isEmpty() ? ontime : "0";
    }

    public void setOntime(String ontime) {
        this.ontime = ontime;
    }

    public String getRoom_name() {
        return room_name == null ? "" : room_name;
    }

    public void setRoom_name(String room_name) {
        this.room_name = room_name;
    }

    public String getRoom_avatar() {
        return room_avatar;
    }

    public void setRoom_avatar(String room_avatar) {
        this.room_avatar = room_avatar;
    }

    public int getOnline_num() {
        return online_num;
    }

    public void setOnline_num(int online_num) {
        this.online_num = online_num;
    }

    /**
     * Falls back to the default notice string resource when room_report is null or empty.
     */
    public String getRoom_report() {
        return TextUtils.isEmpty(room_report) ? AppUtils.getStringRes(R.string.chat_room_notice_default) : room_report;
    }

    public void setRoom_report(String room_report) {
        this.room_report = room_report;
    }

    public long getCostMoney() {
        return cost_money;
    }

    /**
     * Formats cost_money through NumberFormatter under Locale.ENGLISH, so the text does not follow
     * the device locale; getCostMoney gives the raw number.
     */
    public String getCost_money() {
        return NumberFormatter.formatContributionLocale(cost_money, Locale.ENGLISH);
    }

    public int getMember_number() {
        return member_number;
    }

    public long getCrystalCost() {
        return crystalCost;
    }

    public void setCost_money(long cost_money) {
        this.cost_money = cost_money;
    }

    /**
     * Members excluding admins, clamped at zero: 10 members and 3 admins give 7, while 2 members
     * and 3 admins give 0 rather than -1.
     */
    public int getRoom_members() {
        return Math.max(member_number - room_admins, 0);
    }

    public void setMember_number(int member_number) {
        this.member_number = member_number;
    }

    public String getFollow_number() {
        return follow_number;
    }

    public void setFollow_number(String follow_number) {
        this.follow_number = follow_number;
    }

    /**
     * Filled from the favorite_number JSON key and kept as text.
     */
    @SerializedName("favorite_number")
    private String follow_number;
    public void setLotteryInfo(LotteryInfoBean mLotteryInfo) {
        this.lotteryInfo = mLotteryInfo;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    //房主id
    public String getCreator() {
        return creator == null ? "" : creator;
    }

    /**
     * This overload sets the isCreator flag, while the String overload further down stores the
     * creator's id, so the argument type decides which field changes.
     */
    public void setCreator(boolean is) {
        isCreator = is;
    }

    public boolean isCreator() {
        return isCreator;
    }

    public long getCreateTime() {
        return create_time;
    }

    private String text_room;

    public String getText_room() {
        return TextUtils.isEmpty(text_room) ? "" : text_room;
    }

    public void setText_room(String text_room) {
        this.text_room = text_room;
    }

    public long getBackground_time() {
        return background_time;
    }

    public void setBackground_time(long background_time) {
        this.background_time = background_time;
    }

    //  房间几麦
    public int getSeatNumber() {

        if (auth != null) {
            return auth.getSeat_number();
        }
        return 5;
    }

    /**
     * Ignores zero and negative counts as well as a null auth, so only a positive seat count can
     * be written here.
     */
    public void setSeatNumber(int seatNumber) {
        if (seatNumber > 0 && auth != null) {
            auth.setSeat_number(seatNumber);
        }
    }

    //  麦位背景样式类型
    public int getSeatStyleType() {

        return auth == null ? 0 : auth.getSeatStyleType();
    }

    public void setSeatStyleType(int seatStyleType) {
        if (auth != null) {
            auth.setSeatStyleType(seatStyleType);
        }
    }

    //  麦位背景图片Url
    public String getSeatBackgroundUrl() {

        return auth == null ? "" : auth.getSeatBackgroundUrl();
    }

    public void setSeatBackgroundUrl(String seatBackgroundUrl) {
        if (auth != null) {
            auth.setSeatBackgroundUrl(seatBackgroundUrl);
        }
    }

    /**
     * Text, picture and seat permissions each default to 2 when auth is null and otherwise return
     * auth's stored value unchanged.
     */
    public int getTextAuth() {

        return auth == null ? 2 : auth.getText_auth();
    }

    /**
     * The parameter shadows the auth field, so this.auth is needed to reach the Auth object.
     */
    public void setTextAuth(int auth) {
        if (this.auth != null) {
            this.auth.setText_auth(auth);
        }
    }

    public int getPicture_auth() {

        return auth == null ? 2 : auth.getPicture_auth();
    }

    public void setPicture_auth(int auth) {
        if (this.auth != null) {
            this.auth.setPicture_auth(auth);
        }
    }

    public int getSeat_auth() {

        return auth == null ? 2 : auth.getSeat_auth();
    }

    public void setSeatAuth(int auth) {
        if (this.auth != null) {
            this.auth.setSeat_auth(auth);
        }
    }

    private int room_type;

    public int getRoom_type() {
        return room_type;
    }

    public void setRoom_type(int room_type) {
        this.room_type = room_type;
    }

    private long background_time;
    private String background;

    public String getBackground() {
        return background == null ? "" : background;
    }

    public void setBackground(String url) {
        this.background = url;
    }

    public int getFamily_level() {
        return family_level;
    }

    public void setFamily_level(int family_level) {
        this.family_level = family_level;
    }

    public boolean isSuper() {
        return isSuper;
    }

    private int family_level;

    public void setSuper(boolean aSuper) {
        isSuper = aSuper;
    }

    public int getAreaAdmin() {
        return areaAdmin;
    }

    public boolean isAreaAdmin() {
        return areaAdmin == 1;
    }

    public void setAreaAdmin(int areaAdmin) {
        this.areaAdmin = areaAdmin;
    }

    //是否在房间
    public boolean isMember() {
        return isMember;
    }

    public void setMember(boolean member) {
        isMember = member;
    }

    //是否收藏
    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    //是否静音
    public boolean isMute() {
        return isMute == 1;
    }

    public void setMute(boolean mute) {
        isMute = mute ? 1 : 0;
    }

    /**
     * Emoji support counts as on only when room_emo is 1.
     */
    public boolean isEmojiOn() {
        return emoOn == 1;
    }

    public void setEmojiOn(int emoOn) {
        this.emoOn = emoOn;
    }

    //房主id
    public void setCreator(String creatorid) {
        creator = creatorid;
    }

    public String getToday_hot() {
        return today_hot;
    }

    public void setToday_hot(String today_hot) {
        this.today_hot = today_hot;
    }

    //房间热度
    public String getTotal_hot() {
        return total_hot;
    }

    public void setTotal_hot(String total_hot) {
        this.total_hot = total_hot;
    }

    //聊天室等级
    public String getRoom_level() {
        return room_level;
    }

    public void setRoom_level(String room_level) {
        this.room_level = room_level;
    }

    /**
     * Text that is blank after trimming becomes "0"; non-blank text is returned untrimmed.
     */
    public String getMember_gold() {
        return member_gold != null && !member_gold.trim().isEmpty() ? member_gold : "0";
    }

    public void setMember_gold(String member_gold) {
        this.member_gold = member_gold;
    }

    /**
     * Null or empty room_max is reported as "0".
     */
    public String getMax() {
        return room_max != null && !room_max.isEmpty() ? room_max : "0";
    }

    public void setMax(String room_max) {
        this.room_max = room_max;
    }

    @SerializedName("active_banner_info")
    private List<RoomActivity> active;

    public List<RoomActivity> getActive() {
        return active;
    }

    public void setActive(List<RoomActivity> active) {
        this.active = active;
    }

    /**
     * Entry prop name and entry effect both fall back to an empty string when the room has no
     * prop.
     */
    public String getProp_name() {
        return prop == null ? "" : prop.getProp_name();
    }

    public String getEnterEffect() {
        return prop == null ? "" : prop.getSvga();
    }

    private EnterProp prop;

    /**
     * Activity start and end times are 0 when the room has no active_info.
     */
    public long getAcitivtyStartTime() {
        return active_info != null ? active_info.getStart_time() : 0L;
    }

    public long getActivityEndTime() {
        return active_info != null ? active_info.getEnd_time() : 0L;
    }

    public ActivityBean getActive_info() {
        return active_info;
    }

    private ActivityBean active_info;

    public VoteBean getVote() {
        return vote;
    }

    public void setVote(VoteBean vote) {
        this.vote = vote;
    }

    /**
     * An empty or null welcome text is replaced by the default string resource, loaded through
     * BaseApplication.appContext.
     */
    public String getWelcomeText() {
        return !TextUtils.isEmpty(welcome_text) ? welcome_text : BaseApplication.appContext.getString(R.string.chat_room_welcome_default);
    }

    public void setWelcomeText(String welcome_text) {
        this.welcome_text = welcome_text;
    }

    private String welcome_text = "";

    public String getBubble_url() {
        return bubble_url;
    }

    private String bubble_url = "";

    private boolean is_temporary = false;

    public boolean isTemporary() {
        return is_temporary;
    }

    public GameInfoBean getThird_game_info() {
        return third_game_info;
    }

    private GameInfoBean third_game_info;

    /**
     * Sets roomMode[0] to 1 for a non-null result and to 0 for null, creates third_game_info on
     * first use, then stores the type and the result. Passing null keeps the holder but records
     * the type with a null result.
     */
    public <T extends GameBase> void setGameInfo(int gameType, T result) {
        this.roomMode[0] = result == null ? 0 : 1;
        if (third_game_info == null) {
            third_game_info = new GameInfoBean();
        }
        third_game_info.setGameType(gameType);
        third_game_info.setGameInfo(result);
    }

    /**
     * Returns null both when no game holder exists and when the stored type differs from the
     * requested one, so a result comes back only for the type last set.
     */
    public GameInfoBase getGameInfo(int type) {

        if (third_game_info == null) {
            return null;
        } else if (third_game_info.getGameType() != type) {
            return null;
        }

        return third_game_info.getGameInfo();
    }

    public CrystalLevelBean getCrystal_level() {
        return crystal_level;
    }

    public void setCrystal_level(CrystalLevelBean crystal_level) {
        this.crystal_level = crystal_level;
    }

    public boolean getIs_crystal_room() {
        return true;
    }

    public void setIs_crystal_room(int is_cyrstal_room) {
        this.is_crystal_room = is_cyrstal_room;
    }

    public int getCrystal_room_level() {
        return crystal_room_level;
    }

    private int is_crystal_room;
    private int crystal_room_level;

    public String getRecently_id() {
        return recently_id == null ? "" : recently_id;
    }

    public void setRecently_id(String recentlyId) {
        recently_id = recentlyId;
    }

    public LotteryInfoBean getLotteryInfo() {
        return lotteryInfo;
    }

    @SerializedName("lottery_info")
    private LotteryInfoBean lotteryInfo;

    @SerializedName("red_info")
    private TreasureInfoBean redInfo;

    public TreasureInfoBean getRedInfo() {
        return redInfo;
    }

    public void setRedInfo(TreasureInfoBean redInfo) {
        this.redInfo = redInfo;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isLive() {
        return isLive == 1;
    }

    /**
     * Returns the Auth object itself, so changes made through it show up in every getter above
     * that delegates to auth.
     */
    public Auth getAuth() {
        return auth;
    }

    public void setAuth(Auth auth) {
        this.auth = auth;
    }

    /**
     * Finger-and-fist display is on only when is_fist is 1.
     */
    public boolean isShowFingerAndFist() {
        return is_fist == 1;
    }

    private int is_fist;

    /**
     * Reads is_live inside auth, which is separate from the top-level is_live behind isLive.
     */
    public boolean isLiveSet() {
        return auth != null && auth.is_live == 1;
    }

    /**
     * Returns auth's member list itself, not a copy, or null when auth is null.
     */
    public List<LiveMemberInfo> getLiveMemInfo() {
        return auth == null ? null : auth.live_info;
    }

    /**
     * Updates the stream source of the first live member whose id equals mem_id; TextUtils.equals
     * also treats two nulls as equal. Nothing changes when auth or its list is null or no id
     * matches.
     */
    public void changeLiveStream(String mem_id,String streamSource){
        if (auth == null) return;;

        if (auth.live_info != null) {
            for (LiveMemberInfo memberInfo : auth.live_info) {
                if (TextUtils.equals(mem_id, memberInfo.getId())) {
                    memberInfo.setStreamSource(streamSource);
                    break;
                }
            }
        }
    }


    /**
     * Returns 0 unless auth's is_live is 1; otherwise the stored live_number.
     */
    public int getLiveMode(){
        if (!isLiveSet()) return 0;

        return auth == null ? 0:auth.live_number;
    }

    /**
     * Mode 0 mutes every listed member with a nonzero live id through ChatRoomManager, then
     * replaces the list with an empty one and clears roomMode[1]; the muting must come first
     * because the ids are gone once the list is replaced. Any nonzero mode sets roomMode[1] to 1
     * and keeps the list. live_number takes the mode in both cases, and everything is skipped when
     * auth is null.
     */
    public void setLiveMode(int mode) {

        if(auth != null) {
            if(mode == 0){
                //0标准   list 需要mute
                if(auth.live_info != null && auth.live_info.size()>0){
                    for (LiveMemberInfo live_info : auth.live_info) {
                        if (live_info.getLiveId() != 0) {
                            ChatRoomManager.getInstance().muteRemoteUser(live_info.getLiveId(), true);
                        }
                    }
                }
                auth.live_info = new ArrayList<>();

                roomMode[1]=0;
            }
            auth.live_number = mode;
            if (mode != 0) {
                roomMode[1]=1;
            }
        }
    }

    /**
     * Adding appends a LiveMemberInfo built from the arguments and creates the list when absent,
     * without checking for an existing entry, so the same id can appear twice. Removing deletes
     * only the first entry whose id matches.
     */
    public void changeLiveMem(boolean isAdd,String mem_id,String user_no,String streamSource) {
        if (auth == null) return;;

        if (isAdd) {
            LiveMemberInfo memberInfo = new LiveMemberInfo();
            memberInfo.setId(mem_id);
            memberInfo.setUserNo(user_no);
            memberInfo.setStreamSource(streamSource);

            if(auth.live_info != null){
                auth.live_info.add(memberInfo);
            }else {
                List<LiveMemberInfo> live_info = new ArrayList<>();
                live_info.add(memberInfo);
                auth.live_info = live_info;
            }

        } else {
            if(auth.live_info == null) return;
            // Removal goes through the iterator because removing from the list inside a for-each
            // loop would throw ConcurrentModificationException.
            for (Iterator<LiveMemberInfo> iterator = auth.live_info.iterator(); iterator.hasNext();) {
                LiveMemberInfo live_info = iterator.next();
                if (TextUtils.equals(mem_id,live_info.getId())) {
                    iterator.remove();
                    break;
                }
            }
        }
    }

    /**
     * Per-room settings object; while it is null the outer getters return fixed defaults and the
     * outer setters do nothing.
     */
    private Auth auth;
    /**
     * Non-static inner class holding per-room permissions, seat layout and live data; is_live,
     * live_info and live_number are package-private and read directly by ChatRoom.
     */
    public class Auth implements Serializable {
        private int picture_auth;
        private int seat_auth;
        private int text_auth;
        private int craps;

        public int getCraps() {
            return craps == 0 ? 1 : craps;
        }

        public void setCraps(int craps) {
            this.craps = craps;
        }

        private int seat_number;
        int is_live;
        List<LiveMemberInfo> live_info;
        /**
         * Seat style starts at 0 and the seat background URL at an empty string when the JSON
         * omits them.
         */
        @SerializedName("seat_style_type")
        private int seatStyleType = 0;
        /**
         * 麦位背景
         */
        @SerializedName("seat_background_url")
        private String seatBackgroundUrl = "";


        public int getMember_on() {
            return member_on;
        }

        public void setMember_on(int member_on) {
            this.member_on = member_on;
        }

        private int member_on;
        /**
         * 手指游戏开启
         */
        private int room_fist;

        public int getRoom_fist() {
            return room_fist;
        }

        public void setRoom_fist(int room_fist) {
            this.room_fist = room_fist;
        }

        public int getPicture_auth() {
            return picture_auth;
        }

        public int getSeatStyleType() {
            return seatStyleType;
        }

        public void setSeatStyleType(int seatStyleType) {
            this.seatStyleType = seatStyleType;
        }

        public String getSeatBackgroundUrl() {
            return seatBackgroundUrl;
        }

        public void setSeatBackgroundUrl(String seatBackgroundUrl) {
            this.seatBackgroundUrl = seatBackgroundUrl;
        }

        public void setPicture_auth(int picture_auth) {
            this.picture_auth = picture_auth;
        }

        public int getSeat_auth() {
            return seat_auth;
        }

        public void setSeat_auth(int seat_auth) {
            this.seat_auth = seat_auth;
        }

        public int getText_auth() {
            return text_auth;
        }

        public void setText_auth(int text_auth) {
            this.text_auth = text_auth;
        }

        public int getSeat_number() {
            return seat_number;
        }

        public void setSeat_number(int seat_number) {
            this.seat_number = seat_number;
        }

        /**
         * Live permission counts as granted only when is_live_auth is 1.
         */
        public boolean isLiveAuth() {
            return is_live_auth == 1;
        }

        private int is_live_auth;
        int live_number;
        public int live_gather_count;
    }

    //聊天室标签名
    public String getTag_name() {
        // The label is a string resource that ConfigData2 picks from room_tag; the tag_name field
        // written by setTag_name is not read here.
        return AppUtils.getStringRes(ConfigData2.getChatRoomTagStringId(room_tag));
    }

    public void setTag_name(String category) {
        this.tag_name = category;
    }


    public int getRoom_admins() {
        return room_admins;
    }

    public int getHourRank() {
        return hourRank;
    }

    public int getRoom_month_rank() {
        return room_month_top;
    }

    public String getRoom_rank_img() {
        return room_rank_img == null ? "" : room_rank_img;
    }

    /**
     * Parses room_level, counting null or non-numeric text as 0, and picks a medal by range: above
     * 20 gives medal 5, 16 to 20 medal 4, 11 to 15 medal 3, 6 to 10 medal 2, and 5 or less,
     * negatives included, medal 1. For example "12" yields medal 3.
     */
    public int getChatRoomLevelDrawable() {
        int val = 0;
        try {
            val = Integer.parseInt(room_level);
        } catch (NumberFormatException ignored) {
        }
        if (val > 20)
            return R.drawable.icon_chat_room_level_medal_5;
        if (val > 15)
            return R.drawable.icon_chat_room_level_medal_4;
        if (val > 10)
            return R.drawable.icon_chat_room_level_medal_3;
        if (val > 5)
            return R.drawable.icon_chat_room_level_medal_2;

        return R.drawable.icon_chat_room_level_medal_1;

    }


    public long getRoomSupportMedal() {
        return room_support_medal;
    }

    public List<String> getRoom_honour() {
        return room_honour;
    }

    public int getRoomShowList() {
        return room_show_list;
    }

    public void setRoomShowList(int room_show_list) {
        this.room_show_list = room_show_list;
    }

    private int room_show_list = 0;

    private List<String> room_honour;

    public PkInfo getPkRoomInfo() {
        return pkRoomInfo;
    }

    public void setPkRoomInfo(PkInfo pkRoomInfo) {
        this.pkRoomInfo = pkRoomInfo;
    }

    @SerializedName("pk_room_info")
    private PkInfo pkRoomInfo = null;

    @SerializedName("vip_level")
    public int vip;
    @SerializedName("vip_time")
    public long vip_time;

    /**
     * True only with at least three rooms, the same size at which getHomePopularGather starts
     * paging instead of returning the whole list.
     */
    public boolean isStartAnimator() {
        if (homePopularGather == null) return false;
        return homePopularGather.size() >= 3;
    }

    /**
     * With fewer than three rooms returns the stored list itself, or a new empty list for null;
     * otherwise sets currentPosition to size - 2 and returns a new list holding the last two
     * rooms. For five rooms that is indexes 3 and 4, with the cursor at 3.
     */
    public List<ChatRoom> getHomePopularGather() {
        if (homePopularGather == null) return new ArrayList<>();
        if (homePopularGather.size() < 3) return homePopularGather;
        currentPosition = homePopularGather.size() - 2;
        List<ChatRoom> tempList = new ArrayList<>();
        tempList.add(homePopularGather.get(currentPosition));
        tempList.add(homePopularGather.get(currentPosition + 1));
        return tempList;
    }


    /**
     * Moves the cursor one step back and wraps to the last index when it drops below 0 or lies
     * past the end. Continuing the five-room example, calls return indexes 2, 1, 0, then 4, 3 and
     * so on. The list must be non-null, since nothing here checks it.
     */
    public ChatRoom getNextGather() {
        currentPosition--;
        if (currentPosition < 0 || currentPosition >= homePopularGather.size()) {
            currentPosition = homePopularGather.size() - 1;
        }
        return homePopularGather.get(currentPosition);
    }

    public void setHomePopularGather(List<ChatRoom> homePopularGather) {
        this.homePopularGather = homePopularGather;
    }

    /**
     * Gives a new empty list when no live rows were set, so callers can iterate without a null
     * check.
     */
    public List<HomeRecommendLiveBean> getHomePopularLive() {
        return homePopularLive == null ? new ArrayList<>() : homePopularLive;
    }

    public void setHomePopularLive(List<HomeRecommendLiveBean> homePopularLive) {
        this.homePopularLive = homePopularLive;
    }

    public List<WeekActivityRankListBean> getHomeWeekActivityRankList() {
        return homeWeekActivityRankList;
    }

    public void setHomeWeekActivityRankList(List<WeekActivityRankListBean> homeWeekActivityRankList) {
        this.homeWeekActivityRankList = homeWeekActivityRankList;
    }

    public List<HomeRecommendUser> getRecommendUsers() {
        return recommendUsers;
    }

    public void setRecommendUsers(List<HomeRecommendUser> recommendUsers) {
        this.recommendUsers = recommendUsers;
    }

    public List<GroupBean> group_list;


    /**
     * Filled from the room_sign JSON key; getToken returns it as received, null when absent.
     */
    @SerializedName("room_sign")
    private String agoratoken_new;
    public String getToken(){

        return agoratoken_new;
    }

    @SerializedName("meeting_end_time")
    private long meetingEndTime;

    /**
     * getCrystalLevel and setCrystalLevel read and write this field, not crystal_room_level and
     * not the crystal_level bean.
     */
    private int crystal_room_purple;

    public int getCrystalLevel() {
        return crystal_room_purple;
    }
    public void setCrystalLevel(int crystalLevel) {
        this.crystal_room_purple = crystalLevel;
    }

    public void setMeetingOn(boolean meeting, long endTime) {

    }

    public boolean isMeetingOn() {
        return false;
    }

    /**
     * Non-static inner class backing the vote field, holding an avatar URL and a number exactly as
     * parsed.
     */
    public class VoteBean implements Serializable {
        private String user_avatar;
        private int number;

        public String getUser_avatar() {
            return user_avatar;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }
    }


    /**
     * Filled from the room_authenticate_info JSON key and exposed unchanged through its getter and
     * setter.
     */
    @SerializedName("room_authenticate_info")
    RoomCertInfo roomCertInfo;

    public RoomCertInfo getRoomCertInfo() {
        return roomCertInfo;
    }

    public void setRoomCertInfo(RoomCertInfo certInfo) {
        this.roomCertInfo = certInfo;
    }

    /**
     * Five long values filled from the crystal_level JSON object, one per numbered key, with plain
     * getters and setters and no checks or ordering enforced between them.
     */
    public class CrystalLevelBean implements Serializable {
        private long crystal_level_1;
        private long crystal_level_2;
        private long crystal_level_3;
        private long crystal_level_4;
        private long crystal_level_5;

        public long getCrystal_level_1() {
            return crystal_level_1;
        }

        public long getCrystal_level_2() {
            return crystal_level_2;
        }

        public long getCrystal_level_3() {
            return crystal_level_3;
        }

        public long getCrystal_level_4() {
            return crystal_level_4;
        }

        public long getCrystal_level_5() {
            return crystal_level_5;
        }

        public void setCrystal_level_1(long crystal_level_1) {
            this.crystal_level_1 = crystal_level_1;
        }

        public void setCrystal_level_2(long crystal_level_2) {
            this.crystal_level_2 = crystal_level_2;
        }

        public void setCrystal_level_3(long crystal_level_3) {
            this.crystal_level_3 = crystal_level_3;
        }

        public void setCrystal_level_4(long crystal_level_4) {
            this.crystal_level_4 = crystal_level_4;
        }

        public void setCrystal_level_5(long crystal_level_5) {
            this.crystal_level_5 = crystal_level_5;
        }
    }
}
