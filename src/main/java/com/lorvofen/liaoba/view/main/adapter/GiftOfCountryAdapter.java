/*
 * Renders country gift wall rows: sender and receiver names and avatars, the gift image, a combo
 * icon picked from the gift count, and a name color and medal for each side from their VIP data.
 * Taps on either avatar are registered as child clicks in the constructor. Only the first row
 * shows an extra background image.
 */
package com.lorvofen.liaoba.view.main.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.discovery.DisGiftWall;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.users.LevelHelper;

import image.ImageLoader;

import app.util2.SpanUtils;

public class GiftOfCountryAdapter extends BaseLoadMoreQuickAdapter<DisGiftWall, BaseViewHolder> {
    public RequestManager requestManager;
    public Context context;

    public GiftOfCountryAdapter(Context context) {
        super(R.layout.item_gift_of_country);
        this.context = context;
        // One manager from ImageLoader, built with the constructor's context, is used for all
        // three images in every row.
        this.requestManager = ImageLoader.with(context);
        // A child click listener set on this adapter receives taps on either avatar, separately
        // from whole-row item clicks.
        this.addChildClickViewIds(R.id.sender_avatar, R.id.receiver_avatar);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void convert(BaseViewHolder holder, DisGiftWall item) {
        // setVisible switches between visible and invisible, so rows other than the first keep the
        // background's space but do not draw it.
        holder.setVisible(R.id.image_bg1, holder.getAdapterPosition() == 0);
        holder.setText(R.id.sender_name, item.getSender_name()); //送礼人姓名
        holder.setText(R.id.receiver_name, item.getRecepter_name()); //收礼人姓名
        //送礼人头像
        requestManager.load(item.getSender_avatar()).placeholder(R.drawable.ic_default_user).error(R.drawable.ic_default_user).into((CircleImageView) holder.getView(R.id.sender_avatar));
        //受礼人头像
        requestManager.load(item.getRecepter_avatar()).placeholder(R.drawable.ic_default_user).error(R.drawable.ic_default_user).into((CircleImageView) holder.getView(R.id.receiver_avatar));
        //礼物头像
        requestManager.load(item.getGift_url()).placeholder(R.drawable.ic_default_other).error(R.drawable.ic_default_other).into((ImageView) holder.getView(R.id.gift));
        //礼物连击
        ((ImageView)holder.getView(R.id.gift_combo)).setImageResource(SpanUtils.getComboIcon(item.getNumber()));
        //送礼人vip字体颜色
        holder.setTextColor(R.id.sender_name, LevelHelper.getLevelColor(item.getSenderVip(), item.getSender_vip_time(), R.color.text_normal));

        //送礼人勋章
        Drawable mDrawable = LevelHelper.getMedalDrawable(item.getSenderVip(), item.getSender_vip_time());
        // Both branches set visibility, so a recycled row never keeps the previous sender's medal.
        if (mDrawable != null) {
            holder.getView(R.id.sender_vip_medal).setVisibility(View.VISIBLE);
            holder.setImageDrawable(R.id.sender_vip_medal, mDrawable);  // 设置勋章图片
        } else {
            holder.getView(R.id.sender_vip_medal).setVisibility(View.GONE);
        }

        // The receiver's name color is taken from the receiver's VIP level and time, with
        // R.color.text_normal passed as the last argument, as for the sender.
        holder.setTextColor(R.id.receiver_name, LevelHelper.getLevelColor(item.getReceiverVip(), item.getReceiverVip_time(), R.color.text_normal)); //收礼人vip字体颜色

        //收礼人勋章
        Drawable dDrawable = LevelHelper.getMedalDrawable(item.getReceiverVip(), item.getReceiverVip_time());
        // The receiver's medal follows the same show or hide rule as the sender's.
        if (dDrawable != null) {
            holder.getView(R.id.receiver_vip_medal).setVisibility(View.VISIBLE);
            holder.setImageDrawable(R.id.receiver_vip_medal, dDrawable);  // 设置勋章图片
        } else {
            holder.getView(R.id.receiver_vip_medal).setVisibility(View.GONE);
        }
    }
}
