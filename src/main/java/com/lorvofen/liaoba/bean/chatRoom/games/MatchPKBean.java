package com.lorvofen.liaoba.bean.chatRoom.games;

/**
 * A match game invitation carried by a room message; type is the game.
 */
public class MatchPKBean {
    private int type;

    public int getType() {
        return type;
    }
}
