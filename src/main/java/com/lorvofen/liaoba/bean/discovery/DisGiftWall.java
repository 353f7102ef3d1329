/*
 * Holds one gift wall entry with the sender's and receiver's id, name, avatar, VIP level and VIP
 * time, plus the gift image and a count. Field names mix snake_case and camelCase, and each getter
 * returns its field unchanged.
 */
package com.lorvofen.liaoba.bean.discovery;

/**
 * A gift sent on the country gift wall, with both users.
 */
public class DisGiftWall {
    private String sender_id;
    private String sender_name;
    private String sender_avatar;
    private int senderVip;
    private long sender_vip_time;
    /**
     * accept_id goes with recepter_name and recepter_avatar: all three describe the receiving
     * user, though their prefixes differ.
     */
    private String accept_id;
    private String recepter_name;
    private String recepter_avatar;
    private int receiverVip;
    private long receiverVip_time;
    /**
     * Unlike the other String fields, this one starts as an empty string, so getGift_url returns
     * "" rather than null unless another value replaces it.
     */
    private String gift_url = "";
    private int number;

    public String getSender_id() {
        return sender_id;
    }

    public String getSender_name() {
        return sender_name;
    }

    public String getSender_avatar() {
        return sender_avatar;
    }

    public int getSenderVip() {
        return senderVip;
    }

    public long getSender_vip_time() {
        return sender_vip_time;
    }

    public String getAccept_id() {
        return accept_id;
    }

    public String getRecepter_name() {
        return recepter_name;
    }

    public String getRecepter_avatar() {
        return recepter_avatar;
    }

    public int getReceiverVip() {
        return receiverVip;
    }

    public long getReceiverVip_time() {
        return receiverVip_time;
    }

    public String getGift_url() {
        return gift_url;
    }

    public int getNumber() {
        return number;
    }
}
