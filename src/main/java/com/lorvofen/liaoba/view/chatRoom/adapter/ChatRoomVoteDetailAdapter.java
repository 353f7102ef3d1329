/*
 * Lists vote contributors, each row with a circular avatar, a nickname, a contribution value
 * formatted in the English locale, a 1-based rank and a crown image for the first three positions.
 * One gift image URL, stored on the adapter, is shown on every row.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter;

import app.config.NumberFormatter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.chatRoom.VoteUserBean;
import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Locale;

import app.util2.GlideUtils;
import app.util2.ImageUrlUtils;

public class ChatRoomVoteDetailAdapter extends BaseQuickAdapter<VoteUserBean, BaseViewHolder> {

    private RequestManager imageManager;
    /**
     * Shared by all rows and read on each bind, so it should be set before rows are bound.
     */
    private String giftUrl;

    public ChatRoomVoteDetailAdapter(Context context) {
        super(R.layout.item_chat_room_vote_detail);
        // A single request manager from GlideUtils with transparent settings loads both the avatar
        // and the gift image.
        imageManager = GlideUtils.getTransparentRequestManager(context);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, VoteUserBean item) {
        imageManager
                .load(ImageUrlUtils.thumbnailUrl(item.getUser_avatar()))
                .into((CircleImageView) helper.getView(R.id.avatar));
        // The gift image is requested through ImageUrlUtils resized to width 100.
        imageManager
                .load(ImageUrlUtils.resizeWidthUrl(giftUrl, 100))
                .into((ImageView) helper.getView(R.id.gift_thumb));

        helper.setText(R.id.nickname, item.getNickname());
        // Formatted with Locale.ENGLISH so the number style does not follow the device language.
        helper.setText(R.id.value, NumberFormatter.formatContributionKLocale(item.getNumber(), Locale.ENGLISH));
        int position = helper.getAdapterPosition();
        helper.setText(R.id.rank, String.valueOf((position + 1)));
        // Positions 0 to 2 show king1 to king3. Any later row makes rank_img invisible, which
        // keeps its space in the layout; for example, position 3 shows rank "4" with no crown.
        switch (position) {
            case 0:
                helper.setVisible(R.id.rank_img, true);
                helper.setImageResource(R.id.rank_img, R.drawable.chat_room_vote_king1);
                break;
            case 1:
                helper.setVisible(R.id.rank_img, true);
                helper.setImageResource(R.id.rank_img, R.drawable.chat_room_vote_king2);
                break;
            case 2:
                helper.setVisible(R.id.rank_img, true);
                helper.setImageResource(R.id.rank_img, R.drawable.chat_room_vote_king3);
                break;
            default:
                helper.setVisible(R.id.rank_img, false);
        }
    }

    /**
     * Only stores the URL; rows already on screen keep the old image until they are rebound.
     */
    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }
}
