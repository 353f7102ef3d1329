/*
 * Same avatar-and-count badge as the chat-room float view, but built on the generic BaseFloatView.
 * It has a single context constructor. initViews must bind the views before setVoteUserBean writes
 * to them.
 */
package com.lorvofen.liaoba.view.chatRoom.view.vote;

import app.config.NumberFormatter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lorvofen.liaoba.bean.chatRoom.VoteUserBean;
import com.lorvofen.liaoba.view.common.wedget.floatView.base.BaseFloatView;
import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Locale;

import app.util2.GlideUtils;
import app.util2.ImageUrlUtils;

public class VoteFloatView extends BaseFloatView {

    public VoteFloatView(Context context) {
        super(context);
    }

    @Override
    public int getCustomViewLayoutId() {
        return R.layout.view_chat_room_vote_float;
    }

    CircleImageView avatarView;
    TextView valueText;
    VoteUserBean voteUser;
    @Override
    public void initViews(View view) {
        avatarView = view.findViewById(R.id.avatar);
        valueText = view.findViewById(R.id.value);
    }

    public void setVoteUserBean(VoteUserBean voteUserBean) {
        // The image reload is skipped while the same user id is shown, so frequent count updates
        // cost no image request.
        if (voteUser == null || !voteUser.getUser_id().equals(voteUserBean.getUser_id())){
            voteUser = voteUserBean;
            GlideUtils.loadImage(context, ImageUrlUtils.thumbnailUrl(voteUserBean.getUser_avatar()),
                    avatarView);
        }

        // The count is always refreshed and uses English number formatting whatever the device
        // locale is.
        valueText.setText(NumberFormatter.formatContributionKLocale(voteUserBean.getNumber(), Locale.ENGLISH));

    }


}
