package com.velrelin.lite.bean;

import androidx.annotation.Keep;

/**
 * Result of creating a family's group chat: the chat's id.
 */
@Keep
public final class CreateFamilyGroupRsp {
    private String group_chat_id;

    public String getGroup_chat_id() {
        return group_chat_id;
    }
}
