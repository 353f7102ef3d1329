package com.lorvofen.liaoba.bean.chatRoom;

/**
 * Result of answering a rock-paper-scissors game.
 */
public class FingerGuessingVsResult {
    private String game_id;

    public String getGame_id() {
        return game_id;
    }
}
