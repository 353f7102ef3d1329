package com.lorvofen.liaoba.bean.chatRoom.games;

/**
 * A bet of the foodie game: the food type, the gold put on it and the gold it won.
 */
public class Bet {
    private String type = "";
    private long gold;
    private long winGold;

    public String getType() {
        return type;
    }

    public long getGold() {
        return gold;
    }

    public long getWinGold() {
        return winGold;
    }
}
