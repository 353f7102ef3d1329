/*
 * Shows a chat-room floating badge with a voting user's round avatar and vote count. The base
 * float view inflates the layout id returned here, and initViews binds the avatar and value views.
 * setVoteUserBean writes to both views, so it can only run after initViews. It can then be called
 * again and again to refresh the badge.
 */
package com.lorvofen.liaoba.view.chatRoom.view.vote;

import app.config.NumberFormatter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.lorvofen.liaoba.bean.chatRoom.VoteUserBean;
import com.lorvofen.liaoba.view.chatRoom.view.ChatRoomBaseFloatView;
import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Locale;

import app.util2.GlideUtils;
import app.util2.ImageUrlUtils;

public class ChatRoomVoteFloatView extends ChatRoomBaseFloatView {

    public ChatRoomVoteFloatView(Context context) {
        super(context);
    }

    public ChatRoomVoteFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatRoomVoteFloatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getCustomViewLayoutId() {
        return R.layout.view_chat_room_vote_float;
    }

    /**
     * Bound in initViews; they stay null until then.
     */
    CircleImageView avatarView;
    TextView valueText;
    /**
     * The bean whose avatar is currently loaded; it is used only to compare user ids on the next
     * update.
     */
    VoteUserBean voteUser;
    @Override
    public void initViews(View view) {
        avatarView = view.findViewById(R.id.avatar);
        valueText = view.findViewById(R.id.value);
    }

    public void setVoteUserBean(VoteUserBean voteUserBean) {
        // The avatar is fetched again only for the first user or when the user id changes.
        // Repeated updates for the same user only refresh the count and do not reload the image.
        if (voteUser == null || !voteUser.getUser_id().equals(voteUserBean.getUser_id())){
            voteUser = voteUserBean;
            GlideUtils.loadImage(context, ImageUrlUtils.thumbnailUrl(voteUserBean.getUser_avatar()),
                    avatarView);
        }

        // The count is rewritten on every call. It is formatted with an English locale, so its
        // digits do not follow the device language.
        valueText.setText(NumberFormatter.formatContributionKLocale(voteUserBean.getNumber(), Locale.ENGLISH));
    }
}
