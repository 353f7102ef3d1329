/*
 * Shows recently banned orders in a load-more list. Each row shows the avatar thumbnail, the
 * nickname with its ID, the end time and the frozen nickname. Avatar taps go to the child-click
 * listener.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import com.bumptech.glide.request.RequestOptions;

import android.content.Context;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.mine.OrderHallBean;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util2.DateFormatter;
import app.util2.GlideUtils;
import app.util2.ImageUrlUtils;

public class OrderRecentlyBannedAdapter extends BaseLoadMoreQuickAdapter<OrderHallBean, BaseViewHolder> {
    private RequestManager requestManager;
    private RequestOptions placeholder;

    public OrderRecentlyBannedAdapter(Context context) {
        super(R.layout.item_order_recently_banned);
        // The request manager comes from the GlideUtils helper with the default user drawable, not
        // from ImageLoader.
        requestManager = GlideUtils.getRequestManagerWithSkip(context, R.drawable.ic_default_user);
        // The same default user drawable is applied again as the per-request placeholder.
        placeholder = GlideUtils.getOptions(R.drawable.ic_default_user);
        addChildClickViewIds(R.id.user_avatar);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderHallBean item) {
        requestManager.load(ImageUrlUtils.thumbnailUrl(item.getAvatar()))
                .apply(placeholder)
                .into((CircleImageView) holder.getView(R.id.user_avatar));
        // The nickname and user number form one label; for example, nickname Ann with number 12
        // shows "Ann(ID:12)".
        holder.setText(R.id.user_name, item.getNickname()+"(ID:"+item.getUser_no()+")");
        // The end time is shown to the minute in the "yyyy-MM-dd HH:mm" pattern.
        holder.setText(R.id.time, DateFormatter.format(item.getEnd_time(), "yyyy-MM-dd HH:mm"));
        holder.setText(R.id.super_admin, item.getFrozen_nickname());
    }
}
