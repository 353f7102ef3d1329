/*
 * Binds couple ranking rows in list order. Each row shows both partners' avatars and
 * level-coloured names, the pair's value and a rank equal to the position plus one. Positions 0, 1
 * and 2 show the first, second and third place decoration on both heads, and every later position
 * hides them. Glide requests go through a RequestManager built from the first bound row's context
 * and reused afterwards.
 */
package com.lorvofen.liaoba.view.main.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.RankingCPBean;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.velrelin.lite.R;

import app.users.LevelHelper;

import app.util2.ImageUrlUtils;
import app.util2.ResourceUtils;

public final class RankingListOfCPAdapter extends BaseLoadMoreQuickAdapter<RankingCPBean, BaseViewHolder> {
    private RequestManager requestManager;

    @Override
    protected void convert(BaseViewHolder helper, RankingCPBean item) {
        // A null holder or item returns early and leaves the row as it was.
        if (helper == null || item == null) return;
        int position = helper.getAdapterPosition();
        // Each case sets both visibility and drawable, and the default hides both views. Holders
        // are reused, so a later row would otherwise keep a top-three decoration.
        switch (position) {
            case 0:
                helper.setVisible(R.id.user_head_1,true);
                helper.setVisible(R.id.user_head_2,true);
                helper.setImageDrawable(R.id.user_head_1,ResourceUtils.getDrawable3(R.drawable.icon_cp_rank_top_1));
                helper.setImageDrawable(R.id.user_head_2,ResourceUtils.getDrawable3(R.drawable.icon_cp_rank_top_1));
                break;
            case 1:
                helper.setVisible(R.id.user_head_1,true);
                helper.setVisible(R.id.user_head_2,true);
                helper.setImageDrawable(R.id.user_head_1,ResourceUtils.getDrawable3(R.drawable.icon_cp_rank_top_2));
                helper.setImageDrawable(R.id.user_head_2,ResourceUtils.getDrawable3(R.drawable.icon_cp_rank_top_2));
                break;
            case 2:
                helper.setVisible(R.id.user_head_1,true);
                helper.setVisible(R.id.user_head_2,true);
                helper.setImageDrawable(R.id.user_head_1,ResourceUtils.getDrawable3(R.drawable.icon_cp_rank_top_3));
                helper.setImageDrawable(R.id.user_head_2,ResourceUtils.getDrawable3(R.drawable.icon_cp_rank_top_3));
                break;
            default:
                helper.setVisible(R.id.user_head_1,false);
                helper.setVisible(R.id.user_head_2,false);
                break;
        }

        // Built only once, and kept for the lifetime of the adapter.
        if (requestManager == null) requestManager = Glide.with(helper.itemView.getContext());
        // thumbnailUrl rewrites each raw avatar address before Glide loads it into the sender's
        // and the accepter's image views.
        requestManager.
                load(ImageUrlUtils.thumbnailUrl(item.getAvatar()))
                .into((ImageView) helper.getView(R.id.user_avatar_1));

        requestManager
                .load(ImageUrlUtils.thumbnailUrl(item.getAccepter_avatar()))
                .into((ImageView) helper.getView(R.id.user_avatar_2));

        helper.setText(R.id.user_name_1, item.getNickname());
        helper.setText(R.id.user_name_2, item.getAccepter_nickname());

        // Each name colour comes from that partner's own vip level and vip time, with white passed
        // as the colour argument.
        helper.setTextColor(R.id.user_name_1,LevelHelper.getLevelColor(item.getVip(),item.getVip_time(),R.color.white));
        helper.setTextColor(R.id.user_name_2,LevelHelper.getLevelColor(item.getAccepter_vip(),item.getAccepter_vip_time(),R.color.white));

        helper.setText(R.id.tv_value, item.getValue());
        // Position 0 shows 1, and position 5 shows 6. The first three also get the head
        // decorations set above.
        helper.setText(R.id.text_rank, String.valueOf(helper.getAdapterPosition() + 1));
    }

    protected RankingListOfCPAdapter() {
        super(0);
    }
}
