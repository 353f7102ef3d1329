/*
 * Binds each customer feedback entry into a load-more list row. The row shows the question text,
 * "ID:" and "Level:" labels, the country name and the formatted creation time.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.mine.CustomerFeedbackBean;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.velrelin.lite.R;

import app.util2.DateFormatter;

/**
 * 个人中心 我的反馈 意见反馈adapter
 */
public class CustomerFeedbackAdapter extends BaseLoadMoreQuickAdapter<CustomerFeedbackBean.FeedbackBean, BaseViewHolder> {

    public CustomerFeedbackAdapter() {
        super(R.layout.item_custom_feedback);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerFeedbackBean.FeedbackBean item) {
        helper.setText(R.id.custom_feedback_question, item.getQuestion_des());
        helper.setText(R.id.text_user_no, "ID:" + item.getUser_no());
        helper.setText(R.id.text_user_level, "Level:" + item.getUserLevel());
        helper.setText(R.id.text_user_country, item.getCountryName());
        helper.setText(R.id.text_created_time, DateFormatter.formatTime(item.getCreateTime()));
        // The new-notification dot is shown only for unread entries and is removed from layout
        // once they are read.
        helper.setGone(R.id.new_notification, !item.isUnread());
    }
}
