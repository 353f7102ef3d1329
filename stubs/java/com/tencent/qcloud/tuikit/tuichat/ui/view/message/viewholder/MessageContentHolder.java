// Stand-in for TUIChat's MessageContentHolder (Tencent TUIKit, this build): a message row with the sender's
// avatar, name and badges, the send status and a bubble (msgContentFrame) that holds the holder's own layout.
// Built in code; the badges of a group sender come from ILevelResListener.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupSimpleMember;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.interfaces.ILevelResListener;

/**
 * Builds the row in code while the super constructor runs: createBody lays out the avatars, the
 * name and badge line, the send status and the bubble frame, and returns that frame so the
 * subclass layout is inflated into it. Each layoutViews call then fills the row for one message:
 * the side and avatar follow isSelf, the name is the name card, else the nickname, else the sender
 * ID, and the bubble gets a fresh copy of its drawable. Finally it calls layoutVariableViews.
 * notifyMemberInfo redraws the badges only while this row still holds that same message.
 */
public abstract class MessageContentHolder extends MessageBaseHolder {
    protected FrameLayout msgContentFrame;
    // Set in createBody, which runs inside the super constructor: no field initializers here.
    private LinearLayout row;
    private LinearLayout column;
    private ImageView leftUserIcon;
    private ImageView rightUserIcon;
    private TextView usernameText;
    private ImageView roleIcon;
    private ImageView vipIcon;
    private ImageView wealthIcon;
    private ImageView charmIcon;
    private ImageView activeIcon;
    private ProgressBar sendingProgress;
    private ImageView failIcon;
    private TUIMessageBean current;

    public MessageContentHolder(View itemView) {
        super(itemView);
    }

    @Override
    ViewGroup createBody(ViewGroup root) {
        Context context = root.getContext();
        int pad = dp(context, 8);
        row = new LinearLayout(context);
        row.setPadding(pad, pad / 2, pad, pad / 2);
        leftUserIcon = avatar(context);
        rightUserIcon = avatar(context);
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        LinearLayout nameRow = new LinearLayout(context);
        nameRow.setGravity(Gravity.CENTER_VERTICAL);
        usernameText = new TextView(context);
        usernameText.setTextSize(12);
        nameRow.addView(usernameText);
        roleIcon = badge(nameRow);
        vipIcon = badge(nameRow);
        wealthIcon = badge(nameRow);
        charmIcon = badge(nameRow);
        activeIcon = badge(nameRow);
        column.addView(nameRow);
        LinearLayout contentRow = new LinearLayout(context);
        contentRow.setGravity(Gravity.CENTER_VERTICAL);
        sendingProgress = new ProgressBar(context);
        contentRow.addView(sendingProgress, new LinearLayout.LayoutParams(dp(context, 16), dp(context, 16)));
        failIcon = new ImageView(context);
        failIcon.setImageResource(android.R.drawable.stat_notify_error);
        contentRow.addView(failIcon, new LinearLayout.LayoutParams(dp(context, 16), dp(context, 16)));
        msgContentFrame = new FrameLayout(context);
        contentRow.addView(msgContentFrame);
        column.addView(contentRow);
        LinearLayout.LayoutParams columnParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        columnParams.setMargins(pad, 0, pad, 0);
        row.addView(leftUserIcon);
        row.addView(column, columnParams);
        row.addView(rightUserIcon);
        root.addView(row, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return msgContentFrame;
    }

    private static int dp(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    private static ImageView avatar(Context context) {
        ImageView view = new ImageView(context);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setLayoutParams(new LinearLayout.LayoutParams(dp(context, 40), dp(context, 40)));
        return view;
    }

    private static ImageView badge(LinearLayout parent) {
        ImageView view = new ImageView(parent.getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(parent.getContext(), 14));
        params.setMarginStart(dp(parent.getContext(), 4));
        view.setAdjustViewBounds(true);
        parent.addView(view, params);
        return view;
    }

    public abstract void layoutVariableViews(TUIMessageBean msg, int position);

    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        super.layoutViews(msg, position);
        current = msg;
        boolean self = msg.isSelf();
        column.setGravity(self ? Gravity.END : Gravity.START);
        ImageView icon = self ? rightUserIcon : leftUserIcon;
        leftUserIcon.setVisibility(self ? View.INVISIBLE : View.VISIBLE);
        rightUserIcon.setVisibility(self ? View.VISIBLE : View.INVISIBLE);
        int radius = properties.avatarRadius;
        icon.setClipToOutline(radius > 0);
        icon.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(),
                        Math.min(radius, Math.min(view.getWidth(), view.getHeight()) / 2f));
            }
        });
        if (msg.getFaceUrl() != null && !msg.getFaceUrl().isEmpty()) {
            Glide.with(icon).load(msg.getFaceUrl()).placeholder(properties.avatarResId).into(icon);
        } else if (properties.avatarResId != 0) {
            Glide.with(icon).clear(icon);
            icon.setImageResource(properties.avatarResId);
        }
        String name = msg.getV2TIMMessage() != null && msg.getV2TIMMessage().getNameCard() != null
                && !msg.getV2TIMMessage().getNameCard().isEmpty() ? msg.getV2TIMMessage().getNameCard() : msg.getNickName();
        usernameText.setText(name == null || name.isEmpty() ? msg.getSender() : name);
        usernameText.setVisibility(self ? properties.rightNameVisibility : (msg.isGroup() ? View.VISIBLE : View.GONE));
        Drawable bubble = self ? properties.rightBubble : properties.leftBubble;
        msgContentFrame.setBackground(bubble == null || bubble.getConstantState() == null ? bubble
                : bubble.getConstantState().newDrawable(itemView.getResources()));
        sendingProgress.setVisibility(self && msg.getStatus() == TUIMessageBean.MSG_STATUS_SENDING ? View.VISIBLE : View.GONE);
        failIcon.setVisibility(self && msg.getStatus() == TUIMessageBean.MSG_STATUS_SEND_FAIL ? View.VISIBLE : View.GONE);
        showMemberInfo(msg);
        if (msg.isGroup() && msg.getSenderInfo() == null && properties.levelListener != null) {
            properties.levelListener.setSenderMemberInfo(msg, this);
        }
        msgContentFrame.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onMessageClick(v, position, msg);
            }
        });
        msgContentFrame.setOnLongClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onMessageLongClick(v, position, msg);
            }
            return true;
        });
        icon.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onUserIconClick(v, position, msg);
            }
        });
        icon.setOnLongClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onUserIconLongClick(v, position, msg);
            }
            return true;
        });
        layoutVariableViews(msg, position);
    }

    /** Shows the sender's member card once it has been set on the message, if this row still shows it. */
    public void notifyMemberInfo(TUIMessageBean msg) {
        if (msg == current) {
            showMemberInfo(msg);
        }
    }

    private void showMemberInfo(TUIMessageBean msg) {
        GroupSimpleMember member = msg.isGroup() ? msg.getSenderInfo() : null;
        int role = msg.getGroupRole() != 0 ? msg.getGroupRole() : member == null ? 0 : member.role;
        int roleRes = !msg.isGroup() ? 0 : role == 1 ? properties.ownerRoleResId : role == 2 ? properties.adminRoleResId
                : role == 3 ? properties.memberRoleResId : 0;
        show(roleIcon, roleRes == 0 ? null : itemView.getContext().getDrawable(roleRes));
        Drawable vip = null;
        if (member != null && member.vip > 0 && properties.vipLevelResId != 0) {
            vip = itemView.getContext().getDrawable(properties.vipLevelResId);
            if (vip != null) {
                vip.setLevel(member.vip);
            }
        }
        show(vipIcon, vip);
        ILevelResListener levels = properties.levelListener;
        show(wealthIcon, member == null || levels == null ? null : levels.getGroupWealthLevelImage(member.wealth));
        show(charmIcon, member == null || levels == null ? null : levels.getGroupCharmLevelImage(member.charm));
        show(activeIcon, member == null || levels == null ? null : levels.getGroupActiveLevelImage(member.active));
    }

    private static void show(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
        view.setVisibility(drawable == null ? View.GONE : View.VISIBLE);
    }
}
