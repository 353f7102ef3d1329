package com.lorvofen.liaoba.bean.chatRoom.live;

/**
 * A stream source a room can show.
 */
public class LiveStreamInfo {
    private String name;
    private String source;

    public String getName() {
        return name;
    }

    public String getSource() {
        return source;
    }
}
