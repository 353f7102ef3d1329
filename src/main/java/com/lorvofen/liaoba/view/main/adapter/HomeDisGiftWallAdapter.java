/*
 * Feeds the home gift wall. Each item shows a receiver avatar, a gift image when one is present,
 * the sender name styled by level, and a receiver medal. Top margins are staggered by position
 * using a 50dp value computed once in pixels. Both images share RequestOptions with resource disk
 * caching and memory caching on. onViewRecycled clears Glide loads on both image views. sortMode
 * and displayMode both start at 1 and are reached through accessors.
 */
package com.lorvofen.liaoba.view.main.adapter;

import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.discovery.DisGiftWall;
import com.lorvofen.liaoba.view.common.adapter.BaseAdapter;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.users.LevelHelper;

import app.util2.DensityUtils;
import app.util2.ImageUrlUtils;

public class HomeDisGiftWallAdapter extends BaseAdapter<DisGiftWall, BaseViewHolder> {

    private RequestManager requestManager;
    private int sortMode = 1;
    private int displayMode = 1;
    private final RequestOptions avatarOptions;
    private int topMarginPx;

    public HomeDisGiftWallAdapter(Context context) {
        super(R.layout.item_home_discovery_gift_wall);
        this.requestManager = Glide.with(context);
        // Built once and applied to both the avatar and gift loads, so every image in the list
        // uses the same caching rules.
        avatarOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).skipMemoryCache(false);
        // Converted once to pixels: at a density of 3, for example, 50dp gives 150 px.
        this.topMarginPx = DensityUtils.dpToPx(context, 50.0F);
    }

    @Override
    protected void convert(BaseViewHolder holder, DisGiftWall item) {
        // The live layout params of the content view are edited in place on every bind.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.getView(R.id.rl_content).getLayoutParams();

        // Positions 0 and 2 get the full margin. Position 1 gets topMarginPx / 10 + 10 by integer
        // division, so 150 gives 15 + 10 = 25 px. Every later position gets 10 px.
        if (holder.getAdapterPosition() == 0 || holder.getAdapterPosition() == 2) {
            params.topMargin = topMarginPx;
        } else if (holder.getAdapterPosition() == 1) {
            params.topMargin = topMarginPx / 10 + 10;
        } else {
            params.topMargin = 10;
        }

        //收礼人头像
        requestManager.load(ImageUrlUtils.resizeWidthUrl(item.getRecepter_avatar(), 200))
                .apply(avatarOptions)
                .placeholder(R.drawable.ic_default_user)
                .error(R.drawable.ic_default_user)
                .into((CircleImageView) holder.getView(R.id.avatar));

        // An empty gift URL hides the gift image instead of loading it, so a recycled row shows no
        // stale gift.
        if (item.getGift_url().isEmpty()) {
            holder.getView(R.id.gift_img).setVisibility(View.GONE);//礼物头像
        } else {
            holder.getView(R.id.gift_img).setVisibility(View.VISIBLE);//礼物头像
            //礼物头像
            requestManager.load(ImageUrlUtils.resizeWidthUrl(item.getGift_url(), 100))
                    .apply(avatarOptions) // 应用请求选项
                    .placeholder(R.drawable.icon_gift_placeholder)
                    .error(R.drawable.icon_gift_placeholder)
                    .into((ImageView) holder.getView(R.id.gift_img));
        }

        //送礼人昵称
        TextViewUserName senderName = holder.getView(R.id.sender_name);
        // The name style comes from the sender's level only while their VIP time has not expired,
        // by way of LevelHelper.getLevelIfNotExpired.
        senderName.setNameStyle(LevelHelper.getLevelIfNotExpired(item.getSenderVip(), item.getSender_vip_time()));
        senderName.setText(item.getSender_name());

        //收礼人勋章
        Drawable mDrawable = LevelHelper.getMedalDrawable(item.getReceiverVip(), item.getReceiverVip_time());
        // Visibility is set in both branches so recycled rows never show an old medal.
        if (mDrawable == null) {
            holder.getView(R.id.vip_medal).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.vip_medal).setVisibility(View.VISIBLE);
            holder.setImageDrawable(R.id.vip_medal, mDrawable);  // 设置勋章图片
        }
    }

    /**
     * Only stores the value; rows already bound are not rebound by this call.
     */
    public void setSortMode(int sortMode) {
        this.sortMode = sortMode;
    }

    public int getDisplayMode() {
        return displayMode;
    }

    public int getSortMode() {
        return sortMode;
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
        // findView gives null when the layout lacks the id, hence the checks before clearing.
        ImageView avatar = (ImageView) holder.findView(R.id.avatar);
        ImageView giftImg = (ImageView) holder.findView(R.id.gift_img);

        // 安全地清理Glide资源
        if (avatar != null) {
            // Clearing cancels any pending load into the view and releases its image, so a reused
            // row cannot receive the previous item's picture.
            requestManager.clear(avatar);
        }
        if (giftImg != null) {
            requestManager.clear(giftImg);
        }
    }
}
