package com.lorvofen.liaoba.bean.chatRoom.games;

import java.util.List;

/**
 * Result of repeating last round's bets: the bets placed and the balance left.
 */
public class FruitRepeatBetRes {
    private List<LuckyFruitBetBean> repeat_gold_list;
    private double gold;

    public List<LuckyFruitBetBean> getRepeat_gold_list() {
        return repeat_gold_list;
    }

    public double getGold() {
        return gold;
    }
}
