/*
 * Binds couple ranking entries to rows that show one avatar, one name and a monthly value. The
 * sender's id is compared with currentUserId to choose which partner appears. convert first sets
 * the avatar's top margin from the adapter position, then loads the chosen avatar through the
 * shared requestManager and requestOptions. onViewRecycled cancels any pending Glide load on the
 * avatar, so a reused row does not receive an image meant for its previous item. convert
 * dereferences currentUserId, requestManager and requestOptions, so all three need values before
 * any row is bound.
 */
package com.lorvofen.liaoba.view.main.adapter;

import com.bumptech.glide.request.RequestOptions;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.RankingCPBean;
import com.lorvofen.liaoba.view.common.adapter.BaseAdapter;
import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util2.ImageUrlUtils;
import app.util2.StringFormatter;

public class RankingCpListOfMineAdapter extends BaseAdapter<RankingCPBean, BaseViewHolder> {
    /**
     * Compared with each item's sender id. A matching row shows the accepter's avatar, name and
     * value, and any other row shows the sender's.
     */
    private  String currentUserId;
    /**
     * Top margin in pixels for positions 1 and 3. Position 2 uses a tenth of it plus 10, so a
     * value of 120 gives 22.
     */
    private int avatarTopMargin;
    private RequestManager requestManager;
    private RequestOptions requestOptions;
    @Override
    protected void convert(BaseViewHolder holder, RankingCPBean item) {
        // The cast assumes the avatar sits in a LinearLayout. The params object is changed in
        // place, and each branch below sets topMargin, so a recycled row never keeps the margin of
        // its previous position.
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams)holder.getView(R.id.avatar).getLayoutParams();
        // Positions 1 and 3 drop by the full margin, position 2 by the reduced one, and position 0
        // and every position from 4 on use a fixed 10.
        if(holder.getAdapterPosition()==1 || holder.getAdapterPosition()==3) {
            params1.topMargin =avatarTopMargin;
        }else if(holder.getAdapterPosition()==2){
            params1.topMargin =avatarTopMargin/10+10;
        } else {
            params1.topMargin = 10;
        }

            // equals is called on currentUserId, so a null user id on the item simply fails the
            // match, while a null currentUserId throws.
            if (currentUserId.equals(item.getUser_id())) {
            // The current user is the sender, so show the partner

                if (!TextUtils.isEmpty(item.getAccepter_avatar())) {
                    // When the current user is the sender, the partner's name and monthly value are
                    // written here; an empty partner avatar clears the row below.
                    requestManager
                            .load(ImageUrlUtils.resizeWidthUrl(item.getAccepter_avatar(), 200))
                            .apply(requestOptions)
                            .placeholder(R.drawable.ic_default_user)
                            .error(R.drawable.ic_default_user)
                            .into((CircleImageView) holder.getView(R.id.avatar));
                    holder.setText(R.id.sender_name, item.getAccepter_nickname());
                    holder.setText(R.id.text_month_value, StringFormatter.formatString(R.string.month_value_format, item.getMonthValue()));
                } else {
                    // A transparent colour is loaded rather than leaving the view alone, so an
                    // avatar from this holder's previous binding is replaced.
                    requestManager
                            .load(R.color.transparent)
                            .apply(requestOptions)
                            .placeholder(R.color.transparent)
                            .error(R.color.transparent)
                            .into((CircleImageView) holder.getView(R.id.avatar));
                    // The texts are cleared for the same reason, so a recycled row never shows
                    // another pair's name or value.
                    holder.setText(R.id.sender_name, "");
                    holder.setText(R.id.text_month_value, "");
                }
            }else {

                // The current user is not the sender here, so the sender's own avatar, nickname
                // and monthly value are shown. An empty sender avatar blanks the row in the same
                // way.
                if (!TextUtils.isEmpty(item.getAvatar())) {
                    requestManager
                            .load(ImageUrlUtils.resizeWidthUrl(item.getAvatar(), 200))
                            .apply(requestOptions)
                            .placeholder(R.drawable.ic_default_user)
                            .error(R.drawable.ic_default_user)
                            .into((CircleImageView) holder.getView(R.id.avatar));
                    holder.setText(R.id.sender_name, item.getNickname());
                    holder.setText(R.id.text_month_value, StringFormatter.formatString(R.string.month_value_format, item.getMonthValue()));
                } else {
                    requestManager
                            .load(R.color.transparent)
                            .apply(requestOptions)
                            .placeholder(R.color.transparent)
                            .error(R.color.transparent)
                            .into((CircleImageView) holder.getView(R.id.avatar));
                    holder.setText(R.id.sender_name, "");
                    holder.setText(R.id.text_month_value, "");
                }

            }
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
        // findView returns null when the row lacks that view, so the clear only runs for rows that
        // have an avatar.
        ImageView avatar = (ImageView) holder.findView(R.id.avatar);
        if (avatar != null) {
            requestManager.clear(avatar);
        }
    }

    /**
     * Passes layout resource 0 to the base constructor. Being protected, the constructor can only
     * be called from this package or a subclass.
     */
    protected RankingCpListOfMineAdapter() {
        super(0);
    }
}
