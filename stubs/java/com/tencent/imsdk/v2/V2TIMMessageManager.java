// Stand-in for the Tencent IM SDK (imsdk-plus) V2TIMMessageManager, over the in-memory store of V2TIMManager:
// messages are created here, sent into the store (never over a network) and read back as history.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class V2TIMMessageManager {
    static final V2TIMMessageManager INSTANCE = new V2TIMMessageManager();

    private final V2TIMManager store = V2TIMManager.getInstance();

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !store.msgListeners.contains(listener)) {
            store.msgListeners.add(listener);
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        store.msgListeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage m = new V2TIMMessage();
        m.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_TEXT;
        m.textElem = new V2TIMTextElem(text);
        return m;
    }

    public V2TIMMessage createTextAtMessage(String text, List<String> atUserList) {
        V2TIMMessage m = createTextMessage(text);
        if (atUserList != null) {
            m.groupAtUserList.addAll(atUserList);
        }
        return m;
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return createCustomMessage(data, null, null);
    }

    public V2TIMMessage createCustomMessage(byte[] data, String description, byte[] extension) {
        V2TIMMessage m = new V2TIMMessage();
        m.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM;
        m.customElem = new V2TIMCustomElem(data, description, extension);
        return m;
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        V2TIMMessage m = new V2TIMMessage();
        m.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE;
        m.imageElem = new V2TIMImageElem(imagePath);
        return m;
    }

    /** Only the video file is kept (nothing here shows a snapshot or a duration). */
    public V2TIMMessage createVideoMessage(String videoFilePath, String type, int duration, String snapshotPath) {
        V2TIMMessage m = new V2TIMMessage();
        m.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO;
        m.videoElem = new V2TIMVideoElem(videoFilePath);
        return m;
    }

    /** Sends to a user (receiver) or to a group (groupID); the sender is the user logged in now. */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                              V2TIMSendCallback<V2TIMMessage> callback) {
        String me = store.getLoginUser();
        if (me == null) {
            store.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return null;
        }
        boolean toGroup = groupID != null && !groupID.isEmpty();
        if (message == null || message.seq != 0 || toGroup == (receiver != null && !receiver.isEmpty())) {
            store.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "invalid message or receiver");
            return null;
        }
        // The priority, onlineUserOnly and offlinePushInfo arguments are not used, so every
        // message is stored and delivered in the same way. The SDK instead keeps an online-only
        // message out of history and hands it only to receivers who are online at the time.
        stamp(message, me);
        message.receiver = toGroup ? null : receiver;
        message.groupID = toGroup ? groupID : null;
        // The message is marked sent at once and gets one onProgress(100) just before onSuccess.
        // Unlike the SDK, it never passes through a sending status while in flight.
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        store.deliver(message, true);
        if (callback != null) {
            store.post(() -> callback.onProgress(100));
        }
        store.succeed(callback, message);
        return message.msgID;
    }

    /** Stores a message in a one-to-one conversation without sending it; no message listener hears of it. */
    public String insertC2CMessageToLocalStorage(V2TIMMessage message, String userID, String sender,
                                                 V2TIMValueCallback<V2TIMMessage> callback) {
        String me = store.getLoginUser();
        if (me == null) {
            store.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return null;
        }
        if (message == null || message.seq != 0 || userID == null || userID.isEmpty() || sender == null || sender.isEmpty()) {
            store.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "invalid message, userID or sender");
            return null;
        }
        stamp(message, sender);
        message.receiver = sender.equals(me) ? userID : me;
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_IMPORTED;
        store.deliver(message, false);
        store.succeed(callback, message);
        return message.msgID;
    }

    void stamp(V2TIMMessage message, String sender) {
        synchronized (store) {
            V2TIMUserFullInfo profile = store.profile(sender);
            message.sender = sender;
            message.nickName = profile.getNickname();
            message.faceUrl = profile.getFaceUrl();
            message.timestamp = System.currentTimeMillis() / 1000;
        }
    }

    public void getHistoryMessageList(V2TIMMessageListGetOption option, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String me = store.getLoginUser();
        if (me == null) {
            store.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        boolean group = option.groupID != null && !option.groupID.isEmpty();
        if (group == (option.userID != null && !option.userID.isEmpty()) || option.count <= 0) {
            store.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "set one of userID or groupID, and a count");
            return;
        }
        boolean older = option.getType == V2TIMMessageListGetOption.V2TIM_GET_CLOUD_OLDER_MSG
                || option.getType == V2TIMMessageListGetOption.V2TIM_GET_LOCAL_OLDER_MSG;
        List<V2TIMMessage> result = new ArrayList<>();
        synchronized (store) {
            List<V2TIMMessage> all = store.history(me, group ? "group_" + option.groupID : "c2c_" + option.userID);
            if (older) {
                Collections.reverse(all);
            }
            for (V2TIMMessage m : all) {
                if (option.lastMsg != null && (older ? m.seq >= option.lastMsg.seq : m.seq <= option.lastMsg.seq)) {
                    continue;
                }
                if (group && option.lastMsgSeq > 0 && (older ? m.seq > option.lastMsgSeq : m.seq < option.lastMsgSeq)) {
                    continue;
                }
                if (option.messageTypeList != null && !option.messageTypeList.isEmpty()
                        && !option.messageTypeList.contains(m.elemType)) {
                    continue;
                }
                result.add(m);
                if (result.size() == option.count) {
                    break;
                }
            }
        }
        // Newest first for older pages and oldest first for newer ones, as the SDK returns them.
        store.succeed(callback, result);
    }

    public void revokeMessage(V2TIMMessage message, V2TIMCallback callback) {
        String me = store.getLoginUser();
        if (me == null) {
            store.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (message == null || message.seq == 0 || !me.equals(message.sender)) {
            store.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "only a sent message of your own can be revoked");
            return;
        }
        // Only the local status changes and the conversation is reported as changed. No message
        // listener gets a revoke notice, whereas receivers in the SDK are told of a revoked
        // message.
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED;
        store.succeed(callback);
        store.notifyConversationChanged(me, V2TIMManager.conversationID(message, me));
    }

    public void deleteMessages(List<V2TIMMessage> messages, V2TIMCallback callback) {
        String me = store.getLoginUser();
        if (me == null) {
            store.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (messages == null || messages.isEmpty()) {
            store.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "no message to delete");
            return;
        }
        List<String> changed = new ArrayList<>();
        synchronized (store) {
            for (V2TIMMessage m : messages) {
                if (m.seq == 0) {
                    continue;
                }
                String id = V2TIMManager.conversationID(m, me);
                store.state(me, id).deletedMsgIDs.add(m.msgID);
                if (!changed.contains(id)) {
                    changed.add(id);
                }
            }
        }
        store.succeed(callback);
        for (String id : changed) {
            store.notifyConversationChanged(me, id);
        }
    }

    public void clearC2CHistoryMessage(String userID, V2TIMCallback callback) {
        clearHistory(userID == null || userID.isEmpty() ? null : "c2c_" + userID, callback);
    }

    public void clearGroupHistoryMessage(String groupID, V2TIMCallback callback) {
        clearHistory(groupID == null || groupID.isEmpty() ? null : "group_" + groupID, callback);
    }

    private void clearHistory(String conversationID, V2TIMCallback callback) {
        String me = store.getLoginUser();
        if (me == null) {
            store.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (conversationID == null) {
            store.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "no conversation");
            return;
        }
        synchronized (store) {
            V2TIMManager.ConversationState s = store.state(me, conversationID);
            s.clearedSeq = store.lastSeq();
            s.readSeq = s.clearedSeq;
        }
        store.succeed(callback);
        store.notifyConversationChanged(me, conversationID);
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        markAsRead("c2c_" + userID, callback);
    }

    public void markGroupMessageAsRead(String groupID, V2TIMCallback callback) {
        markAsRead("group_" + groupID, callback);
    }

    private void markAsRead(String conversationID, V2TIMCallback callback) {
        String me = store.getLoginUser();
        if (me == null) {
            store.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        synchronized (store) {
            store.state(me, conversationID).readSeq = store.lastSeq();
        }
        store.succeed(callback);
        store.notifyConversationChanged(me, conversationID);
    }

    public void markAllMessageAsRead(V2TIMCallback callback) {
        String me = store.getLoginUser();
        if (me == null) {
            store.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<String> changed = new ArrayList<>();
        synchronized (store) {
            Map<String, V2TIMManager.ConversationState> mine = store.states.get(me);
            if (mine != null) {
                for (V2TIMManager.ConversationState s : mine.values()) {
                    if (s.readSeq < store.lastSeq()) {
                        s.readSeq = store.lastSeq();
                        changed.add(s.conversationID);
                    }
                }
            }
        }
        store.succeed(callback);
        for (String id : changed) {
            store.notifyConversationChanged(me, id);
        }
    }

    public void setGroupReceiveMessageOpt(String groupID, int opt, V2TIMCallback callback) {
        String me = store.getLoginUser();
        if (me == null) {
            store.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (groupID == null || groupID.isEmpty() || opt < V2TIMMessage.V2TIM_RECEIVE_MESSAGE
                || opt > V2TIMMessage.V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE) {
            store.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "invalid groupID or option");
            return;
        }
        synchronized (store) {
            store.state(me, "group_" + groupID).recvOpt = opt;
        }
        store.succeed(callback);
    }
}
