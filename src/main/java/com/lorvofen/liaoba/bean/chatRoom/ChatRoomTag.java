/*
 * Holds a tag's numeric id and resolves its display title by mapping the id to a string resource
 * through ConfigData2 and loading that string.
 */
package com.lorvofen.liaoba.bean.chatRoom;

import app.config.ConfigData2;

import app.util2.AppUtils;

/**
 * 聊天室标签
 */
public class ChatRoomTag {

    private int id;
    private String title;

    public String getId() {
        return String.valueOf(id);
    }

    public String getTitle() {
        return AppUtils.getStringRes(ConfigData2.getChatRoomTagStringId(id));
    }
    
    public int getTranslateTitle() {
        return ConfigData2.getChatRoomTagStringId(id);
    }
}
