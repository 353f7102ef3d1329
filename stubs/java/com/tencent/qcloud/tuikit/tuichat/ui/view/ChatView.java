// Stand-in for TUIChat's ChatView (Tencent TUIKit, this build): a chat screen built in code: title bar, message
// list (with a jump button: to the end, or to new or unread messages) and input bar, driven by a ChatPresenter.
package com.tencent.qcloud.tuikit.tuichat.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuicore.component.TitleBarLayout;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageAdapter;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageRecyclerView;

import java.util.List;

public class ChatView extends LinearLayout {
    public interface OnRevokeOtherMessageListener {
        void onRevokeOtherMessage(TUIMessageBean messageInfo);
    }

    private final TitleBarLayout titleBar;
    private final MessageRecyclerView messageLayout;
    private final InputView inputLayout;
    private final TextView jumpButton;
    private Drawable toBottomDrawable;
    private Drawable toNewMessageDrawable;
    private ChatPresenter presenter;
    /** Unread when the chat was opened, until the user jumps to them. */
    private int unreadCount;
    /** Came in while the list was scrolled up. */
    private int newMessageCount;
    private boolean initialized;

    public ChatView(Context context) {
        this(context, null);
    }

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleBar = new TitleBarLayout(context);
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        FrameLayout listFrame = new FrameLayout(context);
        messageLayout = new MessageRecyclerView(context);
        listFrame.addView(messageLayout, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        jumpButton = new TextView(context);
        jumpButton.setGravity(Gravity.CENTER);
        int margin = (int) (16 * getResources().getDisplayMetrics().density);
        FrameLayout.LayoutParams jumpParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END);
        jumpParams.setMargins(margin, margin, margin, margin);
        jumpButton.setVisibility(GONE);
        listFrame.addView(jumpButton, jumpParams);
        addView(listFrame, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        inputLayout = new InputView(context);
        addView(inputLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public MessageRecyclerView getMessageLayout() {
        return messageLayout;
    }

    public InputView getInputLayout() {
        return inputLayout;
    }

    /** Wires the jump button to the list: it follows scrolling and arriving messages. */
    public void initDefault() {
        if (initialized) {
            return;
        }
        initialized = true;
        jumpButton.setOnClickListener(v -> {
            if (unreadCount > 0) {
                messageLayout.scrollToPosition(Math.max(1, messageLayout.getAdapter().getItemCount() - unreadCount));
                unreadCount = 0;
                refreshJumpButton();
            } else {
                scrollToEnd();
            }
        });
        messageLayout.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (!messageLayout.canScrollVertically(1)) {
                    newMessageCount = 0;
                }
                refreshJumpButton();
            }
        });
        messageLayout.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                RecyclerView.Adapter<?> adapter = messageLayout.getAdapter();
                if (positionStart + itemCount != adapter.getItemCount()) {
                    return;
                }
                TUIMessageBean last = ((MessageAdapter) adapter).getItem(adapter.getItemCount() - 1);
                if (last != null && !last.isSelf() && messageLayout.canScrollVertically(1)) {
                    newMessageCount += itemCount;
                    refreshJumpButton();
                } else {
                    scrollToEnd();
                }
            }
        });
    }

    private void refreshJumpButton() {
        int count = unreadCount > 0 ? unreadCount : newMessageCount;
        if (count > 0) {
            jumpButton.setBackground(toNewMessageDrawable);
            jumpButton.setText(String.valueOf(count));
            jumpButton.setVisibility(VISIBLE);
        } else if (messageLayout.canScrollVertically(1)) {
            jumpButton.setBackground(toBottomDrawable);
            jumpButton.setText("");
            jumpButton.setVisibility(toBottomDrawable == null ? GONE : VISIBLE);
        } else {
            jumpButton.setVisibility(GONE);
        }
    }

    public void setToBottomDrawable(Drawable drawable) {
        toBottomDrawable = drawable;
    }

    public void setToNewMessageDrawable(Drawable drawable) {
        toNewMessageDrawable = drawable;
    }

    public void setUnreadCount(int count) {
        unreadCount = count;
        refreshJumpButton();
    }

    public void setPresenter(ChatPresenter presenter) {
        this.presenter = presenter;
        presenter.setMessageListAdapter((MessageAdapter) messageLayout.getAdapter());
        messageLayout.setPresenter(presenter);
    }

    public void setOnRevokeOtherMessageListener(OnRevokeOtherMessageListener listener) {
        messageLayout.setOnRevokeOtherMessageListener(listener);
    }

    /** Shows the chat and loads its latest messages (set the presenter first). */
    public void setChatInfo(ChatInfo chatInfo) {
        if (chatInfo == null) {
            return;
        }
        titleBar.getMiddleTitle().setText(chatInfo.getChatName());
        inputLayout.setChatInfo(chatInfo);
        if (presenter != null) {
            presenter.loadMessage(0, null, new IUIKitCallback<List<TUIMessageBean>>() {
                @Override
                public void onSuccess(List<TUIMessageBean> data) {
                    scrollToEnd();
                }

                @Override
                public void onError(String module, int errCode, String errMsg) {
                }
            });
        }
    }

    public void sendMessage(TUIMessageBean message, boolean retry) {
        if (presenter == null) {
            return;
        }
        presenter.sendMessage(message, retry, null);
        scrollToEnd();
    }

    public void scrollToEnd() {
        messageLayout.scrollToEnd();
        newMessageCount = 0;
        refreshJumpButton();
    }
}
