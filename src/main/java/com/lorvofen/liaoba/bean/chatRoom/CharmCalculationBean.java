package com.lorvofen.liaoba.bean.chatRoom;

import android.text.TextUtils;
import com.google.gson.annotations.SerializedName;

/**
 * Charm calculation of a room: who switched it, how long it runs and which seat holds the top user.
 */
public class CharmCalculationBean {
    @SerializedName("room_id")
    private String roomId = "";
    private String nickname;
    @SerializedName("total_time")
    private int totalTime;
    @SerializedName("top_user_id")
    private String topUserId;
    private transient int seatPosition = -1;

    public String getRoomId() {
        return roomId;
    }

    public String getNickname() {
        return nickname;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public String getTopUserId() {
        return topUserId;
    }

    public int getSeatPosition() {
        return seatPosition;
    }

    public void setSeatPosition(int seatPosition) {
        this.seatPosition = seatPosition;
    }

    /**
     * Records a new top user; true when the top user changed.
     */
    public boolean shouldUpdateRank(String userId) {
        if (TextUtils.equals(topUserId, userId)) {
            return false;
        }
        topUserId = userId;
        return true;
    }

    /**
     * A user takes seat index: when it is the top user, the top mark moves to that seat.
     */
    public boolean upSeatUpdateRank(int index, String userId) {
        if (TextUtils.isEmpty(topUserId) || !topUserId.equals(userId)) {
            return false;
        }
        seatPosition = index;
        return true;
    }

    @SerializedName("active_id")
    private String activeId = "";

    public String getActiveId() {
        return activeId;
    }
}
