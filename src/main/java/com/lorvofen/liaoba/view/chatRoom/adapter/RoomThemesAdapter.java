/*
 * Binds room-theme items into a list row, switching layout by the mode given to the first
 * constructor. In mode 2 a row shows the full image URL, the remaining time, an in-use check and a
 * delete control. In any other mode it shows the thumbnail, a price line and a selected check,
 * with delete hidden. Both paths then load the image with the shared request options, set the
 * title and toggle the GIF preview controls.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter;

import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.chatRoom.RoomThemes;
import com.velrelin.lite.R;

import image.ImageLoader;
import app.util2.DateFormatter;
import app.util2.DensityUtils;
import app.util2.GlideUtils;
import app.util2.ImageUrlUtils;
import app.util2.StringFormatter;

public class RoomThemesAdapter extends BaseQuickAdapter<RoomThemes, BaseViewHolder> {
    /**
     * Built once per adapter from a color resource and applied to every image load in convert.
     */
    private final RequestOptions normalTextColor = GlideUtils.getOptionsSkipCache(R.color.text_normal);
    private final RequestManager glide;
    private int mode;
    int itemSpacing;

    public RoomThemesAdapter(Context context, int mode) {
        super(R.layout.item_chat_room_themes);
        this.glide = ImageLoader.with(context);
        this.itemSpacing = DensityUtils.dp2px(context, 11.0F);
        this.mode = mode;
        addChildClickViewIds(R.id.preview, R.id.delete);
    }

    /**
     * Leaves mode at its default 0, so rows from this adapter always take the non-2 branch of
     * convert; only the preview child click is registered, not delete.
     */
    public RoomThemesAdapter(Context context) {
        super(R.layout.item_chat_room_themes);
        this.glide = ImageLoader.with(context);
        this.itemSpacing = DensityUtils.dp2px(context, 10.0F);

        addChildClickViewIds(R.id.preview);
    }

    @Override
    protected void convert(BaseViewHolder holder, RoomThemes roomThemes) {
        String url = "";
        // Mode 2 uses getUrl rather than getThumb and hides the price, so the price text set in
        // the other branch never shows here.
        if (mode == 2){
            url = roomThemes.getUrl();
            holder.setGone(R.id.price,true);
            holder.setGone(R.id.effect_time,false);
            holder.setText(R.id.effect_time, DateFormatter.formatRemainTime(roomThemes.getRemaintime()));
            holder.setVisible(R.id.check, roomThemes.isUse());
            holder.setGone(R.id.delete,false);
        } else {
            url = roomThemes.getThumb();
            // A price number of zero or less writes an empty price text, so such themes show no
            // cost line; only positive prices are formatted with the effective time.
            if (roomThemes.getPriceNum() > 0) {
                String priceText = StringFormatter.format(R.string.mall_cost, roomThemes.getPrice(), String.valueOf(roomThemes.getEffective_time()));
                holder.setText(R.id.price, priceText);
            } else {
                holder.setText(R.id.price, "");
            }
            holder.setVisible(R.id.check, roomThemes.isSelected());
            holder.setGone(R.id.delete,true);
        }
        // The chosen URL, full or thumbnail by mode, goes through ImageUrlUtils.resizeWidthUrl
        // with width 400 before loading into the thumbnail view.
        glide.load(ImageUrlUtils.resizeWidthUrl(url, 400))
                .apply(normalTextColor)
                .into(
                        (ImageView) holder.getView(R.id.theme_thumb));
        holder.setText(R.id.name, roomThemes.getTitle());
        // setGone with false shows a view, so the preview button and GIF tag appear only for GIF
        // themes and are hidden again for others, which matters because rows are recycled.
        if (roomThemes.isGif()) {
            holder.setGone(R.id.preview,false);
            holder.setGone(R.id.iconTagGif,false);

        } else {
           holder.setGone(R.id.preview,true);
            holder.setGone(R.id.iconTagGif,true);
        }
    }
}
