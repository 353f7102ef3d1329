/*
 * Lists past votes, showing each vote's gift image and its start time, on top of a load-more
 * adapter base.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.chatRoom.VoteHistoryBean;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.velrelin.lite.R;

import image.ImageLoader;
import app.util2.DateFormatter;

public class VoteHistoryAdapter extends BaseLoadMoreQuickAdapter<VoteHistoryBean, BaseViewHolder> {
    private final RequestManager glide;

    public VoteHistoryAdapter(Context context) {
        super(R.layout.item_vote_history);
        this.glide = ImageLoader.with(context);
    }

    @Override
    protected void convert(BaseViewHolder holder, VoteHistoryBean voteHistoryBean) {
        glide.load(voteHistoryBean.getGift_avatar())
                .into((ImageView) holder.getView(R.id.image_vote_gift));
        // The start time goes through DateFormatter.formatTime with a year-month-day hour:minute
        // pattern, so seconds are not shown.
        holder.setText(R.id.text_vote_time, DateFormatter.formatTime(voteHistoryBean.getStart_time(), "yyyy-MM-dd HH:mm"));
    }
}
