/*
 * Renders a vote ranking: position number, nickname, formatted vote count, user avatar, and one
 * gift image shared by every row. setGiftUrl replaces that shared image URL and rebinds all rows.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter;

import app.config.NumberFormatter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.chatRoom.VoteUserBean;
import com.velrelin.lite.R;

import java.util.Locale;

import image.ImageLoader;

public class VoteDetailRankAdapter extends BaseQuickAdapter<VoteUserBean, BaseViewHolder> {
    private RequestManager glide;
    /**
     * Starts empty, so rows bound before setGiftUrl is called load an empty URL for the gift.
     */
    private String giftUrl = "";

    public VoteDetailRankAdapter(Context context) {
        super(R.layout.item_vote_detail_rank);
        glide = ImageLoader.with(context);
    }

    @Override
    protected void convert(BaseViewHolder holder, VoteUserBean voteUserBean) {
        // The rank comes from the holder's adapter position, not from the bean; a row at adapter
        // position 3 shows "3".
        holder.setText(R.id.text_vote_rank, String.valueOf(holder.getAdapterPosition()));
        holder.setText(R.id.text_user_name, voteUserBean.getNickname());
        // Any exception from the number formatting falls back to the text "0" instead of failing
        // the bind.
        try {
            holder.setText(R.id.text_vote_number, NumberFormatter.formatContributionKLocale(voteUserBean.getNumber(), Locale.ENGLISH));
        } catch (Exception e) {
            holder.setText(R.id.text_vote_number, "0");
        }
        glide.load(voteUserBean.getUser_avatar())
                .into((ImageView) holder.getView(R.id.image_user_avatar));
        glide.load(giftUrl)
                .into((ImageView) holder.getView(R.id.image_vote_gift));

    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
        // Every row shows the same gift URL, so the whole list is rebound rather than a single
        // item.
        notifyDataSetChanged();
    }
}
