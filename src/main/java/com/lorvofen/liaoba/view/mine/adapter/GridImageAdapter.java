/*
 * Shows picked media as a grid with a delete button on each item. It loads each file path
 * center-cropped and shows a seconds label for videos. addData removes all footer views once a
 * video is added or the item count goes above 5.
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

public class GridImageAdapter extends BaseQuickAdapter<MediaBean, BaseViewHolder> {

    RequestManager requestManager;

    public GridImageAdapter(Context context) {
        super(R.layout.item_grid_image);
        requestManager = ImageLoader.with(context);
        // Delete taps reach the adapter's child-click listener instead of the item-click listener.
        addChildClickViewIds(R.id.image_delete_user);
    }

    @Override
    public void addData(MediaBean data) {
        super.addData(data);

        // Adding a video drops the footers at once. Adding images drops them only after
        // getItemCount exceeds 5.
        if (data.isVideo()) {
            removeAllFooterView();
        } else if (getItemCount() > 5) {
            removeAllFooterView();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaBean item) {
        ImageView img = helper.getView(R.id.feed_back_img);
        requestManager.load(item.getPath())
                .centerCrop()
                .into(img);
        helper.setVisible(R.id.image_delete_user, true);//删除
        //视频显示时间
        if (item.isVideo()) {
            // The duration is padded to two digits; for example, 7 becomes "00:07". The English
            // locale keeps the digits ASCII.
            helper.setText(R.id.text_video_duration, StringFormatter.formatWithLocale("00:%02d", Locale.ENGLISH, item.getVideoDuration()));
        } else {
            helper.setText(R.id.text_video_duration, "");
        }

    }

}
