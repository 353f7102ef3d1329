/*
 * Shows a feedback entry's attachments as thumbnails. Tapping an item of type 1 plays its url in
 * the video player. Tapping any other item opens the photo gallery at the tapped position. The
 * gallery is given urls, a list that setNewInstance rebuilds to mirror the items one for one, so a
 * tap position also indexes the matching url.
 */
package com.lorvofen.liaoba.view.mine.adapter;

import com.bumptech.glide.request.RequestOptions;

import app.config.AppNavigator;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.mine.FeedbackImageBean;
import com.lorvofen.liaoba.view.common.activity.VideoPlayerActivity;
import com.velrelin.lite.R;

import java.util.ArrayList;
import java.util.List;

import image.ImageLoader;
import app.util2.AppUtils;
import app.util2.GlideUtils;

public class FeedbackImageAdapter extends BaseQuickAdapter<FeedbackImageBean, BaseViewHolder> {

    RequestManager requestManager;
    RequestOptions placeholder = GlideUtils.getOptions(R.drawable.ic_default_other);
    /**
     * Holds the urls in item order. Only setNewInstance fills it; items added by other means are
     * not mirrored here.
     */
    private List<String> urls;

    public FeedbackImageAdapter(Context context) {
        super(R.layout.item_feedback_detail_image);
        requestManager = ImageLoader.with(context);
        urls = new ArrayList<>();
        // The click handler uses the context given to the constructor to start the player or
        // gallery.
        setOnItemClickListener((adapter, view, position) -> onItemClick(context, adapter, view, position));
    }

    private void onItemClick(Context context, BaseQuickAdapter adapter, View view, int position) {
        FeedbackImageBean imageBean = getItem(position);

        // Stops quietly if no item exists at the tapped position.
        if (imageBean == null) {
            return;
        }

        if (imageBean.getType() == 1) {
            VideoPlayerActivity.start(context, imageBean.getUrl(), true);
        } else {
            // The position indexes urls, which also contains video entries, so the gallery gets
            // the tapped item's url at that same index.
            AppNavigator.openPhotoGallery(context, position, view, urls);
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, FeedbackImageBean item) {
        ImageView packageBanner = holder.getView(R.id.feedback_detail_img);

        // Only type 1 items show a duration. Others are cleared so a recycled row does not keep an
        // old duration.
        if (item.getType() == 1) {
            holder.setText(R.id.text_video_duration, item.getDuration());
        } else {
            holder.setText(R.id.text_video_duration, "");
        }

        // Using the url as the transition name ties this thumbnail to the gallery's shared-element
        // transition.
        packageBanner.setTransitionName(item.getUrl());

        // Both branches load the url the same way; they differ only in whether the play icon is
        // shown.
        if (AppUtils.isImageFile(item.getUrl())) {
            requestManager.load(item.getUrl()).apply(placeholder).into(packageBanner);
            holder.setVisible(R.id.play_icon, false);
        } else {
            //第一帧视频
            requestManager.load(item.getUrl()).apply(placeholder).into(packageBanner);
            holder.setVisible(R.id.play_icon, true);
        }
    }

    @Override
    public void setNewInstance(List<FeedbackImageBean> list) {
        // Calls super first so the displayed items change before urls is rebuilt.
        super.setNewInstance(list);
        // urls is rebuilt on every call with one entry per item, so adapter positions index it.
        urls.clear();
        // For a null or empty list, urls stays empty after the clear.
        if (list == null || list.isEmpty()) {
            return;
        }

        for (FeedbackImageBean bean : list) {
            urls.add(bean.getUrl());
        }
    }
}
