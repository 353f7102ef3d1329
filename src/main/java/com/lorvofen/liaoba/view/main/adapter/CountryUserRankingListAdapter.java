/*
 * Renders user ranking rows: avatar, a rank shown as an image for the top three and as a number
 * after that, nickname colored and styled by VIP data, ID, gender icon, medal, SVIP icon, and
 * optionally a total value. The rank comes from the adapter position. Rows with isRankHint set
 * hide the ID block and the medal. rankType is fixed in the constructor and decides whether the
 * gross value is shown. Creating a view holder also aligns the SVIP icon once for right-to-left
 * layouts.
 */
package com.lorvofen.liaoba.view.main.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.Rankings;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserNo;
import com.velrelin.lite.R;

import app.users.LevelHelper;

import app.util2.AppUtils;
import app.util2.ImageLoadKt;
import app.util2.SpanUtils;

public class CountryUserRankingListAdapter extends BaseLoadMoreQuickAdapter<Rankings, BaseViewHolder> {
    private RequestManager requestManager; // 用于加载用户头像
    private int rankType;

    public CountryUserRankingListAdapter(Context context, int rankType) {
        super(R.layout.item_ranking_list);
        // One Glide manager tied to the constructor's context serves every row's avatar.
        this.requestManager = Glide.with(context);
        this.rankType = rankType;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder holder, Rankings item) {
        ImageLoadKt.loadUserAvatarRequest(requestManager, item.getAvatar(), R.drawable.ic_default_user).into((ImageView) holder.getView(R.id.avatar_ranking)); //头像

        // Ranks are 1-based: position 0 gives rank 1 and the rank_1 image span, while position 9
        // falls to the default branch and shows the text "10".
        int rank = holder.getAdapterPosition() + 1;
        switch (rank) {
            case 1 -> holder.setText(R.id.tv_ranking, SpanUtils.makeImageSpan(R.drawable.rank_1)); // 排名
            case 2 -> holder.setText(R.id.tv_ranking, SpanUtils.makeImageSpan(R.drawable.rank_2));
            case 3 -> holder.setText(R.id.tv_ranking, SpanUtils.makeImageSpan(R.drawable.rank_3));
            default -> holder.setText(R.id.tv_ranking, String.valueOf(rank));
        }
        //昵称颜色
        holder.setTextColor(R.id.tv_nickname, LevelHelper.getLevelColor(item.getVip(), item.getVip_time(), R.color.text_normal));
        ((TextViewUserName) holder.getView(R.id.tv_nickname)).applyVipLevel(item.getRealVip(),item.isRankHint());
        holder.setText(R.id.tv_nickname, item.getNickname()); //用户名

        // Hint rows hide both the medal and the ID block.
        if (item.isRankHint()){
            holder.setGone(R.id.vip_medal, true);
            holder.setGone(R.id.ll_id_info, true);
        }else {
            // Normal rows show the ID block and pass the user number together with the real VIP
            // level to the ID view.
            holder.setGone(R.id.ll_id_info, false);
            ((TextViewUserNo) holder.getView(R.id.tv_id)).setUserNo(item.getUser_no(),item.getRealVip());
// 设置性别图标到用户名TextView的右侧
            TextView tv_nickname = holder.getView(R.id.tv_nickname);
            // The gender icon goes in the relative end slot, so it sits after the name in either
            // text direction.
            tv_nickname.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, AppUtils.getGenderIcon(item.getSex()), null);
            // 处理勋章图片
            Drawable medalDrawable = LevelHelper.getMedalDrawable(item.getVip(), item.getVip_time());
            // Both branches set the medal's visibility, so a recycled row never keeps a medal from
            // its previous user.
            if (medalDrawable == null) {
                holder.setGone(R.id.vip_medal, true); //隐藏徽章
            } else {
                holder.setGone(R.id.vip_medal, false); //显示徽章
                holder.setImageDrawable(R.id.vip_medal, medalDrawable);  // 设置勋章图片
            }
        }

        // The SVIP icon is set on every row, hint rows included.
        LevelHelper.setVipIcon(((ImageView) holder.getView(R.id.icon_svip)), item.getSVIP());  //SVIP徽章

        // Only rankType 1 shows the gross value; any other type hides it.
        if (rankType == 1) {
            holder.setText(R.id.gross_value, item.getSummy());
            holder.getView(R.id.gross_value).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.gross_value).setVisibility(View.GONE);
        }
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateDefViewHolder(parent, viewType);
        ImageView svipIcon = holder.findView(R.id.icon_svip);
        // This is done once, when the holder is created, because it depends only on layout
        // direction. findView gives null if the layout lacks the view, hence the check.
        if (AppUtils.isRtl && svipIcon != null) {
            svipIcon.setScaleType(ImageView.ScaleType.FIT_END);
        }
        return holder;
    }

}
