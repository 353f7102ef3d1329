/*
 * Binds couple ranking rows with both partners' avatars, nicknames, gender icons and the pair's
 * value, using the plain BaseQuickAdapter without load-more handling. The avatar strings go to
 * Glide unchanged, through a RequestManager created from the first bound view and reused for every
 * later row.
 */
package com.lorvofen.liaoba.view.main.adapter;

import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.RankingCPBean;
import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util2.AppUtils;

public class RankingListOfMyCpAdapter extends BaseQuickAdapter<RankingCPBean, BaseViewHolder> {
    private RequestManager requestManager;

    @Override
    protected void convert(BaseViewHolder helper, RankingCPBean item) {
        // Glide.with(View) ties the requests to the lifecycle of the fragment or activity that
        // hosts the first bound view.
        if (requestManager == null) requestManager = Glide.with(helper.itemView);
        // Unlike the other ranking adapters, the raw avatar strings are loaded without a thumbnail
        // rewrite.
        requestManager.
                load(item.getAvatar())
                .into((CircleImageView) helper.getView(R.id.user_avatar1));

        requestManager
                .load(item.getAccepter_avatar())
                .into((CircleImageView) helper.getView(R.id.user_avatar2));

        helper.setText(R.id.user_name1, item.getNickname());
        helper.setText(R.id.user_name2, item.getAccepter_nickname());

        AppUtils.setGenderDrawable(((TextView) helper.getView(R.id.user_name1)),item.getSex());
        AppUtils.setGenderDrawable(((TextView) helper.getView(R.id.user_name2)),item.getAccepter_sex());


        helper.setText(R.id.tv_value, item.getValue());
    }

    /**
     * Passes layout resource 0 to BaseQuickAdapter. Being protected, the constructor limits
     * creation to this package and to subclasses.
     */
    protected RankingListOfMyCpAdapter() {
        super(0);
    }
}
