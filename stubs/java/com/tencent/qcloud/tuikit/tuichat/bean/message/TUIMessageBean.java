// Stand-in for TUIChat's TUIMessageBean (Tencent TUIKit, this build): a message as the chat screens show it,
// made from a V2TIMMessage by ChatMessageParser (setCommonAttribute, then onProcessMessage).
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupSimpleMember;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

public abstract class TUIMessageBean implements Serializable {
    public static final int MSG_STATUS_SENDING = 1;
    public static final int MSG_STATUS_SEND_SUCCESS = 2;
    public static final int MSG_STATUS_SEND_FAIL = 3;

    private V2TIMMessage v2TIMMessage;
    private String extra;
    private int status;
    private boolean group;
    private int groupRole;
    private GroupSimpleMember senderInfo;

    public abstract void onProcessMessage(V2TIMMessage v2TIMMessage);

    public abstract String onGetDisplayString();

    public void setCommonAttribute(V2TIMMessage v2TIMMessage) {
        this.v2TIMMessage = v2TIMMessage;
        group = v2TIMMessage.getGroupID() != null && !v2TIMMessage.getGroupID().isEmpty();
        int s = v2TIMMessage.getStatus();
        // Any status other than failed or sending counts as sent here, revoked included, whereas
        // TUIKit's bean gives a revoked message its own revoke status.
        status = s == V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL ? MSG_STATUS_SEND_FAIL
                : s == V2TIMMessage.V2TIM_MSG_STATUS_SENDING ? MSG_STATUS_SENDING : MSG_STATUS_SEND_SUCCESS;
    }

    public V2TIMMessage getV2TIMMessage() {
        return v2TIMMessage;
    }

    public String getId() {
        return v2TIMMessage == null ? null : v2TIMMessage.getMsgID();
    }

    /** Seconds. */
    public long getMessageTime() {
        return v2TIMMessage == null ? 0 : v2TIMMessage.getTimestamp();
    }

    public int getMsgType() {
        return v2TIMMessage == null ? V2TIMMessage.V2TIM_ELEM_TYPE_NONE : v2TIMMessage.getElemType();
    }

    public String getSender() {
        return v2TIMMessage == null ? null : v2TIMMessage.getSender();
    }

    public String getNickName() {
        return v2TIMMessage == null ? null : v2TIMMessage.getNickName();
    }

    public String getFaceUrl() {
        return v2TIMMessage == null ? null : v2TIMMessage.getFaceUrl();
    }

    public String getNameCard() {
        return v2TIMMessage == null ? null : v2TIMMessage.getNameCard();
    }

    public String getFriendRemark() {
        return v2TIMMessage == null ? null : v2TIMMessage.getFriendRemark();
    }

    // The sender's levels and country flag, from the member card a group message carries as cloud data.

    public int getWealth() {
        return cloudData().optInt("wealth");
    }

    public int getCharm() {
        return cloudData().optInt("charm");
    }

    public int getActive() {
        return cloudData().optInt("active");
    }

    public String getCountryFlag() {
        return cloudData().optString("country");
    }

    private JSONObject cloudData() {
        String data = v2TIMMessage == null ? null : v2TIMMessage.getCloudCustomData();
        try {
            return data == null ? new JSONObject() : new JSONObject(data);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    /** The other side of a one-to-one chat. */
    public String getUserId() {
        return v2TIMMessage == null ? null : v2TIMMessage.getUserID();
    }

    public String getGroupId() {
        return v2TIMMessage == null ? null : v2TIMMessage.getGroupID();
    }

    public boolean isSelf() {
        return v2TIMMessage == null || v2TIMMessage.isSelf();
    }

    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    /** The text the message shows in lists and copies. */
    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getGroupRole() {
        return groupRole;
    }

    public void setGroupRole(int groupRole) {
        this.groupRole = groupRole;
    }

    public GroupSimpleMember getSenderInfo() {
        return senderInfo;
    }

    public void setSenderInfo(GroupSimpleMember senderInfo) {
        this.senderInfo = senderInfo;
    }
}
