/*
 * Holds one player's identity, seat and last-round result, filled by Gson from snake_case keys.
 * Getters only read fields; the escaped and managed flags become booleans by comparing with 1.
 * Gson runs the no-argument constructor first, so a missing seat_index leaves seatIndex at -1.
 */
package com.lorvofen.game.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A player of a room game and the result of the last round.
 */
public class Player implements Serializable {
    @SerializedName("user_id")
    private int userId;
    private String nickname;
    private String avatar;
    /**
     * Stays -1 until the JSON carries seat_index, so 0 is a real seat index.
     */
    @SerializedName("seat_index")
    private int seatIndex = -1;
    private int golds;
    private int score;
    /**
     * 2 win, 3 draw, anything else a loss.
     */
    @SerializedName("is_win")
    private int isWin;
    /**
     * Read through isEscaped(), which is true only for exactly 1, so 0, 2 or any other value reads
     * as false.
     */
    @SerializedName("is_escaped")
    private int escaped;
    @SerializedName("is_managed")
    private int managed;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getSeatIndex() {
        return seatIndex;
    }

    public int getGolds() {
        return golds;
    }

    public int getScore() {
        return score;
    }

    /**
     * Returns the raw code rather than a boolean despite its name, so callers must test for 2 or 3
     * themselves.
     */
    public int isWin() {
        return isWin;
    }

    public boolean isEscaped() {
        return escaped == 1;
    }

    public boolean isManaged() {
        return managed == 1;
    }
}
