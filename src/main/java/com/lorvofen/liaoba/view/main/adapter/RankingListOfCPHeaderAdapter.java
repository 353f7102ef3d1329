/*
 * Binds the leading entries of a couple ranking as header cards. Each card shows both partners'
 * avatars, names, gender icons, level colours and VIP medals, plus the pair's value. Positions 0,
 * 1 and 2 get a matching headwear frame for both partners and a place badge. Positions beyond 2
 * leave the headwear and badge views untouched. Drawables are resolved through the context field,
 * and Glide loads go through a RequestManager created from the first bound view.
 */
package com.lorvofen.liaoba.view.main.adapter;

import android.content.Context;
import android.widget.ImageView;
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
import app.util2.ResourceUtils;

public class RankingListOfCPHeaderAdapter extends BaseLoadMoreQuickAdapter<RankingCPBean, BaseViewHolder> {
    /**
     * The context handed to ResourceUtils.getDrawable2 when the headwear and badge drawables are
     * resolved.
     */
    private Context context;
    private RequestManager requestManager;

    @Override
    protected void convert(BaseViewHolder holder, RankingCPBean item) {
        int position = holder.getAdapterPosition();
        if (requestManager == null) {
            // Glide.with(View) ties these requests to the lifecycle of the fragment or activity
            // that hosts the view.
            requestManager = Glide.with(holder.itemView);
        }
        // Both partners get the same tier's headwear, and iv_no shows the matching place badge.
        // Position 0 uses the t1 frame with the moodno1 badge, position 1 uses t2 with moodno2,
        // and position 2 uses t3 with moodno3.
        if (position == 0) {
            ((ImageView) holder.getView(R.id.user_headwear1)).setImageDrawable(ResourceUtils.getDrawable2(context, R.drawable.ranking_cp_t1));
            ((ImageView) holder.getView(R.id.user_headwear2)).setImageDrawable(ResourceUtils.getDrawable2(context, R.drawable.ranking_cp_t1));
            ((ImageView) holder.getView(R.id.iv_no)).setImageDrawable(ResourceUtils.getDrawable2(context, R.drawable.ranking_cp_icon_moodno1));

        } else if(position == 1){
            ((ImageView) holder.getView(R.id.user_headwear1)).setImageDrawable(ResourceUtils.getDrawable2(context, R.drawable.ranking_cp_t2));
            ((ImageView) holder.getView(R.id.user_headwear2)).setImageDrawable(ResourceUtils.getDrawable2(context, R.drawable.ranking_cp_t2));
            ((ImageView) holder.getView(R.id.iv_no)).setImageDrawable(ResourceUtils.getDrawable2(context, R.drawable.ranking_cp_icon_moodno2));

        }else if(position == 2){
            ((ImageView) holder.getView(R.id.user_headwear1)).setImageDrawable(ResourceUtils.getDrawable2(context, R.drawable.ranking_cp_t3));
            ((ImageView) holder.getView(R.id.user_headwear2)).setImageDrawable(ResourceUtils.getDrawable2(context, R.drawable.ranking_cp_t3));
            ((ImageView) holder.getView(R.id.iv_no)).setImageDrawable(ResourceUtils.getDrawable2(context, R.drawable.ranking_cp_icon_moodno3));

        }

        // Each name colour comes from that partner's own vip level and vip time, with white passed
        // as the colour argument.
        holder.setTextColor(R.id.user_name1, LevelHelper.getLevelColor(item.getVip(),item.getVip_time(),R.color.white));
        holder.setTextColor(R.id.user_name2, LevelHelper.getLevelColor(item.getAccepter_vip(),item.getAccepter_vip_time(),R.color.white));
        // Both avatars are loaded from thumbnail addresses derived from the raw avatar strings.
        requestManager.
                load(ImageUrlUtils.thumbnailUrl(item.getAvatar()))
                .into((CircleImageView) holder.getView(R.id.user_avatar1));

        requestManager
                .load(ImageUrlUtils.thumbnailUrl(item.getAccepter_avatar()))
                .into((CircleImageView) holder.getView(R.id.user_avatar2));

        holder.setText(R.id.user_name1, item.getNickname());
        holder.setText(R.id.user_name2, item.getAccepter_nickname());

        // The casts assume user_name1 and user_name2 are TextViews. Each gender icon is attached
        // to the same view that holds that partner's name.
        AppUtils.setGenderDrawable(((TextView) holder.getView(R.id.user_name1)),item.getSex());
        AppUtils.setGenderDrawable(((TextView) holder.getView(R.id.user_name2)),item.getAccepter_sex());


        holder.setText(R.id.tv_value, item.getValue());


        // Each medal uses the same vip level and vip time pair that coloured the matching name
        // above.
        holder.setImageDrawable(R.id.vip_medal1,LevelHelper.getMedalDrawable(item.getVip(),  item.getVip_time()));
        holder.setImageDrawable(R.id.vip_medal2,LevelHelper.getMedalDrawable(item.getAccepter_vip(),  item.getAccepter_vip_time()));


    }

    /**
     * Passes layout resource 0 to the base constructor. Being protected, the constructor is only
     * reachable from this package or a subclass.
     */
    protected RankingListOfCPHeaderAdapter() {
        super(0);
    }
}
