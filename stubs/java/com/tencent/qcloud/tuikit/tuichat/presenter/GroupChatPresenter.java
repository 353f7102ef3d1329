// Stand-in for TUIChat's GroupChatPresenter (Tencent TUIKit): the presenter of a group chat.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo;

public class GroupChatPresenter extends ChatPresenter {
    private GroupInfo groupInfo;

    public void setGroupInfo(GroupInfo groupInfo) {
        this.groupInfo = groupInfo;
    }

    @Override
    public ChatInfo getChatInfo() {
        return groupInfo;
    }

    @Override
    public int getChatType() {
        return ChatInfo.TYPE_GROUP;
    }

    /** The user was put out of the group: the chat stops receiving and sending. */
    public void onKickedOut(String reason) {
        removeListener();
        groupInfo = null;
    }
}
