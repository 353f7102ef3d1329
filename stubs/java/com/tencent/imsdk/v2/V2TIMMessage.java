// Stand-in for the Tencent IM SDK (imsdk-plus) V2TIMMessage. Built by V2TIMMessageManager and kept in the
// in-memory store of V2TIMManager; isSelf() and getUserID() are read from the user logged in now.
package com.tencent.imsdk.v2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class V2TIMMessage implements Serializable {
    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;
    public static final int V2TIM_MSG_STATUS_HAS_DELETED = 4;
    public static final int V2TIM_MSG_STATUS_LOCAL_IMPORTED = 5;
    public static final int V2TIM_MSG_STATUS_LOCAL_REVOKED = 6;

    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_ELEM_TYPE_VIDEO = 5;

    public static final int V2TIM_PRIORITY_DEFAULT = 0;

    public static final int V2TIM_RECEIVE_MESSAGE = 0;
    public static final int V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE = 2;

    String msgID;
    long timestamp;
    long seq;
    String sender;
    String receiver;
    String groupID;
    String nickName;
    String faceUrl;
    String nameCard;
    int status = V2TIM_MSG_STATUS_SENDING;
    int elemType = V2TIM_ELEM_TYPE_NONE;
    V2TIMTextElem textElem;
    V2TIMCustomElem customElem;
    V2TIMVideoElem videoElem;
    V2TIMImageElem imageElem;
    String cloudCustomData;
    int localCustomInt;
    List<String> groupAtUserList = new ArrayList<>();

    V2TIMMessage() {
    }

    public String getMsgID() {
        return msgID;
    }

    /** Seconds, as the SDK gives them. */
    public long getTimestamp() {
        return timestamp;
    }

    public long getSeq() {
        return seq;
    }

    public String getSender() {
        return sender;
    }

    /** The other side of a one-to-one message, seen from the user logged in now; null in a group. */
    public String getUserID() {
        if (groupID != null) {
            return null;
        }
        return isSelf() ? receiver : sender;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getNameCard() {
        return nameCard == null ? "" : nameCard;
    }

    /** The logged-in user's remark for the sender, when the sender is a friend; empty where there is none. */
    public String getFriendRemark() {
        return V2TIMManager.getFriendshipManager().remarkOf(sender);
    }

    public boolean isSelf() {
        String me = V2TIMManager.getInstance().getLoginUser();
        return sender == null || sender.equals(me);
    }

    public int getStatus() {
        return status;
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public V2TIMImageElem getImageElem() {
        return imageElem;
    }

    public V2TIMVideoElem getVideoElem() {
        return videoElem;
    }

    public String getCloudCustomData() {
        return cloudCustomData;
    }

    public void setCloudCustomData(String data) {
        cloudCustomData = data;
    }

    public int getLocalCustomInt() {
        return localCustomInt;
    }

    public void setLocalCustomInt(int value) {
        localCustomInt = value;
    }

    public List<String> getGroupAtUserList() {
        return groupAtUserList;
    }
}
