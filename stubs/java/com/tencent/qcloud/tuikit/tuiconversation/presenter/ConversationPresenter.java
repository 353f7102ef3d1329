// Stand-in for TUIConversation's ConversationPresenter (Tencent TUIKit): the logged-in user's conversations, from
// the in-process IM stand-in, kept up to date in an IConversationListAdapter.
package com.tencent.qcloud.tuikit.tuiconversation.presenter;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.ui.interfaces.IConversationListAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Loads the conversations in pages of 100, following nextSeq until the result is finished, then
 * hands a copy of the list to the adapter. It then fetches a c2c_ conversation for each extra user
 * ID not yet listed. Each change replaces the entry with the same conversation ID, and the list is
 * sorted again: pinned first, then by the later of draft and last message time, newest first. The
 * listener holds the presenter weakly and removes itself at the first change after the presenter
 * is gone.
 */
public class ConversationPresenter {
    private static final String TAG = "ConversationPresenter";
    private static final int PAGE_SIZE = 100;

    private final List<ConversationInfo> loadedConversationInfoList = new ArrayList<>();
    private IConversationListAdapter adapter;
    private ConversationListener listener;

    public void setAdapter(IConversationListAdapter adapter) {
        this.adapter = adapter;
    }

    /** Follows changes of the user's conversations (until this presenter is gone). */
    public void setConversationListener() {
        if (listener == null) {
            listener = new ConversationListener(this);
            V2TIMManager.getConversationManager().addConversationListener(listener);
        }
    }

    /** Loads the whole list, plus a (possibly empty) one-to-one conversation with each of extraUserIds. */
    public void loadConversation(Collection<String> extraUserIds) {
        loadedConversationInfoList.clear();
        loadPage(0, extraUserIds);
    }

    private void loadPage(long nextSeq, Collection<String> extraUserIds) {
        V2TIMManager.getConversationManager().getConversationList(nextSeq, PAGE_SIZE, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                for (V2TIMConversation c : result.getConversationList()) {
                    loadedConversationInfoList.add(new ConversationInfo(c));
                }
                if (!result.isFinished()) {
                    loadPage(result.getNextSeq(), extraUserIds);
                    return;
                }
                notifyAdapter();
                for (String userId : extraUserIds) {
                    if (indexOf("c2c_" + userId) < 0) {
                        V2TIMManager.getConversationManager().getConversation("c2c_" + userId, added);
                    }
                }
            }

            @Override
            public void onError(int code, String desc) {
                notifyAdapter();
            }
        });
    }

    private final V2TIMValueCallback<V2TIMConversation> added = new V2TIMValueCallback<V2TIMConversation>() {
        @Override
        public void onSuccess(V2TIMConversation conversation) {
            onConversationChanged(Collections.singletonList(conversation));
        }

        @Override
        public void onError(int code, String desc) {
        }
    };

    private void onConversationChanged(List<V2TIMConversation> changed) {
        for (V2TIMConversation c : changed) {
            ConversationInfo info = new ConversationInfo(c);
            int index = indexOf(info.getConversationId());
            if (index >= 0) {
                loadedConversationInfoList.remove(index);
            }
            loadedConversationInfoList.add(info);
        }
        loadedConversationInfoList.sort((a, b) -> a.isTop() != b.isTop() ? (a.isTop() ? -1 : 1)
                : Long.compare(b.getLastMessageTime(), a.getLastMessageTime()));
        notifyAdapter();
    }

    private int indexOf(String conversationId) {
        for (int i = 0; i < loadedConversationInfoList.size(); i++) {
            if (loadedConversationInfoList.get(i).getConversationId().equals(conversationId)) {
                return i;
            }
        }
        return -1;
    }

    private void notifyAdapter() {
        if (adapter != null) {
            adapter.onDataSourceChanged(new ArrayList<>(loadedConversationInfoList));
        }
    }

    /** Pins the conversation, or unpins a pinned one. */
    public void setConversationTop(ConversationInfo conversation, IUIKitCallback<Void> callback) {
        V2TIMManager.getConversationManager().pinConversation(conversation.getConversationId(), !conversation.isTop(), new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(TAG, code, desc);
                }
            }
        });
    }

    public void deleteConversation(ConversationInfo conversation) {
        V2TIMManager.getConversationManager().deleteConversation(conversation.getConversationId(), new V2TIMCallback() {
            @Override
            public void onSuccess() {
                int index = indexOf(conversation.getConversationId());
                if (index >= 0) {
                    loadedConversationInfoList.remove(index);
                    notifyAdapter();
                }
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    /** Holds the presenter weakly, and leaves the SDK once the presenter is gone. */
    private static final class ConversationListener extends V2TIMConversationListener {
        private final WeakReference<ConversationPresenter> presenter;

        ConversationListener(ConversationPresenter presenter) {
            this.presenter = new WeakReference<>(presenter);
        }

        @Override
        public void onConversationChanged(List<V2TIMConversation> conversationList) {
            ConversationPresenter p = presenter.get();
            if (p == null) {
                V2TIMManager.getConversationManager().removeConversationListener(this);
            } else {
                p.onConversationChanged(conversationList);
            }
        }
    }
}
