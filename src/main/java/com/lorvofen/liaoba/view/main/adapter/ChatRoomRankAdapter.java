/*
 * Binds ranked chat room rows: a 200 square thumbnail, online count, name, announcement, a lock
 * icon and an optional country flag. When showRankBadge is set, the first three positions also get
 * a medal image. The Glide manager is created lazily from the first bound row's view and reused
 * for every later row.
 */
package com.lorvofen.liaoba.view.main.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.velrelin.lite.R;

import app.util2.ImageUrlUtils;

public class ChatRoomRankAdapter extends BaseQuickAdapter<ChatRoom, BaseViewHolder> {

    private RequestManager requestManager;
    private boolean showRankBadge;

    protected ChatRoomRankAdapter() {
        super(0);
    }

    @Override
    protected void convert(BaseViewHolder holder, ChatRoom item) {
        // Created once, on the first bind, from that row's view; later binds reuse it.
        if (requestManager == null) requestManager = Glide.with(holder.itemView);
        requestManager.load(ImageUrlUtils.cropFillSquareUrl(item.getRoom_avatar(), 200))
                .into((ImageView) holder.getView(R.id.chat_room_thumb));
        holder.setText(R.id.online_num, String.valueOf(item.getOnline_num()));//人数
        holder.setText(R.id.name, String.valueOf(item.getRoom_name()));//频道名
        // The lock icon shows only when the room has a non-empty password.
        holder.getView(R.id.is_lock).setVisibility(item.getPassword().isEmpty() ? View.GONE : View.VISIBLE);//是否加密
        holder.setText(R.id.announcement, item.getRoom_report());//公告
        if (showRankBadge) {
            // Positions 0, 1 and 2 map to the first, second and third badge. Any later position
            // keeps drawable 0, which leaves the ImageView with no image, so a recycled row drops
            // an old badge.
            int index = holder.getAdapterPosition();
            int drawable = 0;
            if (index == 0) drawable = R.drawable.rank_room_no1;
            else if (index == 1) drawable = R.drawable.rank_room_no2;
            else if (index == 2) drawable = R.drawable.rank_room_no3;
            ((ImageView) holder.getView(R.id.rank_img)).setImageResource(drawable);
        }
        // The country string is passed straight to Glide as the flag source; an empty string hides
        // the flag view instead of loading it.
        if (item.getCountry().isEmpty()) {
            holder.getView(R.id.country).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.country).setVisibility(View.VISIBLE);
            requestManager.load(item.getCountry()).into((ImageView) holder.getView(R.id.country));
        }
    }
}
