package com.lorvofen.liaoba.bean.chatRoom.games;

import java.util.List;

/**
 * A round the user bet in; winGold is filled from the first winning bet.
 */
public class LuckyFruitRecordBean {
    private List<LuckyFruitBetBean> list;
    private int winGold;
    private String round;

    public List<LuckyFruitBetBean> getList() {
        return list;
    }

    public String getRound() {
        return round;
    }

    public int getWinGold() {
        return winGold;
    }

    public void setWinGold(int winGold) {
        this.winGold = winGold;
    }
}
