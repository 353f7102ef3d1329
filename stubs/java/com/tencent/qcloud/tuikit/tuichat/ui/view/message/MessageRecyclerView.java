// Stand-in for TUIChat's MessageRecyclerView (Tencent TUIKit, this build): the message list of a chat, its row
// settings, the long-press menu (copy, delete, recall) and loading older pages when scrolled to the top.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.interfaces.ILevelResListener;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnItemClickListener;
import com.tencent.qcloud.tuikit.tuichat.ui.view.ChatView;

import java.util.List;

public class MessageRecyclerView extends RecyclerView {
    public static final int DATA_CHANGE_TYPE_REFRESH = 0;
    /** value: how many messages came in at the front. */
    public static final int DATA_CHANGE_TYPE_LOAD = 1;
    /** value: how many messages came in at the back. */
    public static final int DATA_CHANGE_TYPE_ADD_BACK = 2;
    /** value: the index of the message that changed. */
    public static final int DATA_CHANGE_TYPE_UPDATE = 3;
    /** value: the index of the message that went. */
    public static final int DATA_CHANGE_TYPE_DELETE = 5;

    /** How long a message of one's own can be recalled. */
    private static final long RECALL_SECONDS = 2 * 60;

    private final MessageProperties properties = new MessageProperties();
    private final MessageAdapter adapter = new MessageAdapter(properties);
    private ChatPresenter presenter;
    private OnItemClickListener onItemClickListener;
    private ChatView.OnRevokeOtherMessageListener onRevokeOtherMessageListener;

    public MessageRecyclerView(Context context) {
        this(context, null);
    }

    public MessageRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(adapter);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int state) {
                if (state == SCROLL_STATE_IDLE && !canScrollVertically(-1) && presenter != null && presenter.safetyCall()) {
                    // A page of older messages goes into the list; nothing else waits for it.
                    presenter.loadMessage(0, adapter.getItem(1), new IUIKitCallback<List<TUIMessageBean>>() {
                        @Override
                        public void onSuccess(List<TUIMessageBean> data) {
                        }

                        @Override
                        public void onError(String module, int errCode, String errMsg) {
                        }
                    });
                }
            }
        });
    }

    public void setPresenter(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    public void setOnRevokeOtherMessageListener(ChatView.OnRevokeOtherMessageListener listener) {
        onRevokeOtherMessageListener = listener;
    }

    public void setAvatar(int resId) {
        properties.avatarResId = resId;
    }

    public void setAvatarRadius(int radius) {
        properties.avatarRadius = radius;
    }

    public void setLeftBubble(Drawable bubble) {
        properties.leftBubble = bubble;
    }

    public void setRightBubble(Drawable bubble) {
        properties.rightBubble = bubble;
    }

    public void setRightNameVisibility(int visibility) {
        properties.rightNameVisibility = visibility;
    }

    /** The badges of group roles 1 (owner), 2 (admin) and 3 (member); 0 shows none. */
    public void setGroupRoleImage(int ownerResId, int adminResId, int memberResId) {
        properties.ownerRoleResId = ownerResId;
        properties.adminRoleResId = adminResId;
        properties.memberRoleResId = memberResId;
    }

    public void setLevelListener(ILevelResListener listener) {
        properties.levelListener = listener;
    }

    /** A level-list drawable shown at the sender's VIP level. No row is drawn grayed here, so grayResId goes unused. */
    public void setVipLevelResource(int resId, int grayResId) {
        properties.vipLevelResId = resId;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
        adapter.setOnItemClickListener(listener);
    }

    public void scrollToEnd() {
        scrollToPosition(adapter.getItemCount() - 1);
    }

    /** Scrolls to the message with that ID when it is loaded. */
    public void locateOriginMessage(String msgId) {
        for (int i = 0; i < adapter.getDataSource().size(); i++) {
            if (msgId.equals(adapter.getDataSource().get(i).getId())) {
                scrollToPosition(i + 1);
                return;
            }
        }
    }

    /** Highlights a row (an adapter position; -1 for none). */
    public void setSelectedPosition(int position) {
        adapter.setSelectedPosition(position);
    }

    public void showItemPopMenu(int index, TUIMessageBean message, View view, boolean enabled) {
        showItemPopMenu(index, message, view, enabled, false);
    }

    /**
     * index: the message's index in the list. enabled: offer copy, delete and the recall of a recent message of
     * one's own; adminFunction: offer to recall the message through the OnRevokeOtherMessageListener instead.
     */
    public void showItemPopMenu(int index, TUIMessageBean message, View view, boolean enabled, boolean adminFunction) {
        PopupMenu menu = new PopupMenu(getContext(), view);
        Menu items = menu.getMenu();
        boolean recent = System.currentTimeMillis() / 1000 - message.getMessageTime() < RECALL_SECONDS;
        if (enabled && message instanceof TextMessageBean) {
            items.add(0, 1, 0, label("copy", "Copy"));
        }
        if (enabled) {
            items.add(0, 2, 0, label("delete", "Delete"));
        }
        if (adminFunction && onRevokeOtherMessageListener != null
                || enabled && message.isSelf() && recent && message.getStatus() == TUIMessageBean.MSG_STATUS_SEND_SUCCESS) {
            items.add(0, 3, 0, label("recall", "Recall"));
        }
        if (items.size() == 0) {
            setSelectedPosition(-1);
            return;
        }
        menu.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case 1:
                    ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setPrimaryClip(ClipData.newPlainText("message", ((TextMessageBean) message).getSelectText()));
                    break;
                case 2:
                    if (presenter != null) {
                        presenter.deleteMessage(message);
                    }
                    break;
                default:
                    if (adminFunction && onRevokeOtherMessageListener != null) {
                        onRevokeOtherMessageListener.onRevokeOtherMessage(message);
                    } else if (presenter != null) {
                        presenter.revokeMessage(message, new IUIKitCallback<Void>() {
                            @Override
                            public void onSuccess(Void data) {
                                if (onItemClickListener != null) {
                                    onItemClickListener.onRecallClick(view, index + 1, message);
                                }
                            }

                            @Override
                            public void onError(String module, int errCode, String errMsg) {
                                ToastUtil.toastShortMessage(errMsg);
                            }
                        });
                    }
            }
            return true;
        });
        menu.setOnDismissListener(m -> setSelectedPosition(-1));
        menu.show();
    }

    /** The app's string of that name when it has one. */
    private String label(String name, String fallback) {
        int id = getResources().getIdentifier(name, "string", getContext().getPackageName());
        return id == 0 ? fallback : getResources().getString(id);
    }
}
