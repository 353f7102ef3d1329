package com.lorvofen.liaoba.bean.chatRoom;

/**
 * A renewed voice channel token.
 */
public class AgoraToken {
    private String token;

    public String getToken() {
        return token;
    }
}
