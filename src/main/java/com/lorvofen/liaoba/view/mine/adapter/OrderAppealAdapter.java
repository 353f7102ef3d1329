/*
 * Shows appeal orders in a load-more list. Each row shows the avatar thumbnail, nickname, "ID:"
 * number, end time, frozen nickname and an appeal button labeled with the complaint count. Taps on
 * the appeal button and the avatar go to the adapter's child-click listener.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import com.bumptech.glide.request.RequestOptions;

import android.content.Context;

import androidx.appcompat.widget.AppCompatButton;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.mine.OrderHallBean;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import image.ImageLoader;
import app.util2.DateFormatter;
import app.util2.GlideUtils;
import app.util2.ImageUrlUtils;
import app.util2.StringFormatter;

/**
 * 申述单列表
 */
public class OrderAppealAdapter extends BaseLoadMoreQuickAdapter<OrderHallBean, BaseViewHolder> {
    private RequestManager requestManager;
    private RequestOptions placeholder;

    public OrderAppealAdapter(Context context) {
        super(R.layout.item_order_appeal);
        requestManager = ImageLoader.with(context);
        // The default user drawable is used as the placeholder while each avatar loads.
        placeholder = GlideUtils.getOptions(R.drawable.ic_default_user);
        // Registers both views so that a click handler can tell an appeal tap from an avatar tap.
        addChildClickViewIds(R.id.appeal, R.id.user_avatar);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderHallBean item) {
        // Requests the thumbnail form of the avatar url instead of the full image.
        requestManager.load(ImageUrlUtils.thumbnailUrl(item.getAvatar()))
                .apply(placeholder)
                .into((CircleImageView) holder.getView(R.id.user_avatar));
        holder.setText(R.id.user_name, item.getNickname());
        holder.setText(R.id.user_no, "ID:" + item.getUser_no());
        // The end time is shown to the minute in the "yyyy-MM-dd HH:mm" pattern.
        holder.setText(R.id.time, DateFormatter.format(item.getEnd_time(), "yyyy-MM-dd HH:mm"));
        holder.setText(R.id.super_admin, item.getFrozen_nickname());
        int complainCount = item.getComplain_number();
        AppCompatButton appealBtn = holder.getView(R.id.appeal);
        // The complaint count is passed as the format argument of the order_appeal_assist string.
        appealBtn.setText(StringFormatter.getString(R.string.order_appeal_assist, complainCount));
    }
}
