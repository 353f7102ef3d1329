package com.lorvofen.liaoba.bean.chatRoom.games;

/**
 * A fruit of the lucky fruit board: its id, rate, the gold bet on it and where its cell sits.
 */
public class LuckyFruitBean {
    private String mId = "";
    private int rate;
    private int textColor;
    private long gold;
    private float centerPointX;
    private float centerPointY;

    public String getMId() {
        return mId;
    }

    public void setMId(String mId) {
        this.mId = mId;
    }

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public long getGold() {
        return gold;
    }

    public void setGold(long gold) {
        this.gold = gold;
    }

    public float getCenterPointX() {
        return centerPointX;
    }

    public void setCenterPointX(float centerPointX) {
        this.centerPointX = centerPointX;
    }

    public float getCenterPointY() {
        return centerPointY;
    }

    public void setCenterPointY(float centerPointY) {
        this.centerPointY = centerPointY;
    }

    /**
     * The bet type of the fruit, which is its id on the board.
     */
    public String getId() {
        return mId;
    }
}
