/*
 * Renders turntable gift choices, each showing either a free icon or the gift's large thumbnail
 * with its count. The first position is styled differently from the rest: it never shows the gold
 * total and has its own selected and unselected backgrounds. Selection is read from each item's
 * isSelect flag on every bind.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.chatRoom.TurntableGift;
import com.velrelin.lite.R;

import image.ImageLoader;

import app.util2.GlideUtils;
import app.util2.SpanUtils;

public class ChatRoomTurntableGiftAdapter extends BaseQuickAdapter<TurntableGift, BaseViewHolder> {

    /**
     * Glide manager tied to the context given at construction.
     */
    private RequestManager imageManager;
    private int selectedIndex = 0;

    /**
     * Kept for formatting the count text in convert.
     */
    private Context context;

    public ChatRoomTurntableGiftAdapter(Context context) {
        super(R.layout.item_chat_room_turntable_gift);
        this.context = context;
        imageManager = ImageLoader.with(context);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TurntableGift item) {
        //显示免费图标,如果免费显示免费图标
        if (item.isFree()) {
            //免费
            imageManager.load(R.drawable.chat_room_turn_start_icon_free)
                    .apply(GlideUtils.getTransparentOptions())
                    .into((ImageView) helper.getView(R.id.thumb));

            // Free items clear the count text so that a recycled row does not keep a previous
            // gift's number.
            helper.setText(R.id.number, "");

        } else {
            imageManager
                    .load(item.getBig_thumb())
                    .into((ImageView) helper.getView(R.id.thumb));

            // The count is formatted through SpanUtils using the stored context.
            helper.setText(R.id.number, SpanUtils.formatNumber(context, item.getNumber()));

        }

        // Position 0 gets the pre and nor backgrounds and a hidden gold view; every other position
        // gets the pre2 and nor2 backgrounds and shows the item's total gold. Both branches set
        // the selection marker to visible or gone, so recycled rows match their item.
        if (helper.getAdapterPosition() == 0) {
            //第一个不显示金币
            helper.setGone(R.id.gold, true);
            if (item.isSelect()) {
                helper.getView(R.id.item_view).setBackgroundResource(R.drawable.chat_room_turn_start_item_bg_pre);
                helper.getView(R.id.is_select).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.item_view).setBackgroundResource(R.drawable.chat_room_turn_start_item_bg_nor);
                helper.getView(R.id.is_select).setVisibility(View.GONE);
            }
        } else {
            helper.setGone(R.id.gold, false);
            helper.setText(R.id.gold, item.getTotalGold());
            if (item.isSelect()) {
                helper.getView(R.id.item_view).setBackgroundResource(R.drawable.chat_room_turn_start_item_bg_pre2);
                helper.getView(R.id.is_select).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.item_view).setBackgroundResource(R.drawable.chat_room_turn_start_item_bg_nor2);
                helper.getView(R.id.is_select).setVisibility(View.GONE);
            }
        }

    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
