/*
 * Binds paged blacklist members into rows with a Glide-loaded avatar, a gender icon after the
 * nickname, the member number and a ban time. A display mode fixed at construction picks which
 * text each row gets. The remove button and its label are registered as child clicks, so the
 * hosting screen handles removal through the adapter's child-click listener.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter;

import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvofen.liaoba.bean.BlackMember;
import com.lorvofen.liaoba.view.common.adapter.BaseLoadMoreQuickAdapter;
import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import image.ImageLoader;

import app.util2.AppUtils;
import app.util2.DateFormatter;
import app.util2.GlideUtils;
import app.util2.StringFormatter;

/**
 * 新的黑名单列表
 */
public class ChatRoomBlackListNewAdapter extends BaseLoadMoreQuickAdapter<BlackMember, BaseViewHolder> {

    /**
     * Glide request manager tied to the context given at construction and reused for every row.
     */
    private RequestManager imageManager;
    private RequestOptions placeholderOptions;

    // 显示模式：0 为默认样式，1、2 为其他列表样式
    private int displayMode;

    /**
     * Uses the standard blacklist layout with display mode 0.
     */
    public ChatRoomBlackListNewAdapter(Context context) {
        this(R.layout.item_chat_room_black_list, context, 0);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BlackMember item) {
        // The placeholder options are built once from the default user drawable and shared by all
        // rows.
        imageManager.load(item.getAvatar())
                .apply(placeholderOptions)
                .into((CircleImageView) helper.getView(R.id.avatar));

        TextView nicknameView = helper.getView(R.id.nickname);
        //男女图标
        nicknameView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, AppUtils.getGenderIcon(item.getSex()), null);

        // Mode 2 and the default mode both show who added the ban with a formatted time, but mode
        // 2 uses the creation time and the default mode uses the open time; mode 1 shows only the
        // creation time.
        switch (displayMode) {
            case 2: {
                helper.setText(R.id.nickname, item.getNickname() + " " + StringFormatter.formatRes(R.string.user_id_format, item.getUser_no()));
                helper.setText(R.id.time, item.getAdd_member() + " " + StringFormatter.formatRes(R.string.account_ban_time, DateFormatter.formatDate(item.getCreate_time(), "yyyy-MM-dd HH:mm")));
            }
            break;
            case 1: {
                // Mode 1 appends the number inline after a literal "ID:" label instead of using
                // the formatted string resource.
                helper.setText(R.id.nickname, item.getNickname() + "  ID:" + item.getUser_no());
                helper.setText(R.id.time, DateFormatter.formatDate(item.getCreate_time(), "yyyy-MM-dd HH:mm"));
            }
            break;
            default: {
                helper.setText(R.id.nickname, item.getNickname());
                // Only the default mode fills the separate userNo view, which shows the formatted
                // number in parentheses.
                helper.setText(R.id.userNo, "(" + StringFormatter.formatRes(R.string.user_id_format, item.getUser_no()) + ")");
                helper.setText(R.id.time, item.getAdd_member() + " " + StringFormatter.formatRes(R.string.account_ban_time, DateFormatter.formatDate(item.getOpentime(), "yyyy-MM-dd HH:mm")));
            }
        }

    }

    /**
     * Lets other screens reuse this binding with their own layout, which must contain the views
     * that the chosen mode writes to.
     */
    public ChatRoomBlackListNewAdapter(int layoutResId, Context context, int displayMode) {
        super(layoutResId);
        imageManager = ImageLoader.with(context);
        placeholderOptions = GlideUtils.getOptions(R.drawable.ic_default_user);
        this.displayMode = displayMode;
        // Clicks on the remove button or its word are delivered as child clicks.
        addChildClickViewIds(R.id.remove, R.id.remove_word);
    }

}
