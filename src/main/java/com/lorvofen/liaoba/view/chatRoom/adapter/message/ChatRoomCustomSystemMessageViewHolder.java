/*
 * Renders system messages in a chat room, picking one tap action per message. onBind first makes
 * the text open the sender when a user id and listener exist. Next it may replace the text with a
 * gift broadcast. Then it takes the first match among lottery, turntable, PK invite and notice,
 * and each match adds a trailing icon and replaces the click handler. The handlers reach
 * ChatRoomActivity through ChatRoomManager's listener or the text view's context. Where that isn't
 * the activity, most of them do nothing.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter.message;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomNotice;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.bean.chatRoom.TurntableGift;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.velrelin.lite.R;
import com.velrelin.lite.view.home.mine.activity.MallActivity;
import com.velrelin.lite.view.room.activity.ChatRoomActivity;
import com.velrelin.lite.view.room.activity.WebViewActivity;
import com.velrelin.lite.view.user.activity.NobleDetailActivity;
import com.velrelin.lite.view.user.activity.UserDetailActivity;
import com.stfalcon.chatkit.messages.MessageHolders;

import app.config.AppNavigator;

import app.chatroom3.ChatRoomManager;

import app.chatroom.lottery.LotteryDialog;

import pk.PkManager;

import app.chatroom4.ChatRoomEnterUtil;

import toast.ToastUtils;

import app.users.UserCache;

import app.util2.AppUtils;
import app.util2.ResourceUtils;
import app.util2.SpanUtils;

public class ChatRoomCustomSystemMessageViewHolder extends MessageHolders.IncomingTextMessageViewHolder<ChatRoomMessage> {

    private int textColor = ResourceUtils.getColor2(BaseApplication.getInstance(), R.color.chat_room_text_color2);

    public ChatRoomCustomSystemMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
    }

    public static class SystemMessageListenerHolder {
        public SystemUserClickListener listener;
    }

    public interface SystemUserClickListener {
        void onUserClick(ChatRoomUser user);
    }

    /**
     * Does no null checks of its own. onBind installs it only after checking the holder and its
     * listener.
     */
    private static void onUserClick(SystemMessageListenerHolder holder, ChatRoomMessage message, View v) {
        holder.listener.onUserClick(message.getUser());
    }

    /**
     * Status 2 opens a dialog showing this message's lottery info. Any other status defers to the
     * activity's own lottery handler.
     */
    private static void onLotteryClick(ChatRoomMessage message, View v) {
        if (ChatRoomManager.getInstance().getListener() instanceof ChatRoomActivity) {
            if (message.getLotteryInfo().getStatus() == 2) {
                new LotteryDialog(((ChatRoomActivity) ChatRoomManager.getInstance().getListener())).showInfo(message.getLotteryInfo());
            } else {
                ((ChatRoomActivity) ChatRoomManager.getInstance().getListener()).onLotteryClick();
            }
        }
    }

    /**
     * Turntable type 2 is passed on as 2, and every other type as 1.
     */
    private void onTurntableClick(ChatRoomMessage message, View v) {
        if (text.getContext() instanceof ChatRoomActivity) {
            ((ChatRoomActivity) text.getContext()).updateTurntable(message.getTurntable().getType() != 2 ? 1 : 2);
        }
    }

    /**
     * end_time is in seconds, so the current time is divided to match. With end_time 1000 and a
     * current time of 940 s, 60 seconds remain. The invite opens only while time remains and only
     * for the user it names.
     */
    private static void onPkInviteClick(ChatRoomMessage message, View v) {
        int endTime = (int) (message.getPkRecInvite().getEnd_time() - System.currentTimeMillis() / 1000);
        if (message.getPkRecInvite().getOther_id() == UserCache.getId() && endTime > 0) {
            PkManager.INSTANCE.showRecInvite(message.getPkRecInvite());
        }
    }

    /**
     * Negative types act inside ChatRoomActivity, and positive types open other screens or rooms.
     * Type 0 never arrives here, because bindNotice wires no click for it. Unknown types show a
     * default toast.
     */
    private static void onNoticeClick(ChatRoomNotice notice, TextView v, View view) {
        switch (notice.getType()) {
            case -1:
                if (v.getContext() instanceof ChatRoomActivity) {
                    ((ChatRoomActivity) v.getContext()).toggleCharmCalculation();
                }
                break;
            case 3:
                if (!AppUtils.hasEmptyString(notice.getRoom_id())) {
                    ChatRoomEnterUtil.enterRoom(v.getContext(), notice.getRoom_id());
                }
                break;
            case -3:
                if (v.getContext() instanceof ChatRoomActivity) {
                    ((ChatRoomActivity) v.getContext()).showUserCard(null);
                }
                break;
            case -2:
                if (v.getContext() instanceof ChatRoomActivity) {
                    ((ChatRoomActivity) v.getContext()).showLuckyFruit();
                }
                break;
            case 5:
                MallActivity.start(v.getContext(), 0);
                break;
            case 2:
                AppNavigator.openAccountDetail(v.getContext());
                break;
            //独立的web页跳转
            case 1:
                if (!TextUtils.isEmpty(notice.getJump_link())) {
                    WebViewActivity.open(v.getContext(), notice.getJump_link(), "");
                }
                break;
            case 4:
                if (!TextUtils.isEmpty(notice.getUser_id())) {
                    UserDetailActivity.launchByUserId(v.getContext(), notice.getUser_id());
                }
                break;
            case 6:
                v.getContext().startActivity(new Intent(v.getContext(), NobleDetailActivity.class));
                break;
            case 9:
                if (v.getContext() instanceof ChatRoomActivity) {
                    ((ChatRoomActivity) v.getContext()).showLuckyBox();
                }
                break;
            default:
                ToastUtils.showToast(v.getContext(),R.string.gift_send_message_tips_default);
                break;
        }
    }

    /**
     * Type 0 shows plain text without an icon and leaves the click listener as onBind set it.
     * Every other type adds the go icon and a notice click.
     */
    private void bindNotice(TextView textView, ChatRoomNotice notice) {
        if (notice.getType() == 0) {
            textView.setText(notice.getContent());
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        } else {
            textView.setText(notice.getContent());
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ResourceUtils.getDrawable2(textView.getContext(), R.drawable.icon_go), null);
            textView.setOnClickListener(v -> onNoticeClick(notice, textView, v));
        }
    }

    @Override
    public void onBind(ChatRoomMessage message) {
        super.onBind(message);
        // The base holder may find no text view in some layouts, and every later step needs it.
        if (text == null) {
            return;
        }
        SystemMessageListenerHolder holder = (SystemMessageListenerHolder) payload;
        // Without a user id or listener, the click is cleared, so a recycled row can't open a
        // stale user.
        if (!TextUtils.isEmpty(message.getChatRoomUserId()) && holder != null && holder.listener != null) {
            text.setOnClickListener(v -> onUserClick(holder, message, v));
        } else {
            text.setOnClickListener(null);
            text.setClickable(false);
        }
        // Replaces the text before the branches below, which may replace it again (PK invite,
        // notice, turntable gift label).
        if (message.getGiftBroadcastMessage() != null) {
            text.setText(SpanUtils.buildBroadcastText(text, message.getGiftBroadcastMessage()));
        }
        // The branches are exclusive, and each one replaces the sender click set above.
        if (message.getLotteryInfo() != null) {
            text.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ResourceUtils.getDrawable3(R.drawable.chat_room_lottery_icon_chat), null);
            text.setOnClickListener(v -> onLotteryClick(message, v));
        } else if (message.getTurntable() != null) {
            text.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ResourceUtils.getDrawable2(text.getContext(), R.drawable.chat_room_turn_icon_turn2), null);
            text.setOnClickListener(v -> onTurntableClick(message, v));
            // The thumb must not be null, since isEmpty is called on it. The label shows member
            // count times gift number, for example 5 members × 2 gives 10.
            if (message.getTurntable().getTurntableGift() != null && !message.getTurntable().getTurntableGift().getThumb().isEmpty()) {
                TurntableGift turntableGift = message.getTurntable().getTurntableGift();
                SpanUtils.setGiftLabel(text.getContext(), text, message.getText(), turntableGift.getThumb(), message.getTurntable().getMemberNum() * turntableGift.getNumber());
            }
        } else if (message.getPkRecInvite() != null) {
            text.setText(message.getText());
            text.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ResourceUtils.getDrawable2(text.getContext(), R.drawable.icon_go), null);
            text.setOnClickListener(v -> onPkInviteClick(message, v));
        } else if (message.getChatRoomNotice() != null) {
            bindNotice(text, message.getChatRoomNotice());
        } else {
            text.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        }
    }
}
