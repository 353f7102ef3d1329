/*
 * Holds one gift-sending event, filled by Gson from JSON, or built locally through the
 * six-argument constructor. The sender, receiver, gift and effect data are read back through
 * getters. Many string getters turn a null field into "", but getAccepterAvatar, getSender_avatar,
 * getGift_url, getDynamic_text and getDynamic_uid return the raw value. The two dynamic-avatar
 * getters first try bind_info and then fall back to the plain sender and receiver avatars.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GiftGiveResult {
    private String sender_id;
    /**
     * 收礼物人的id
     */
    @SerializedName("beneficiary")
    private String accepter_id;
    private String sender;

    /**
     * Read from the "accepter_avatar" key. It is not null-guarded, so it stays null when the key
     * is absent; getDynamicAvatar2 falls back to this value.
     */
    @SerializedName("accepter_avatar")
    private String accepterAvatar;

    private String sender_avatar;
    private String accepter;
    private String gift_name;
    private String gift_url;
    private String effect_url;
    private int gift_number;
    private int combo;
    //送礼物返回的积分
    private int score;
    /**
     * 倒计时时间
     */
    private int remaintime = 0;

    /**
     * 歌曲中礼物数
     */
    @SerializedName("my_number")
    private int voteCount;

    //0定向礼物 1全麦礼物 2部分麦
    @SerializedName("send_type")
    private int sendType;

    /**
     * The "other_ids" list is not defaulted, so getOtherIds returns null when the key is absent.
     */
    @SerializedName("other_ids")
    private List<Integer> otherIds;

    @SerializedName("seat_charm_info")
    private SeatCharmInfo seatCharmInfo;

    /**
     * This public field has no SerializedName, so Gson matches it by the field name senderRealVip.
     * It stays 0 when the key is missing.
     */
    public int senderRealVip;

    /**
     * Gson uses this no-arg constructor when one is present, so field initializers such as
     * remaintime = 0 and showParty = 0 run before the JSON values overwrite them.
     */
    public GiftGiveResult() {
    }

    public String getAccepter() {
        return accepter == null ? "" : accepter;
    }

    public String getAccepterAvatar() {
        return accepterAvatar;
    }

    public String getAccepter_id() {
        return accepter_id == null ? "" : accepter_id;
    }

    public int getCombo() {
        return combo;
    }

    private double cost_money;

    public double getCost_money() {
        return cost_money;
    }

    /**
     * Returns the bind_info left avatar when bind_info exists and that avatar is non-empty.
     * Otherwise it returns sender_avatar, which may be null. For example, with bind_info null and
     * sender_avatar "a.png", the result is "a.png".
     */
    public String getDynamicAvatar1() {
        if (bind_info != null && !TextUtils.isEmpty(bind_info.getLeft_avatar())) {
            return bind_info.getLeft_avatar();
        } else {
            return sender_avatar;
        }
    }

    /**
     * Mirrors getDynamicAvatar1 for the right side. A non-empty bind_info right avatar wins;
     * otherwise it returns accepterAvatar, which may be null.
     */
    public String getDynamicAvatar2() {
        if (bind_info != null && !TextUtils.isEmpty(bind_info.getRight_avatar())) {
            return bind_info.getRight_avatar();
        } else {
            return accepterAvatar;
        }
    }

    private String dynamic_text;

    public String getDynamic_text() {
        return dynamic_text;
    }

    private String dynamic_uid;

    public String getDynamic_uid() {
        return dynamic_uid;
    }

    /**
     * A null effect_url becomes "" before trimming, so the result is never null. For example, "
     * fx.svga " is returned as "fx.svga".
     */
    public String getEffect_url() {
        String url = effect_url == null ? "" : effect_url;
        return url.trim();
    }

    public String getGift_id() {
        return gift_id == null ? "" : gift_id;
    }

    public String getGift_name() {
        return gift_name == null ? "" : gift_name;
    }

    public int getGift_number() {
        return gift_number;
    }

    public String getGift_url() {
        return gift_url;
    }

    private String gift_id;

    /**
     * Read only by the two dynamic-avatar getters. There is no setter, so it is filled from JSON.
     */
    private BindInfo bind_info;

    /**
     * Returns sendType, which comes from the "send_type" key.
     */
    public int getGiveType() {
        return sendType;
    }

    private double money;

    /**
     * Autoboxes the primitive double, so the result is never null and is 0.0 when the key is
     * absent.
     */
    public Double getMoney() {
        return money;
    }

    public List<Integer> getOtherIds() {
        return otherIds;
    }

    public int getRemaintime() {
        return remaintime;
    }

    public String getRoom_id() {
        return room_id == null ? "" : room_id;
    }

    public int getScore() {
        return score;
    }

    public SeatCharmInfo getSeatCharmInfo() {
        return seatCharmInfo;
    }

    public String getSender() {
        return sender == null ? "" : sender;
    }

    public String getSender_avatar() {
        return sender_avatar;
    }

    public String getSender_id() {
        return sender_id == null ? "" : sender_id;
    }

    //目标座位
    private int targetSeat;

    public int getTargetSeat() {
        return targetSeat;
    }

    public int getTargetX() {
        return targetX;
    }

    public int getTargetY() {
        return targetY;
    }

    private int targetX;
    private int targetY;

    private String room_id;

    public int getVoteCount() {
        return voteCount;
    }

    public void setAccepter(String accepter) {
        this.accepter = accepter;
    }

    public void setAccepter_id(String accepter_id) {
        this.accepter_id = accepter_id;
    }

    public void setCombo(int combo) {
        this.combo = combo;
    }

    public void setEffect_url(String effect_url) {
        this.effect_url = effect_url;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public void setGift_number(int gift_number) {
        this.gift_number = gift_number;
    }

    public void setGift_url(String gift_url) { this.gift_url = gift_url;
    }

    /**
     * Writes the same sendType field that getGiveType reads.
     */
    public void setGiveType(int sendType) {
        this.sendType = sendType;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setSender_avatar(String sender_avatar) {
        this.sender_avatar = sender_avatar;
    }

    public void setTargetSeat(int targetSeat) {
        this.targetSeat = targetSeat;
    }

    public void setTargetX(int targetX) {
        this.targetX = targetX;
    }

    public void setTargetY(int targetY) {
        this.targetY = targetY;
    }

    //单个礼物 没有gift_id等信息
    public GiftGiveResult(String sender, String sender_avatar, String accepter,
            int gift_number, String gift_url, String effect_url) {
        this.sender = sender;
        this.sender_avatar = sender_avatar;
        this.accepter = accepter;
        // The gift name is set to "" instead of being left null. This constructor does not set
        // gift_id, room_id or the ids, so their getters return "".
        this.gift_name = "";
        this.gift_number = gift_number;
        this.gift_url = gift_url;
        this.effect_url = effect_url;
        // A locally built gift always starts as a single combo. Fields not set here keep their
        // defaults, for example sendType 0 and score 0.
        this.combo = 1;
    }

    /**
     * Read from "show_party". It stays 0 when the key is absent because the no-arg constructor
     * runs this initializer.
     */
    @SerializedName("show_party")
    public int showParty = 0;
}
