// Stand-in for TUIChat's ChatInfo (Tencent TUIKit): which chat a chat screen shows.
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

/**
 * Only type, id, name and draft; TUIKit's ChatInfo also carries icons and pin state.
 */
public class ChatInfo implements Serializable {
    public static final int TYPE_C2C = 1;
    public static final int TYPE_GROUP = 2;

    private int type = TYPE_C2C;
    private String id;
    private String chatName;
    private DraftInfo draft;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public DraftInfo getDraft() {
        return draft;
    }

    public void setDraft(DraftInfo draft) {
        this.draft = draft;
    }
}
