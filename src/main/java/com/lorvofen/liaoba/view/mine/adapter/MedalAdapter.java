/*
 * Shows medals in a load-more grid. Each medal has a name, an image that is in full color when
 * received and greyscale otherwise, and a tag shown only while some are still available.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.Medals;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.velrelin.lite.R;

import java.util.List;

import image.ImageLoader;

public class MedalAdapter extends BaseLoadMoreQuickAdapter<Medals, BaseViewHolder> {

    private RequestManager requestManager;

    public MedalAdapter(Context context) {
        super(R.layout.item_medal_wall);
        requestManager = ImageLoader.with(context);
    }

    @Override
    protected void convert(BaseViewHolder holder, Medals item) {
        holder.setText(R.id.name, item.getProp_name());

        // The image is chosen by received state: getShop_show when received, getGrey_scale
        // otherwise.
        if (item.isReceived()) {
            requestManager.load(item.getShop_show()).into((ImageView) holder.getView(R.id.image));
        } else {
            requestManager.load(item.getGrey_scale()).into((ImageView) holder.getView(R.id.image));
        }

        // The tag is removed from layout when the available count is exactly 0.
        holder.setGone(R.id.receiver_tag, item.getAvailableCount() == 0);
    }

    /**
     * Payload updates refresh only the tag, so the image is not reloaded when just the count
     * changes.
     */
    @Override
    protected void convert(BaseViewHolder holder, Medals item, List<?> payloads) {
        holder.setGone(R.id.receiver_tag, item.getAvailableCount() == 0);
    }
}
