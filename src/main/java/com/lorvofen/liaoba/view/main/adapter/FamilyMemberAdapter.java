/*
 * Binds a family member row: the user number prefixed with "ID:", the nickname with a gender
 * drawable, today's and this month's income, and a circular avatar. The Glide manager is created
 * lazily from the first bound row and reused for every later one.
 */
package com.lorvofen.liaoba.view.main.adapter;

import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.home.FamilyMemberBean;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util2.AppUtils;
import app.util2.StringFormatter;

public class FamilyMemberAdapter extends BaseLoadMoreQuickAdapter<FamilyMemberBean.Member, BaseViewHolder> {

    private RequestManager requestManager;

    protected FamilyMemberAdapter() {
        super(0);
    }

    @Override
    protected void convert(BaseViewHolder holder, FamilyMemberBean.Member item) {
        // A user number of 1234, for example, is shown as "ID:1234".
        holder.setText(R.id.text_member_id, "ID:" + item.getUser_no());
        TextView textView = holder.getView(R.id.text_member_name);
        textView.setText(item.getNickname());
        // The raw sex value is first converted to a gender code by StringFormatter, then AppUtils
        // draws the matching icon on the name view.
        AppUtils.setGenderDrawable(textView, StringFormatter.getGenderCode(item.getSex()));

        //今日收益
        holder.setText(R.id.text_income_day, item.getToday_money());
        //本月收益
        holder.setText(R.id.text_income_month, item.getMonth_money());
        //头像
        if (requestManager == null) requestManager = Glide.with(holder.itemView);
        // The avatar URL is loaded as given, with no resizing or placeholder.
        requestManager.load(item.getAvatar())
                .into((CircleImageView) holder.getView(R.id.image_member_avatar));

    }

}
