// Stand-in for the Tencent IM SDK (imsdk-plus) V2TIMManager: no registry serves the SDK version the app calls.
// Instead of a cloud service it keeps everything in this process: user profiles, groups (their names and faces, as
// the app's backend sets them through the service's server side) and their members, every
// C2C and group message, and per user the state of each conversation (read up to, cleared up to, deleted, pinned,
// draft, receive option). Whoever is logged in sees the conversations and unread counts that follow from it, so
// a message sent by one user is found, unread, by the other after a re-login. Callbacks and listeners run on the
// main thread, as the SDK's do.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_SVR_GROUP_NOT_FOUND = 10010;
    static final int ERR_SVR_FRIENDSHIP_NOT_FRIEND = 30001;

    private static final V2TIMManager INSTANCE = new V2TIMManager();

    private Handler mainHandler;
    private volatile String loginUser;

    final Map<String, V2TIMUserFullInfo> users = new HashMap<>();
    final Map<String, Set<String>> groupMembers = new HashMap<>();
    /** The name and face of each group the backend created. */
    final Map<String, String[]> groupProfiles = new HashMap<>();
    final List<V2TIMMessage> messages = new ArrayList<>();
    /** Per user, per conversation ID. */
    final Map<String, Map<String, ConversationState>> states = new HashMap<>();
    private long lastSeq;

    private final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    private final List<V2TIMGroupListener> groupListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMAdvancedMsgListener> msgListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMConversationListener> conversationListeners = new CopyOnWriteArrayList<>();

    static final class ConversationState {
        final String conversationID;
        long readSeq;
        long clearedSeq;
        /** Out of the list until a message or a draft opens it, and again once deleted. */
        boolean hidden = true;
        boolean pinned;
        String draftText;
        long draftTime;
        int recvOpt;
        final Set<String> deletedMsgIDs = new HashSet<>();

        ConversationState(String conversationID) {
            this.conversationID = conversationID;
        }
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return V2TIMMessageManager.INSTANCE;
    }

    public static V2TIMConversationManager getConversationManager() {
        return V2TIMConversationManager.INSTANCE;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return V2TIMFriendshipManager.INSTANCE;
    }

    public static V2TIMGroupManager getGroupManager() {
        return V2TIMGroupManager.INSTANCE;
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return V2TIMOfflinePushManager.INSTANCE;
    }

    public String getLoginUser() {
        return loginUser;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (userID == null || userID.isEmpty() || userSig == null || userSig.isEmpty()) {
            fail(callback, ERR_INVALID_PARAMETERS, "userID or userSig is empty");
            return;
        }
        synchronized (this) {
            profile(userID);
            loginUser = userID;
        }
        succeed(callback);
    }

    public void logout(V2TIMCallback callback) {
        if (loginUser == null) {
            fail(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        loginUser = null;
        succeed(callback);
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (listener != null && !sdkListeners.contains(listener)) {
            sdkListeners.add(listener);
        }
    }

    public void addGroupListener(V2TIMGroupListener listener) {
        if (listener != null && !groupListeners.contains(listener)) {
            groupListeners.add(listener);
        }
    }

    public void removeGroupListener(V2TIMGroupListener listener) {
        groupListeners.remove(listener);
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        String me = loginUser;
        if (me == null) {
            fail(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (groupID == null || groupID.isEmpty()) {
            fail(callback, ERR_INVALID_PARAMETERS, "groupID is empty");
            return;
        }
        boolean entered;
        V2TIMGroupMemberInfo member;
        synchronized (this) {
            entered = members(groupID).add(me);
            member = new V2TIMGroupMemberInfo(profile(me));
        }
        succeed(callback);
        if (entered) {
            List<V2TIMGroupMemberInfo> list = Collections.singletonList(member);
            post(() -> {
                for (V2TIMGroupListener l : groupListeners) {
                    l.onMemberEnter(groupID, list);
                }
            });
        }
    }

    /** The service's server side, which the app's backend calls (its REST add_group_member): puts a user in a group. */
    public static void addGroupMember(String groupID, String userID) {
        synchronized (INSTANCE) {
            INSTANCE.members(groupID).add(userID);
        }
    }

    /** The service's server side (its REST delete_group_member): takes a user out of a group. */
    public static void removeGroupMember(String groupID, String userID) {
        synchronized (INSTANCE) {
            INSTANCE.members(groupID).remove(userID);
        }
    }

    /** The service's server side (its REST account_import): the nickname and avatar the backend holds for a user. */
    public static void setUserProfile(String userID, String nickname, String faceUrl) {
        synchronized (INSTANCE) {
            V2TIMUserFullInfo info = INSTANCE.profile(userID);
            info.setNickname(nickname);
            info.setFaceUrl(faceUrl);
        }
    }

    /** The service's server side (its REST create_group / modify_group_base_info): a group's name and face. */
    public static void setGroupProfile(String groupID, String name, String faceUrl) {
        synchronized (INSTANCE) {
            INSTANCE.groupProfiles.put(groupID, new String[] {name, faceUrl});
        }
    }

    /** The service's server side (its REST sendmsg with From_Account): a custom message from one user to another. */
    public static void sendC2CCustomMessageFrom(String sender, String receiver, byte[] customData) {
        V2TIMMessage message = getMessageManager().createCustomMessage(customData);
        getMessageManager().stamp(message, sender);
        message.receiver = receiver;
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        INSTANCE.deliver(message, true);
    }

    /** The service's server side (its REST group_msg_recall): revokes a group's message of that seq. */
    public static boolean revokeGroupMessage(String groupID, long seq) {
        synchronized (INSTANCE) {
            for (V2TIMMessage m : INSTANCE.messages) {
                if (groupID.equals(m.groupID) && m.seq == seq) {
                    m.status = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED;
                    return true;
                }
            }
        }
        return false;
    }

    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        if (userIDList == null || userIDList.isEmpty()) {
            fail(callback, ERR_INVALID_PARAMETERS, "userIDList is empty");
            return;
        }
        List<V2TIMUserFullInfo> result = new ArrayList<>();
        synchronized (this) {
            for (String id : userIDList) {
                result.add(profile(id));
            }
        }
        succeed(callback, result);
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        String me = loginUser;
        if (me == null) {
            fail(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        synchronized (this) {
            V2TIMUserFullInfo self = profile(me);
            if (info.getNickname() != null) {
                self.setNickname(info.getNickname());
            }
            if (info.getFaceUrl() != null) {
                self.setFaceUrl(info.getFaceUrl());
            }
        }
        succeed(callback);
    }

    public String sendC2CCustomMessage(byte[] customData, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage message = getMessageManager().createCustomMessage(customData);
        return getMessageManager().sendMessage(message, userID, null, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null,
                new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(V2TIMMessage message) {
                        if (callback != null) {
                            callback.onSuccess(message);
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                        if (callback != null) {
                            callback.onError(code, desc);
                        }
                    }
                });
    }

    // ---- the in-memory store (callers hold the lock) ----

    V2TIMUserFullInfo profile(String userID) {
        V2TIMUserFullInfo info = users.get(userID);
        if (info == null) {
            info = new V2TIMUserFullInfo();
            info.setUserID(userID);
            users.put(userID, info);
        }
        return info;
    }

    Set<String> members(String groupID) {
        Set<String> set = groupMembers.get(groupID);
        if (set == null) {
            set = new LinkedHashSet<>();
            groupMembers.put(groupID, set);
        }
        return set;
    }

    ConversationState state(String user, String conversationID) {
        Map<String, ConversationState> map = states.get(user);
        if (map == null) {
            map = new LinkedHashMap<>();
            states.put(user, map);
        }
        ConversationState s = map.get(conversationID);
        if (s == null) {
            s = new ConversationState(conversationID);
            map.put(conversationID, s);
        }
        return s;
    }

    long lastSeq() {
        return lastSeq;
    }

    static String conversationID(V2TIMMessage m, String viewer) {
        if (m.groupID != null) {
            return "group_" + m.groupID;
        }
        return "c2c_" + (viewer.equals(m.sender) ? m.receiver : m.sender);
    }

    List<String> participants(V2TIMMessage m) {
        if (m.groupID != null) {
            return new ArrayList<>(members(m.groupID));
        }
        List<String> list = new ArrayList<>();
        list.add(m.sender);
        if (!m.receiver.equals(m.sender)) {
            list.add(m.receiver);
        }
        return list;
    }

    /** The messages of one conversation that the viewer still has, oldest first. */
    List<V2TIMMessage> history(String viewer, String conversationID) {
        ConversationState s = state(viewer, conversationID);
        List<V2TIMMessage> list = new ArrayList<>();
        for (V2TIMMessage m : messages) {
            if (m.seq > s.clearedSeq && !s.deletedMsgIDs.contains(m.msgID)
                    && participants(m).contains(viewer) && conversationID(m, viewer).equals(conversationID)) {
                list.add(m);
            }
        }
        return list;
    }

    /**
     * Files a message: gives it its seq, keeps it and opens (or reopens) the conversation of every participant.
     * The logged-in user's conversation listeners hear of the change; message listeners hear of a message that
     * someone else sent to that user, unless it was only stored locally.
     */
    void deliver(V2TIMMessage m, boolean fromNetwork) {
        String me;
        boolean received;
        synchronized (this) {
            if (m.groupID != null) {
                members(m.groupID).add(m.sender);
            }
            m.seq = ++lastSeq;
            if (m.msgID == null) {
                m.msgID = m.sender + "-" + m.seq;
            }
            messages.add(m);
            for (String user : participants(m)) {
                ConversationState s = state(user, conversationID(m, user));
                s.hidden = false;
                if (user.equals(m.sender)) {
                    s.readSeq = m.seq;
                }
            }
            me = loginUser;
            received = fromNetwork && me != null && !me.equals(m.sender) && participants(m).contains(me);
        }
        if (me != null && participants(m).contains(me)) {
            notifyConversationChanged(me, conversationID(m, me));
        }
        if (received) {
            post(() -> {
                for (V2TIMAdvancedMsgListener l : msgListeners) {
                    l.onRecvNewMessage(m);
                }
            });
        }
    }

    void notifyConversationChanged(String user, String conversationID) {
        if (!user.equals(loginUser)) {
            return;
        }
        V2TIMConversation c;
        synchronized (this) {
            ConversationState s = state(user, conversationID);
            if (s.hidden) {
                return;
            }
            c = getConversationManager().snapshot(user, s);
        }
        List<V2TIMConversation> list = Collections.singletonList(c);
        post(() -> {
            for (V2TIMConversationListener l : conversationListeners) {
                l.onConversationChanged(list);
            }
        });
    }

    // ---- main-thread callbacks ----

    void post(Runnable r) {
        synchronized (this) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        mainHandler.post(r);
    }

    void succeed(V2TIMCallback callback) {
        if (callback != null) {
            post(callback::onSuccess);
        }
    }

    <T> void succeed(V2TIMValueCallback<T> callback, T value) {
        if (callback != null) {
            post(() -> callback.onSuccess(value));
        }
    }

    void fail(V2TIMCallback callback, int code, String desc) {
        if (callback != null) {
            post(() -> callback.onError(code, desc));
        }
    }

    void fail(V2TIMValueCallback<?> callback, int code, String desc) {
        if (callback != null) {
            post(() -> callback.onError(code, desc));
        }
    }
}
