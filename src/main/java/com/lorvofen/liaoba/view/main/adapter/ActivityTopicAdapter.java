/*
 * Binds topic rows, each with a banner image loaded at a resized width of 720 and a horizontal
 * nested list of room avatars. Each row gets a fresh RoomAvatarAdapter. That inner adapter uses
 * the outer requestManager and roomOptions, so they share one image loader. A tap on any avatar is
 * reported to the outer adapter's item click listener as a tap on the whole topic row.
 */
package com.lorvofen.liaoba.view.main.adapter;

import com.bumptech.glide.request.RequestOptions;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.home.ActivityTopicBean;
import com.velrelin.lite.R;

import java.util.List;

import app.util2.ImageUrlUtils;

public class ActivityTopicAdapter extends BaseQuickAdapter<ActivityTopicBean, BaseViewHolder> {

    private RequestManager requestManager;
    private Context context;
    private RequestOptions topicOptions;
    private RequestOptions roomOptions;


    protected ActivityTopicAdapter() {
        super(0);
    }

    @Override
    protected void convert(BaseViewHolder holder, ActivityTopicBean item) {
        requestManager.load(ImageUrlUtils.resizeWidthUrl(item.getAvatar(), 720))
                .apply(topicOptions)
                .into((ImageView) holder.getView(R.id.topic_img));
        // A new inner adapter and layout manager are created on every bind, so a recycled row
        // never keeps the previous topic's avatars.
        RoomAvatarAdapter roomAvatarAdapter = new RoomAvatarAdapter(item.getRoomAvatar());
        RecyclerView room_recycler = holder.getView(R.id.room_recycler);
        room_recycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        room_recycler.setAdapter(roomAvatarAdapter);
        // Forwarding is wired only if an outer listener exists when the row is bound; a listener
        // set later reaches a row only after it is bound again.
        if (this.getOnItemClickListener() != null) {
            roomAvatarAdapter.setOnItemClickListener((adapter, view, position) -> dispatchItemClick(holder, adapter, view, position));
        }
    }

    /**
     * The inner adapter, view and position are ignored; the listener gets the outer row's itemView
     * and adapter position, so it learns which topic was tapped, not which avatar.
     */
    private void dispatchItemClick(BaseViewHolder holder, BaseQuickAdapter adapter, View view, int position) {
        this.getOnItemClickListener().onItemClick(this, holder.itemView, holder.getAdapterPosition());
    }


    private class RoomAvatarAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public RoomAvatarAdapter(List<String> data) {
            super(R.layout.item_activity_topic_room_avatar, data);
        }

        @SuppressLint("CheckResult")
        @Override
        protected void convert(BaseViewHolder holder, String item) {
            // Each avatar URL is turned into a 150 square crop before loading.
            requestManager.load(ImageUrlUtils.cropFillSquareUrl(item, 150))
                    .apply(roomOptions)
                    .into((ImageView) holder.getView(R.id.image));
        }

        @Override
        public int getItemCount() {
            // At most four avatars are shown: 6 URLs give 4 rows, while 3 URLs give 3 rows through
            // the superclass count.
            if (getData().size() > 4) return 4;
            return super.getItemCount();
        }
    }
}
