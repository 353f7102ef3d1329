// Stand-in for TUIChat's MessageBaseHolder (Tencent TUIKit): a message row. The row (a vertical LinearLayout from
// MessageAdapter) gets the time line, then the holder's own layout (getVariableLayout) is inflated into it while
// the holder is constructed, so subclasses can find their views right away.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.graphics.Color;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnItemClickListener;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageAdapter;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageProperties;

public abstract class MessageBaseHolder extends RecyclerView.ViewHolder {
    /** A time line is shown when more than this has passed since the message before. */
    private static final long TIME_GAP_SECONDS = 5 * 60;

    protected TextView chatTimeText;
    protected MessageProperties properties = new MessageProperties();
    protected OnItemClickListener onItemClickListener;
    protected MessageAdapter mAdapter;
    protected ChatPresenter presenter;

    public MessageBaseHolder(View itemView) {
        super(itemView);
        ViewGroup root = (ViewGroup) itemView;
        chatTimeText = new TextView(itemView.getContext());
        chatTimeText.setGravity(Gravity.CENTER);
        chatTimeText.setTextSize(11);
        chatTimeText.setTextColor(Color.GRAY);
        root.addView(chatTimeText, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ViewGroup body = createBody(root);
        int layout = getVariableLayout();
        if (layout != 0) {
            LayoutInflater.from(itemView.getContext()).inflate(layout, body, true);
        }
    }

    /** Where the variable layout goes. */
    ViewGroup createBody(ViewGroup root) {
        return root;
    }

    public abstract int getVariableLayout();

    public void setAdapter(MessageAdapter adapter) {
        mAdapter = adapter;
        properties = adapter.getProperties();
        presenter = adapter.getPresenter();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void layoutViews(TUIMessageBean msg, int position) {
        TUIMessageBean previous = mAdapter == null ? null : mAdapter.getItem(position - 1);
        long time = msg.getMessageTime();
        if (previous == null || time - previous.getMessageTime() > TIME_GAP_SECONDS) {
            chatTimeText.setVisibility(View.VISIBLE);
            chatTimeText.setText(DateUtils.formatDateTime(itemView.getContext(), time * 1000,
                    DateUtils.isToday(time * 1000) ? DateUtils.FORMAT_SHOW_TIME
                            : DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME));
        } else {
            chatTimeText.setVisibility(View.GONE);
        }
    }
}
