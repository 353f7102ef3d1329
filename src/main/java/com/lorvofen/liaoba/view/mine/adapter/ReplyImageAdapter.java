/*
 * Shows picked media thumbnails for a reply, loading each path with a RequestManager from
 * ImageLoader, overlaying a duration label for videos, and reporting taps on the delete view as
 * child clicks.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.MediaBean;
import com.velrelin.lite.R;

import java.util.Locale;

import image.ImageLoader;
import app.util2.StringFormatter;

public class ReplyImageAdapter extends BaseQuickAdapter<MediaBean, BaseViewHolder> {

    RequestManager requestManager;

    public ReplyImageAdapter(Context context) {
        super(R.layout.item_reply_image);
        requestManager = ImageLoader.with(context);
        // Taps on this view go to the adapter's child-click listener, not the item-click listener.
        addChildClickViewIds(R.id.image_delete_custom);
    }

    @Override
    protected void convert(BaseViewHolder holder, MediaBean item) {
        requestManager.load(item.getPath()).into((ImageView) holder.getView(R.id.item_image_reply));
        if (item.isVideo()) {
            // The minutes part is always "00"; a duration of 7 gives "00:07" and 125 gives
            // "00:125".
            holder.setText(R.id.text_video_duration, StringFormatter.format("00:%02d", Locale.ENGLISH, item.getVideoDuration()));
        } else {
            // Cleared for images so a recycled row does not keep a previous video's duration.
            holder.setText(R.id.text_video_duration, "");
        }
    }
}
