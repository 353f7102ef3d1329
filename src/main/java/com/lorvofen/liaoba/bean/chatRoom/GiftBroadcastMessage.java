/*
 * Holds one gift broadcast: the sender, receiver and accepting parties with their avatars and cp
 * data; the gift's name, image, count, SVGA effect and gold value; the source room; and game, jump
 * and treasure data. Gson fills the fields, several of them through snake_case names given by
 * @SerializedName, and the class also implements Serializable. Many getters turn null strings into
 * empty strings, some trim or parse values, and the dynamic avatar getters prefer bind_info over
 * the plain sender and receiver avatars. showTime and giftRes are transient and exist only in
 * memory.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.lorvofen.liaoba.socket.bean.struct.CrystalMessageStructBean;

import java.io.Serializable;

public class GiftBroadcastMessage implements Serializable{

    @SerializedName("accept_avatar")
    private String acceptAvatar;
    @SerializedName("accept_cp_avatar")
    private String acceptCpAvatar;
    @SerializedName("accept_cp_id")
    private String acceptCpId;
    @SerializedName("accept_id")
    private String acceptId;
    private String avatar;
    /**
     * Nested objects are held by reference; under Java serialization they can only be written if
     * their own types are Serializable.
     */
    private CrystalMessageStructBean bean;
    private BindInfo bind_info;
    private String dynamic_text;
    private String dynamic_uid;
    @SerializedName("game_id")
    private int gameId;
    private String gift_name;
    private int gift_number;
    private String gift_url;
    /**
     * golds is stored as a String and parsed again on each getGolds call.
     */
    private String golds;
    private int is_all;
    @SerializedName("jump_url")
    private String jumpUrl;
    private String nickname;
    private String password;
    @SerializedName("prop_show")
    private String propShow;
    private int rank;
    @SerializedName("receiver_avatar")
    private String receiverAvatar;
    private String receiver_name;
    private int region;
    private String room_id;
    private String room_name;
    @SerializedName("sender_avatar")
    private String senderAvatar;
    @SerializedName("sender_id")
    private String senderId;
    private String sender_name;
    private String svga;
    private String text_room;
    private TreasureBean treasure;
    private int type;
    /**
     * Public fields with no accessors, so callers use them directly.
     */
    public String user_id;
    public String user_no;
    public int vip;
    public int cp_id;
    public String sender_no;
    public String sender_nickname;
    public String accept_cp_nickname;
    public String accept_name="";
    public long vip_time;
    public int s_vip;
    public int is_new;
    public int cp_level;

    /**
     * Int flag taken from is_live, which stays 0 when the JSON omits it.
     */
    @SerializedName("is_live")
    public int isLive=0;

    @SerializedName("game_title")
    public String gameName="";
    @SerializedName("game_icon")
    public String gameIconUrl="";

    /**游戏类型，默认-1*/
    @SerializedName("game_type")
    private int gameType = -1;

    private int jump_type = 0;
    private String jump_param = "";

    /**
     * Int flag taken from show_party, which stays 0 unless the JSON sets it.
     */
    @SerializedName("show_party")
    public int isShowPartyMoment=0;

    /**
     * gift_type is declared further down; Java allows this forward reference inside a method body.
     */
    public int getGiftType() {
        return this.gift_type;
    }

    /**
     * 是否在全站房间播报
     */
    public boolean isShowInAllRoom(){
        return this.is_all == 1;
    }

    public void setIs_all(int is_all) {
        this.is_all = is_all;
    }

    public int getRank() {
        return this.rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    /**
     * Null becomes an empty string. The nickname, receiver name, gift name, gift url, room id,
     * svga, sender name and password getters follow the same pattern.
     */
    public String getText_room() {
        if (this.text_room == null) {
            return "";
        }
        return this.text_room;
    }

    public void setText_room(String text_room) {
        this.text_room = text_room;
    }

    public String getNickname() {
        if (this.nickname == null) {
            return "";
        }
        return this.nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getReceiver_name() {
        if (this.receiver_name == null) {
            return "";
        }
        return this.receiver_name;
    }

    public void setReceiver_name(String receiver_name) {
        this.receiver_name = receiver_name;
    }

    /**
     * Behaves exactly like getReceiver_name.
     */
    public String getReceiver_name2() {
        return this.receiver_name == null ? "" : this.receiver_name;
    }

    /**
     * Transient, so neither Gson nor Java serialization writes it. An object built by Gson gets
     * 4000 from the initializer through the implicit no-arg constructor, but one read back by Java
     * deserialization gets 0, because field initializers of a Serializable class do not run then.
     */
    private transient long showTime = 4000;

    public String getGift_name() {
        if (this.gift_name == null) {
            return "";
        }
        return this.gift_name;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public String getGift_url() {
        if (this.gift_url == null) {
            return "";
        }
        return this.gift_url;
    }

    public void setGift_url(String gift_url) {
        this.gift_url = gift_url;
    }

    public void setGiftType(int giftType) {
        this.gift_type = giftType;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getRegion() {
        return this.region;
    }

    public void setRegion(int region) {
        this.region = region;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setRoom_name(String room_name) {
        this.room_name = room_name;
    }

    public String getRoom_id() {
        if (this.room_id == null) {
            return "";
        }
        return this.room_id;
    }

    /**
     * Cuts names longer than 4 characters, e.g. "Midnight" becomes "Midn", while getRoom_name2
     * returns the full name. Null gives an empty string for both.
     */
    public String getRoom_name() {
        if (this.room_name == null) {
            return "";
        }
        if (this.room_name.length() > 4) {
            return this.room_name.substring(0, 4);
        }
        return this.room_name;
    }

    public String getRoom_name2() {
        return this.room_name == null ? "" : this.room_name;
    }


    /**
     * Returns the svga field, or an empty string when it is null.
     */
    public String getEffect_svga() {
        return this.svga == null ? "" : this.svga;
    }

    public void setSvga(String svga) {
        this.svga = svga;
    }

    public int getGift_number() {
        return this.gift_number;
    }

    public void setGift_number(int gift_number) {
        this.gift_number = gift_number;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    private int gift_type;

    /**
     * getSenderName, getSender_name and getSender_name2 return the same value, and both setters
     * write the same field.
     */
    public String getSenderName() {
        return this.sender_name == null ? "" : this.sender_name;
    }

    public String getSender_name() {
        return this.sender_name == null ? "" : this.sender_name;
    }

    public String getSender_name2() {
        return this.sender_name == null ? "" : this.sender_name;
    }

    public void setSenderName(String senderName) {
        this.sender_name = senderName;
    }

    public void setSender_name(String sender_name) {
        this.sender_name = sender_name;
    }

    public long getShowTime() {
        return this.showTime;
    }

    public void setShowTime(long showTime) {
        this.showTime = showTime;
    }

    public String getPassword() {
        return this.password == null ? "" : this.password;
    }

    /**
     * Parses golds on every call and returns 0 for any failure, including null, blank, decimal or
     * non-numeric text; e.g. "1500" gives 1500 and "12.5" gives 0. The result is a boxed Long.
     */
    public Long getGolds() {
        try {
            return Long.parseLong(this.golds);
        } catch (Exception e) {
            return 0L;
        }
    }

    public void setGolds(String golds) {
        this.golds = golds;
    }

    public TreasureBean getTreasure() {
        return this.treasure;
    }

    public void setTreasure(TreasureBean treasure) {
        this.treasure = treasure;
    }

    public void setBind_info(BindInfo bind_info) {
        this.bind_info = bind_info;
    }

    public String getSenderId() {
        return this.senderId;
    }

    public String getSenderAvatar() {
        return this.senderAvatar;
    }

    public String getReceiverAvatar() {
        return this.receiverAvatar;
    }


    public CrystalMessageStructBean getBean() {
        return bean;
    }

    public void setBean(CrystalMessageStructBean bean) {
        this.bean = bean;
    }

    /**
     * Uses bind_info's left avatar when bind_info exists and that avatar is non-empty; otherwise
     * it returns senderAvatar, which may itself be null.
     */
    public String getDynamicAvatar1() {
        if (this.bind_info == null || TextUtils.isEmpty(this.bind_info.getLeft_avatar())) {
            return this.senderAvatar;
        }
        return this.bind_info.getLeft_avatar();
    }

    /**
     * Works like getDynamicAvatar1 for the right side, falling back to receiverAvatar.
     */
    public String getDynamicAvatar2() {
        if (this.bind_info == null || TextUtils.isEmpty(this.bind_info.getRight_avatar())) {
            return this.receiverAvatar;
        }
        return this.bind_info.getRight_avatar();
    }

    /**
     * Transient drawable id set in memory through setGiftRes; it is never serialized, so it starts
     * at 0 after any deserialization.
     */
    public transient int giftRes;

    public String getDynamic_text() {
        return this.dynamic_text;
    }

    public void setDynamic_text(String dynamic_text) {
        this.dynamic_text = dynamic_text;
    }

    public String getDynamic_uid() {
        return this.dynamic_uid;
    }

    public void setDynamic_uid(String dynamic_uid) {
        this.dynamic_uid = dynamic_uid;
    }

    public void setGiftRes(int giftRes) {
        this.giftRes = giftRes;
    }

    public int getGameId() {
        return this.gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void setSenderAvatar(String senderAvatar) {
        this.senderAvatar = senderAvatar;
    }

    public void setReceiverAvatar(String receiverAvatar) {
        this.receiverAvatar = receiverAvatar;
    }

    public String getAcceptAvatar() {
        return acceptAvatar;
    }

    public String getAcceptCpAvatar() {
        return acceptCpAvatar;
    }

    public void setGameType(int gameType_) {
        gameType = gameType_;
    }


    public int getGameType() {
        return gameType;
    }

    public void setAcceptAvatar(String acceptAvatar) {
        this.acceptAvatar = acceptAvatar;
    }

    public void setAcceptCpAvatar(String acceptCpAvatar) {
        this.acceptCpAvatar = acceptCpAvatar;
    }

    public String getAcceptCpId() {
        return acceptCpId;
    }

    public void setAcceptCpId(String acceptCpId) {
        this.acceptCpId = acceptCpId;
    }

    public String getAcceptId() {
        return acceptId;
    }

    public void setAcceptId(String acceptId) {
        this.acceptId = acceptId;
    }


    public void setJump_type(int jump_type){
        this.jump_type = jump_type;
    }

    public void setJump_param(String jump_param){
        this.jump_param = jump_param;
    }


    public int getJump_type() {
        return jump_type;
    }


    public String getJump_param() {
        return jump_param;
    }

    /**
     * jumpUrl is read from jump_url and is separate from jump_type and jump_param.
     */
    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getPropShow() {
        return propShow;
    }

    public void setPropShow(String propShow) {
        this.propShow = propShow;
    }
}
