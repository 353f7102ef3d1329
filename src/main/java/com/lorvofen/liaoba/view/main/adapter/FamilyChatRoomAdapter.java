/*
 * Binds family chat room grid cells, forcing each cell to an itemSize by itemSize square. Each
 * cell shows the online count, name and lock icon, a thumbnail cropped square at 400, and an
 * optional country flag. The Glide manager is created lazily from the first thumbnail view and
 * then reused. Thumbnail and flag loads apply their own RequestOptions.
 */
package com.lorvofen.liaoba.view.main.adapter;

import com.bumptech.glide.request.RequestOptions;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.velrelin.lite.R;

import java.lang.ref.WeakReference;

import app.util2.ImageUrlUtils;

public class FamilyChatRoomAdapter extends BaseLoadMoreQuickAdapter<ChatRoom, BaseViewHolder> {

    private RequestManager requestManager;
    /**
     * Used as both width and height in pixels, so a value of 300 gives a 300×300 cell.
     */
    private int itemSize;//宽高
    private RequestOptions flagOptions = new RequestOptions();
    private RequestOptions thumbOptions = new RequestOptions();

    protected FamilyChatRoomAdapter() {
        super(0);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void convert(BaseViewHolder holder, ChatRoom item) {
        // The root view's layout params are rewritten on every bind, so recycled cells always take
        // the current itemSize.
        View root = holder.getView(R.id.root_view);
        ViewGroup.LayoutParams params = root.getLayoutParams();
        params.width = itemSize;
        params.height = itemSize;
        root.setLayoutParams(params);

        holder.setText(R.id.online_num, String.valueOf(item.getOnline_num()));
        holder.setText(R.id.name, String.valueOf(item.getRoom_name()));//频道名

        // The lock icon shows only for rooms with a non-empty password.
        holder.getView(R.id.is_lock).setVisibility(item.getPassword().isEmpty() ? View.GONE : View.VISIBLE);

        ImageView thumb = holder.getView(R.id.chat_room_thumb);
        // Created once from the first thumbnail view, then shared by every later thumbnail and
        // flag load.
        if (requestManager == null) {
            requestManager = Glide.with(thumb);
        }

        // The reference is read right away while the holder still holds the view, so the load
        // targets this row's thumbnail.
        WeakReference<ImageView> chat_room_thumb = new WeakReference<>(thumb);
        ImageView imageView = chat_room_thumb.get();
        if (imageView != null) {
            requestManager.load(ImageUrlUtils.cropFillSquareUrl(item.getRoom_avatar(), 400))
                    .apply(thumbOptions)
                    .into(imageView);
        }
        // An empty country string hides the flag; otherwise the string is loaded directly as the
        // image source, using flagOptions.
        if (item.getCountry().isEmpty()) {
            holder.getView(R.id.country).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.country).setVisibility(View.VISIBLE);
            requestManager.load(item.getCountry())
                    .apply(flagOptions)
                    .into((ImageView) holder.getView(R.id.country));
        }
    }

}
