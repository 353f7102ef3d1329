package com.lorvofen.liaoba.bean.chatRoom.task;

/**
 * A star of the room task: status 2 reached.
 */
public class StarInfo {
    private int status;

    public int getStatus() {
        return status;
    }
}
