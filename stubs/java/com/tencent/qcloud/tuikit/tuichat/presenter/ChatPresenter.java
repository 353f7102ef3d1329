// Stand-in for TUIChat's ChatPresenter (Tencent TUIKit, this build): the messages of one chat, loaded from and
// sent through the in-process IM stand-in, shared with the MessageAdapter that shows them.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageListGetOption;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageAdapter;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageRecyclerView;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public abstract class ChatPresenter {
    private static final String TAG = "ChatPresenter";
    private static final int PAGE_SIZE = 20;

    public interface OnNewMessageListener {
        void onNewMessage(TUIMessageBean message);
    }

    /** Asked before each send; true keeps the message from being sent (the interceptor answers the callback). */
    public interface OnMessageIntercept {
        boolean onIntercept(TUIMessageBean message, IUIKitCallback<TUIMessageBean> callback);
    }

    protected final List<TUIMessageBean> loadedMessageInfoList = new ArrayList<>();
    protected MessageAdapter messageListAdapter;
    private OnNewMessageListener onNewMessageListener;
    private OnMessageIntercept onMessageIntercept;
    private boolean chatFragmentShow;
    private boolean loading;
    private MessageListener messageListener;

    public abstract ChatInfo getChatInfo();

    /** ChatInfo.TYPE_C2C or ChatInfo.TYPE_GROUP. */
    public abstract int getChatType();

    /** A layout for the message rows of this chat. The stand-in builds its rows in code and does not use it. */
    public int getMessageContent() {
        return 0;
    }

    public void setMessageListAdapter(MessageAdapter adapter) {
        messageListAdapter = adapter;
        adapter.setPresenter(this);
        adapter.setDataSource(loadedMessageInfoList);
    }

    public void setOnNewMessageListener(OnNewMessageListener listener) {
        onNewMessageListener = listener;
    }

    public void setOnMessageIntercept(OnMessageIntercept intercept) {
        onMessageIntercept = intercept;
    }

    /** Starts receiving this chat's new messages (until the presenter is gone or kicked out). */
    public void initListener() {
        if (messageListener == null) {
            messageListener = new MessageListener(this);
            V2TIMManager.getMessageManager().addAdvancedMsgListener(messageListener);
        }
    }

    void removeListener() {
        if (messageListener != null) {
            V2TIMManager.getMessageManager().removeAdvancedMsgListener(messageListener);
            messageListener = null;
        }
    }

    /** While the chat is on screen its messages count as read. */
    public void setChatFragmentShow(boolean show) {
        chatFragmentShow = show;
        if (show) {
            markRead();
        }
    }

    private boolean isGroup() {
        ChatInfo info = getChatInfo();
        return info != null && info.getType() == ChatInfo.TYPE_GROUP;
    }

    private void markRead() {
        ChatInfo info = getChatInfo();
        if (info == null) {
            return;
        }
        if (isGroup()) {
            V2TIMManager.getMessageManager().markGroupMessageAsRead(info.getId(), null);
        } else {
            V2TIMManager.getMessageManager().markC2CMessageAsRead(info.getId(), null);
        }
    }

    /** type 0: a page older than lastMessage (null: the latest page); any other type: a page newer than it. */
    public void loadMessage(int type, TUIMessageBean lastMessage, IUIKitCallback<List<TUIMessageBean>> callback) {
        ChatInfo info = getChatInfo();
        if (info == null || loading) {
            TUIChatUtils.callbackOnError(callback, TAG, -1, info == null ? "no chat" : "already loading");
            return;
        }
        V2TIMMessageListGetOption option = new V2TIMMessageListGetOption();
        // Only two directions exist here: any nonzero type, including TUIKit's two-way and locate
        // types, loads the next newer page.
        option.setGetType(type == 0 ? V2TIMMessageListGetOption.V2TIM_GET_LOCAL_OLDER_MSG
                : V2TIMMessageListGetOption.V2TIM_GET_LOCAL_NEWER_MSG);
        option.setCount(PAGE_SIZE);
        option.setLastMsg(lastMessage == null ? null : lastMessage.getV2TIMMessage());
        if (isGroup()) {
            option.setGroupID(info.getId());
        } else {
            option.setUserID(info.getId());
        }
        loading = true;
        V2TIMManager.getMessageManager().getHistoryMessageList(option, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                loading = false;
                List<V2TIMMessage> list = new ArrayList<>(messages);
                Iterator<V2TIMMessage> it = list.iterator();
                while (it.hasNext()) {
                    int status = it.next().getStatus();
                    // Recalled messages are dropped from a page here, while TUIKit's presenter
                    // shows them as recall notices.
                    if (status == V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED || status == V2TIMMessage.V2TIM_MSG_STATUS_HAS_DELETED) {
                        it.remove();
                    }
                }
                if (type == 0) {
                    Collections.reverse(list);
                }
                List<TUIMessageBean> data = ChatMessageParser.parseMessageList(list);
                onMessageLoadCompleted(data, type);
                TUIChatUtils.callbackOnSuccess(callback, data);
            }

            @Override
            public void onError(int code, String desc) {
                loading = false;
                TUIChatUtils.callbackOnError(callback, TAG, code, desc);
            }
        });
    }

    /** Puts a loaded page (oldest first) before the list for type 0, after it otherwise. */
    protected void onMessageLoadCompleted(List<TUIMessageBean> data, int type) {
        if (data == null || data.isEmpty()) {
            return;
        }
        if (type == 0) {
            loadedMessageInfoList.addAll(0, data);
            updateAdapter(MessageRecyclerView.DATA_CHANGE_TYPE_LOAD, data.size());
        } else {
            loadedMessageInfoList.addAll(data);
            updateAdapter(MessageRecyclerView.DATA_CHANGE_TYPE_ADD_BACK, data.size());
        }
    }

    /** Whether the presenter still has a chat and a list to show it in. */
    public boolean safetyCall() {
        return messageListAdapter != null && getChatInfo() != null;
    }

    /** See MessageRecyclerView.DATA_CHANGE_TYPE_*; value is an index or a count. */
    protected void updateAdapter(int type, int value) {
        MessageAdapter adapter = messageListAdapter;
        if (adapter == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            adapter.onViewNeedRefresh(type, value);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> adapter.onViewNeedRefresh(type, value));
        }
    }

    public void onRecvNewMessage(TUIMessageBean message) {
        if (message == null) {
            return;
        }
        loadedMessageInfoList.add(message);
        updateAdapter(MessageRecyclerView.DATA_CHANGE_TYPE_ADD_BACK, 1);
        if (onNewMessageListener != null) {
            onNewMessageListener.onNewMessage(message);
        }
        if (chatFragmentShow) {
            markRead();
        }
    }

    public void sendMessage(TUIMessageBean message, boolean retry, IUIKitCallback<TUIMessageBean> callback) {
        ChatInfo info = getChatInfo();
        if (info == null || message == null || message.getV2TIMMessage() == null) {
            TUIChatUtils.callbackOnError(callback, TAG, -1, "no chat or no message");
            return;
        }
        if (onMessageIntercept != null && onMessageIntercept.onIntercept(message, callback)) {
            return;
        }
        boolean group = isGroup();
        message.setGroup(group);
        message.setStatus(TUIMessageBean.MSG_STATUS_SENDING);
        if (!retry || !loadedMessageInfoList.contains(message)) {
            loadedMessageInfoList.add(message);
            updateAdapter(MessageRecyclerView.DATA_CHANGE_TYPE_ADD_BACK, 1);
        } else {
            updateAdapter(MessageRecyclerView.DATA_CHANGE_TYPE_UPDATE, loadedMessageInfoList.indexOf(message));
        }
        // Sends with no offline push info; TUIKit's presenter attaches push info that carries an
        // OfflineMessageContainerBean.
        V2TIMManager.getMessageManager().sendMessage(message.getV2TIMMessage(), group ? null : info.getId(),
                group ? info.getId() : null, V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null,
                new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(V2TIMMessage sent) {
                        message.setStatus(TUIMessageBean.MSG_STATUS_SEND_SUCCESS);
                        updateAdapter(MessageRecyclerView.DATA_CHANGE_TYPE_UPDATE, loadedMessageInfoList.indexOf(message));
                        TUIChatUtils.callbackOnSuccess(callback, message);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        message.setStatus(TUIMessageBean.MSG_STATUS_SEND_FAIL);
                        updateAdapter(MessageRecyclerView.DATA_CHANGE_TYPE_UPDATE, loadedMessageInfoList.indexOf(message));
                        TUIChatUtils.callbackOnError(callback, TAG, code, desc);
                    }
                });
    }

    /** Deletes the message for this user and takes it off the list. */
    public void deleteMessage(TUIMessageBean message) {
        if (message == null) {
            return;
        }
        if (message.getV2TIMMessage() != null) {
            V2TIMManager.getMessageManager().deleteMessages(Collections.singletonList(message.getV2TIMMessage()), null);
        }
        int index = loadedMessageInfoList.indexOf(message);
        if (index >= 0) {
            loadedMessageInfoList.remove(index);
            updateAdapter(MessageRecyclerView.DATA_CHANGE_TYPE_DELETE, index);
        }
    }

    /** Recalls a message of one's own; it leaves the list once the recall succeeds. */
    public void revokeMessage(TUIMessageBean message, IUIKitCallback<Void> callback) {
        V2TIMManager.getMessageManager().revokeMessage(message.getV2TIMMessage(), new V2TIMCallback() {
            @Override
            public void onSuccess() {
                // TUIKit's presenter keeps a recalled message in place as a recall notice; here it
                // is removed outright.
                int index = loadedMessageInfoList.indexOf(message);
                if (index >= 0) {
                    loadedMessageInfoList.remove(index);
                    updateAdapter(MessageRecyclerView.DATA_CHANGE_TYPE_DELETE, index);
                }
                TUIChatUtils.callbackOnSuccess(callback, null);
            }

            @Override
            public void onError(int code, String desc) {
                TUIChatUtils.callbackOnError(callback, TAG, code, desc);
            }
        });
    }

    /** Empties the list on screen (the history itself is cleared through the IM SDK). */
    public void clearMessage() {
        loadedMessageInfoList.clear();
        updateAdapter(MessageRecyclerView.DATA_CHANGE_TYPE_REFRESH, 0);
    }

    private boolean isChatMessage(V2TIMMessage message) {
        ChatInfo info = getChatInfo();
        if (info == null || info.getId() == null) {
            return false;
        }
        return isGroup() ? info.getId().equals(message.getGroupID())
                : message.getGroupID() == null && info.getId().equals(message.getUserID());
    }

    /** Holds the presenter weakly, and leaves the SDK once the presenter is gone. */
    private static final class MessageListener extends V2TIMAdvancedMsgListener {
        private final WeakReference<ChatPresenter> presenter;

        MessageListener(ChatPresenter presenter) {
            this.presenter = new WeakReference<>(presenter);
        }

        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            ChatPresenter p = presenter.get();
            if (p == null) {
                V2TIMManager.getMessageManager().removeAdvancedMsgListener(this);
            } else if (p.isChatMessage(msg)) {
                p.onRecvNewMessage(ChatMessageParser.parseMessage(msg));
            }
        }
    }
}
