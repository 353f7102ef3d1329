/*
 * Renders a reminder row that invites the user to follow the current chat room. When
 * ChatRoomManager's current room is already a favorite, the follow button is disabled. Otherwise
 * it is enabled, and its click goes to the FollowRemindListener taken from the payload.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter.message;

import android.view.View;
import android.widget.TextView;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage;
import com.velrelin.lite.R;
import com.stfalcon.chatkit.messages.MessageHolders;

import app.chatroom3.ChatRoomManager;

public class ChatRoomCustomRoomFollowRemindMessageViewHolder extends MessageHolders.IncomingTextMessageViewHolder<ChatRoomMessage> {

    private TextView followView;

    public ChatRoomCustomRoomFollowRemindMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
        followView = itemView.findViewById(R.id.follow);
    }

    public static class FollowRemindListenerHolder {
        public FollowRemindListener listener;
    }

    public interface FollowRemindListener {
        void onFollow(TextView textView);
    }

    /**
     * Passes followView, not the clicked view, so the listener can update the button itself. Only
     * the holder is checked for null before listener is called.
     */
    private void onFollowClick(FollowRemindListenerHolder holder, View v) {
        if (holder != null) {
            holder.listener.onFollow(followView);
        }
    }

    @Override
    public void onBind(ChatRoomMessage message) {
        super.onBind(message);
        FollowRemindListenerHolder holder = (FollowRemindListenerHolder) payload;
        // On a recycled row the disabled button may keep an earlier click listener, but a disabled
        // view does not deliver clicks.
        if (ChatRoomManager.getInstance().getChatRoom() != null && ChatRoomManager.getInstance().getChatRoom().isFavorite()) {
            followView.setEnabled(false);
        } else {
            followView.setEnabled(true);
            followView.setOnClickListener(v -> onFollowClick(holder, v));
        }
    }
}
