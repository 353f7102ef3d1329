package com.lorvofen.liaoba.bean.chatRoom.games;

/**
 * Result of a bet in the lucky fruit game.
 */
public class FruitBetRes {
    private long gold;

    public long getGold() {
        return gold;
    }
}
