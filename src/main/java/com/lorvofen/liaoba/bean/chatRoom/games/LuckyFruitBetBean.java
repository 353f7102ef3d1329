package com.lorvofen.liaoba.bean.chatRoom.games;

/**
 * A bet on one fruit type; rate is the fruit's multiplier, winGold what the bet won.
 */
public class LuckyFruitBetBean {
    private String type;
    private long gold;
    private int rate;
    private int winGold;

    public String getType() {
        return type;
    }

    public long getGold() {
        return gold;
    }

    public int getRate() {
        return rate;
    }

    public int getWinGold() {
        return winGold;
    }
}
