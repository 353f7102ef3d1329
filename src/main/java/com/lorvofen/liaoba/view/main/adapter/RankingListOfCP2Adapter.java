/*
 * Binds the couple ranking rows that follow the top three. Each row shows both partners' avatars,
 * names, gender icons, level colours and VIP medals, plus the pair's value. The displayed rank is
 * the adapter position plus 3, and only position 1 gets the highlighted background. Glide requests
 * go through a RequestManager created from the first bound row's context and reused for every
 * later row.
 */
package com.lorvofen.liaoba.view.main.adapter;

import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.RankingCPBean;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.users.LevelHelper;

import app.util2.AppUtils;
import app.util2.ImageUrlUtils;

public class RankingListOfCP2Adapter extends BaseLoadMoreQuickAdapter<RankingCPBean, BaseViewHolder> {
    private RequestManager requestManager;

    @Override
    protected void convert(BaseViewHolder holder, RankingCPBean item) {
        int position = holder.getAdapterPosition();
        // Position plus 3 is added as ints first, then joined with an empty string, so position 1
        // shows "4". The text form matters because setText with an int argument treats it as a
        // string resource id.
        holder.setText(R.id.tv_ranking,position+3+"");
        if (position==1){
            // Position 1 gets the highlighted card background, and every other position is reset
            // to white. Without the reset, a recycled holder would keep the highlight.
            holder.getView(R.id.root_view).setBackgroundResource(R.drawable.bg_fragment_ranking_list_cp);
        }else {
            holder.getView(R.id.root_view).setBackgroundResource(R.color.white);
        }

        holder.setTextColor(R.id.user_name1, LevelHelper.getLevelColor(item.getVip(),item.getVip_time(),R.color.text_555));
        holder.setTextColor(R.id.user_name2, LevelHelper.getLevelColor(item.getAccepter_vip(),item.getAccepter_vip_time(),R.color.text_555));
        // Created only once, from the context of whichever row binds first.
        if (requestManager == null) requestManager = Glide.with(holder.itemView.getContext());
        requestManager.
                load(ImageUrlUtils.thumbnailUrl(item.getAvatar()))
                .into((CircleImageView) holder.getView(R.id.user_avatar1));

        requestManager
                .load(ImageUrlUtils.thumbnailUrl(item.getAccepter_avatar()))
                .into((CircleImageView) holder.getView(R.id.user_avatar2));

        holder.setText(R.id.user_name1, item.getNickname());
        holder.setText(R.id.user_name2, item.getAccepter_nickname());

        AppUtils.setGenderDrawable(((TextView) holder.getView(R.id.user_name1)),item.getSex());
        AppUtils.setGenderDrawable(((TextView) holder.getView(R.id.user_name2)),item.getAccepter_sex());

        holder.setText(R.id.tv_value, item.getValue());


        // Each partner's medal comes from their own vip level and vip time, the same pair that
        // sets their name colour above.
        holder.setImageDrawable(R.id.vip_medal1,LevelHelper.getMedalDrawable(item.getVip(),  item.getVip_time()));
        holder.setImageDrawable(R.id.vip_medal2,LevelHelper.getMedalDrawable(item.getAccepter_vip(),  item.getAccepter_vip_time()));



    }

    protected RankingListOfCP2Adapter() {
        super(0);
    }
}
