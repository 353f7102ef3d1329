// Stand-in for TUIConversation's ConversationInfo (Tencent TUIKit): a row of the conversation list, taken from a
// V2TIMConversation of the in-process IM stand-in.
package com.tencent.qcloud.tuikit.tuiconversation.bean;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMGroupAtInfo;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.ArrayList;
import java.util.List;

public class ConversationInfo {
    private final String conversationId;
    private final String id;
    private final boolean group;
    private final String title;
    private final String iconUrl;
    private final int unRead;
    private final boolean top;
    private final V2TIMMessage lastMessage;
    private final DraftInfo draft;
    private final List<V2TIMGroupAtInfo> groupAtInfoList;

    public ConversationInfo(V2TIMConversation conversation) {
        conversationId = conversation.getConversationID();
        group = conversation.getType() == V2TIMConversation.V2TIM_GROUP;
        id = group ? conversation.getGroupID() : conversation.getUserID();
        title = conversation.getShowName();
        iconUrl = conversation.getFaceUrl();
        unRead = conversation.getUnreadCount();
        top = conversation.isPinned();
        lastMessage = conversation.getLastMessage();
        draft = conversation.getDraftText() == null ? null : new DraftInfo(conversation.getDraftText(), conversation.getDraftTimestamp());
        groupAtInfoList = new ArrayList<>(conversation.getGroupAtInfoList());
    }

    public String getConversationId() {
        return conversationId;
    }

    /** The peer's userID, or the groupID. */
    public String getId() {
        return id;
    }

    public boolean isGroup() {
        return group;
    }

    public String getTitle() {
        return title;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getUnRead() {
        return unRead;
    }

    public boolean isTop() {
        return top;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }

    public DraftInfo getDraft() {
        return draft;
    }

    /** The unread messages that mention the user (an ArrayList, so it can go in a Bundle). */
    public List<V2TIMGroupAtInfo> getGroupAtInfoList() {
        return groupAtInfoList;
    }

    /** Seconds: the draft's time or the last message's, whichever is later. */
    public long getLastMessageTime() {
        long last = lastMessage == null ? 0 : lastMessage.getTimestamp();
        return draft == null ? last : Math.max(last, draft.getDraftTime());
    }
}
