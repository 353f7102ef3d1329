package com.lorvofen.liaoba.bean.chatRoom;

/**
 * Result of starting a rock-paper-scissors game.
 */
public class FingerGuessingGameResult {
    private String game_id;

    public String getGame_id() {
        return game_id;
    }
}
