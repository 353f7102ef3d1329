/*
 * Binds paged chat room ranking entries. Each row gets a thumbnail avatar, a 1-based rank number
 * taken from the adapter position, a frame icon looked up by that position, and a nickname colored
 * and styled by VIP level. Every entry except a rank hint also gets its member number and a gender
 * icon. The ranking type given at construction decides, when each view holder is created, whether
 * the gross value column is visible, so that choice is fixed for the adapter's lifetime.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter;

import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.Rankings;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.velrelin.lite.R;

import image.ImageLoader;

import app.users.LevelHelper;

import app.util2.AppUtils;
import app.util2.GlideUtils;
import app.util2.ImageUrlUtils;
import app.util2.StringFormatter;

/**
 * 聊天室的贡献榜和排行榜
 */
public class ChatRoomRankingListAdapter extends BaseLoadMoreQuickAdapter<Rankings, BaseViewHolder> {

    private RequestManager imageManager;
    private RequestOptions placeholderOptions;

    /**
     * Fixed at construction; only the value 1 makes the value column visible.
     */
    private int rankingType;// 为 1 时显示数值

    public ChatRoomRankingListAdapter(Context context, int type) {
        super(R.layout.item_chat_room_ranking_list);
        imageManager = ImageLoader.with(context);
        placeholderOptions = GlideUtils.getOptions(R.drawable.ic_default_user);
        this.rankingType = type;
    }


    /**
     * Maps positions 0, 1 and 2 to the first, second and third place frames, and returns 0 for any
     * other position.
     */
    private int getRankIcon(int position) {
        int result = 0;
        switch (position) {
            case 0:
                result = R.drawable.chat_room_ranking_top1;
                break;
            case 1:
                result = R.drawable.chat_room_ranking_top2;
                break;
            case 2:
                result = R.drawable.chat_room_ranking_top3;
                break;
        }
        return result;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Rankings item) {
        // Hint entries hide the id text and clear the nickname's compound drawables, while every
        // other entry shows the id and sets the gender icon. Both branches set these views because
        // recycled holders keep whatever the previous row left.
        if (item.isRankHint()) {
            helper.setGone(R.id.tv_id, true);
            TextView nicknameView = helper.getView(R.id.tv_nickname);
            nicknameView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        } else {
            helper.setGone(R.id.tv_id, false);
            helper.setText(R.id.tv_id, StringFormatter.formatRes(R.string.user_id_format, item.getUser_no()));
            //设置性别图标
            TextView nicknameView = helper.getView(R.id.tv_nickname);
            AppUtils.setGenderDrawable(nicknameView, item.getSex());
        }

        // The color is derived from both the VIP value and the VIP time, with the normal text
        // color resource passed as the third argument.
        helper.setTextColor(R.id.tv_nickname, LevelHelper.getLevelColor(item.getVip(), item.getVip_time(), R.color.text_normal));
        imageManager
                .load(ImageUrlUtils.thumbnailUrl(item.getAvatar()))
                .apply(placeholderOptions)
                .into((ImageView) helper.getView(R.id.avatar_ranking));
        helper.setText(R.id.tv_ranking, String.valueOf(helper.getAdapterPosition() + 1));//位置默认是从0开始的

        helper.setText(R.id.tv_nickname, item.getNickname());
        TextViewUserName nikeNameTextView = helper.getView(R.id.tv_nickname);
        // Uses the real VIP value, not the one used for the color above, and passes whether the
        // entry is a hint.
        nikeNameTextView.applyVipLevel(item.getRealVip(), item.isRankHint());

        helper.setText(R.id.gross_value, item.getSummy());
        // The frame is looked up by the same adapter position as the rank number, so only the
        // first three rows get one of the three frame drawables.
        imageManager.load(getRankIcon(helper.getAdapterPosition())).into((ImageView) helper.getView(R.id.avatar_frame));

        LevelHelper.setVipIcon((ImageView) helper.getView(R.id.icon_svip), item.getSVIP());
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder helper = super.onCreateDefViewHolder(parent, viewType);
        // getViewOrNull lets the adapter work with a layout that lacks gross_value. Visibility is
        // set once per holder here and is never changed during binding.
        View viewOrNull = helper.getViewOrNull(R.id.gross_value);
        //仅类型为 1 时显示数值
        if (rankingType == 1) {
            if (null != viewOrNull) {
                viewOrNull.setVisibility(View.VISIBLE);
            }
        } else {
            if (null != viewOrNull) {
                viewOrNull.setVisibility(View.GONE);
            }
        }
        return helper;
    }
}
