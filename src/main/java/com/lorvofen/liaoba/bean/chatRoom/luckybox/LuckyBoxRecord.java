package com.lorvofen.liaoba.bean.chatRoom.luckybox;

/**
 * A prize the user drew from the lucky box.
 */
public class LuckyBoxRecord {
    private String propName;
    private long getTime;

    public String getPropName() {
        return propName;
    }

    public long getGetTime() {
        return getTime;
    }
}
