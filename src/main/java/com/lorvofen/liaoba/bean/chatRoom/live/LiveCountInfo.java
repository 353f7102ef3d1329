/*
 * Holds a finished stream's figures as read-only values. liveTime is a long, and the gift value
 * stays a String, so it needs parsing before any arithmetic.
 */
package com.lorvofen.liaoba.bean.chatRoom.live;

import com.google.gson.annotations.SerializedName;

/**
 * Figures of a finished live stream: duration, viewers, givers and gift value.
 */
public class LiveCountInfo {
    /**
     * Gson fills roomId from the JSON key room_id, and the other fields use their own names.
     */
    @SerializedName("room_id")
    private String roomId;
    private long liveTime;
    private int onlineNum;
    private int giftNum;
    private String giftValue;

    public String getRoomId() {
        return roomId;
    }

    public long getLiveTime() {
        return liveTime;
    }

    public int getOnlineNum() {
        return onlineNum;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public String getGiftValue() {
        return giftValue;
    }
}
