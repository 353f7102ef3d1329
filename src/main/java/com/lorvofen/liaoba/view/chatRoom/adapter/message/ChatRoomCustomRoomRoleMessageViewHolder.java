/*
 * Renders a room-role row whose button is found under the follow id. Each bind routes that
 * button's click to the RoomRoleListener from the payload, handing over the button itself.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter.message;

import android.view.View;
import android.widget.TextView;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage;
import com.velrelin.lite.R;
import com.stfalcon.chatkit.messages.MessageHolders;

public class ChatRoomCustomRoomRoleMessageViewHolder extends MessageHolders.IncomingTextMessageViewHolder<ChatRoomMessage> {

    private TextView roleView;

    public ChatRoomCustomRoomRoleMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
        roleView = itemView.findViewById(R.id.follow);
    }

    public static class RoomRoleListenerHolder {
        public RoomRoleListener listener;
    }

    public interface RoomRoleListener {
        void onRoleAction(TextView textView);
    }

    /**
     * Hands the listener the button, not the clicked view. Only the holder is checked for null.
     */
    private void onRoleClick(RoomRoleListenerHolder holder, View v) {
        if (holder != null) {
            holder.listener.onRoleAction(roleView);
        }
    }

    @Override
    public void onBind(ChatRoomMessage message) {
        super.onBind(message);
        RoomRoleListenerHolder holder = (RoomRoleListenerHolder) payload;
        roleView.setEnabled(roleView.isEnabled());
        // Replaced on every bind, so a recycled row never keeps an old holder.
        roleView.setOnClickListener(v -> onRoleClick(holder, v));
    }
}
