// Stand-in for the Tencent IM SDK (imsdk-plus) V2TIMConversationManager: the logged-in user's conversations,
// worked out from the in-memory store of V2TIMManager (last message, unread count, draft, pin).
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class V2TIMConversationManager {
    static final V2TIMConversationManager INSTANCE = new V2TIMConversationManager();

    private final V2TIMManager store = V2TIMManager.getInstance();

    public void addConversationListener(V2TIMConversationListener listener) {
        if (listener != null && !store.conversationListeners.contains(listener)) {
            store.conversationListeners.add(listener);
        }
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        store.conversationListeners.remove(listener);
    }

    /** Pinned first, then the latest activity first; nextSeq is the index where the next page starts. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        String me = store.getLoginUser();
        if (me == null) {
            store.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (nextSeq < 0 || count <= 0) {
            store.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "invalid nextSeq or count");
            return;
        }
        List<V2TIMConversation> all = new ArrayList<>();
        synchronized (store) {
            Map<String, V2TIMManager.ConversationState> mine = store.states.get(me);
            if (mine != null) {
                for (V2TIMManager.ConversationState s : mine.values()) {
                    if (!s.hidden) {
                        all.add(snapshot(me, s));
                    }
                }
            }
        }
        all.sort((a, b) -> a.pinned != b.pinned ? (a.pinned ? -1 : 1) : Long.compare(activity(b), activity(a)));
        int from = (int) Math.min(nextSeq, all.size());
        int to = Math.min(from + count, all.size());
        store.succeed(callback, new V2TIMConversationResult(to, to >= all.size(), new ArrayList<>(all.subList(from, to))));
    }

    private static long activity(V2TIMConversation c) {
        long last = c.lastMessage == null ? 0 : c.lastMessage.timestamp;
        return Math.max(last, c.draftTimestamp);
    }

    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        String me = store.getLoginUser();
        if (me == null) {
            store.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (!valid(conversationID)) {
            store.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "invalid conversationID");
            return;
        }
        V2TIMConversation c;
        synchronized (store) {
            c = snapshot(me, store.state(me, conversationID));
        }
        store.succeed(callback, c);
    }

    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        String me = store.getLoginUser();
        if (me == null) {
            store.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (!valid(conversationID)) {
            store.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "invalid conversationID");
            return;
        }
        // Here deleting only hides the conversation, drops its draft, and marks everything up to
        // the store's last sequence as cleared and read. The SDK instead removes the conversation
        // together with its message history. Unlike setConversationDraft and pinConversation, this
        // path sends no change notification to the conversation listeners. A later non-empty draft
        // makes the conversation visible again.
        synchronized (store) {
            V2TIMManager.ConversationState s = store.state(me, conversationID);
            s.hidden = true;
            s.clearedSeq = store.lastSeq();
            s.readSeq = s.clearedSeq;
            s.draftText = null;
            s.draftTime = 0;
        }
        store.succeed(callback);
    }

    public void setConversationDraft(String conversationID, String draftText, V2TIMCallback callback) {
        String me = store.getLoginUser();
        if (me == null) {
            store.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (!valid(conversationID)) {
            store.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "invalid conversationID");
            return;
        }
        synchronized (store) {
            V2TIMManager.ConversationState s = store.state(me, conversationID);
            boolean empty = draftText == null || draftText.isEmpty();
            s.draftText = empty ? null : draftText;
            s.draftTime = empty ? 0 : System.currentTimeMillis() / 1000;
            if (!empty) {
                s.hidden = false;
            }
        }
        store.succeed(callback);
        store.notifyConversationChanged(me, conversationID);
    }

    public void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
        String me = store.getLoginUser();
        if (me == null) {
            store.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (!valid(conversationID)) {
            store.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "invalid conversationID");
            return;
        }
        synchronized (store) {
            store.state(me, conversationID).pinned = isPinned;
        }
        store.succeed(callback);
        store.notifyConversationChanged(me, conversationID);
    }

    private static boolean valid(String conversationID) {
        return conversationID != null && (conversationID.startsWith("c2c_") && conversationID.length() > 4
                || conversationID.startsWith("group_") && conversationID.length() > 6);
    }

    /** Caller holds the store lock. */
    V2TIMConversation snapshot(String me, V2TIMManager.ConversationState s) {
        V2TIMConversation c = new V2TIMConversation();
        c.conversationID = s.conversationID;
        boolean group = s.conversationID.startsWith("group_");
        c.type = group ? V2TIMConversation.V2TIM_GROUP : V2TIMConversation.V2TIM_C2C;
        String id = s.conversationID.substring(group ? 6 : 4);
        if (group) {
            c.groupID = id;
            String[] profile = store.groupProfiles.get(id);
            c.showName = profile != null && profile[0] != null && !profile[0].isEmpty() ? profile[0] : id;
            c.faceUrl = profile == null ? null : profile[1];
        } else {
            c.userID = id;
            V2TIMUserFullInfo peer = store.profile(id);
            c.showName = peer.getNickname() != null && !peer.getNickname().isEmpty() ? peer.getNickname() : id;
            c.faceUrl = peer.getFaceUrl();
        }
        for (V2TIMMessage m : store.history(me, s.conversationID)) {
            c.lastMessage = m;
            if (m.seq > s.readSeq && !me.equals(m.sender)) {
                c.unreadCount++;
                if (group && m.groupAtUserList.contains(me)) {
                    c.groupAtInfoList.add(new V2TIMGroupAtInfo(m.seq));
                }
            }
        }
        c.pinned = s.pinned;
        c.draftText = s.draftText;
        c.draftTimestamp = s.draftTime;
        return c;
    }
}
