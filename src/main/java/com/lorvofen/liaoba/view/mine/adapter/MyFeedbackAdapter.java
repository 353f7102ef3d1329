/*
 * Shows the user's own feedback entries. Each row shows the question, an optional reply with a
 * rounded gray background and an unread-reply dot.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.mine.FeedbackBean;
import com.lorvofen.liaoba.common.widget.topictext.TopicTextView;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.velrelin.lite.R;

import app.util2.DensityUtils;
import app.util2.ResourceUtils;

/**
 * 我的反馈adapter
 */
public class MyFeedbackAdapter extends BaseLoadMoreQuickAdapter<FeedbackBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, FeedbackBean item) {
        // The status/time view is always removed from layout in this list.
        helper.setGone(R.id.status_time, true);
        helper.setText(R.id.text_my_feedback, item.getQuestion_des());
        // The reply view is hidden when the reply text is empty, but its text is still set.
        helper.setGone(R.id.text_reply, item.getReplyDesc().length() == 0);
        ((TopicTextView) helper.getView(R.id.text_reply)).setTextTopic(item.getReplyDesc());
        // The dot shows only when a reply exists and it has not been read yet.
        helper.setGone(R.id.new_notification, item.isRead() || !item.IsReply());
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The rounded background is built once per created holder rather than on every bind.
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // getViewOrNull lets a layout without a reply view skip the styling instead of failing.
        View replyView = holder.getViewOrNull(R.id.text_reply);
        if (replyView != null) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(ResourceUtils.getColor3(R.color.feedback_reply_gray));
            // A 6dp corner radius is converted to pixels for the current screen density.
            drawable.setCornerRadius(DensityUtils.dpToPx(6.0F));
            replyView.setBackground(drawable);
        }
        return holder;
    }

    protected MyFeedbackAdapter() {
        super(0);
    }
}
