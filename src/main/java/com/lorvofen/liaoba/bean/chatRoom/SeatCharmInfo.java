package com.lorvofen.liaoba.bean.chatRoom;

/**
 * Charm of the seat that received a gift, and the top user of the calculation.
 */
public class SeatCharmInfo {
    private int seatNumber;
    private int charmValue;
    private String userId;
    private String topUserId = "";

    public int getSeatNumber() {
        return seatNumber;
    }

    public int getCharmValue() {
        return charmValue;
    }

    public String getUserId() {
        return userId;
    }

    public String getTopUserId() {
        return topUserId;
    }
}
