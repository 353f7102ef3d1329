/*
 * Holds the chat room activity that owns this incoming text placeholder listener, in a final
 * public field set once by the constructor.
 */
package app.chat.callback;

import com.lorvofen.liaoba.view.chatRoom.adapter.message.ChatRoomCustomIncomingTextMessageViewHolder;
import com.velrelin.lite.view.room.activity.ChatRoomActivity;

public final class ChatRoomTextMessageListener implements ChatRoomCustomIncomingTextMessageViewHolder.ChatRoomIncomingPlaceholderListener {
    public final ChatRoomActivity owner;

    public ChatRoomTextMessageListener(ChatRoomActivity owner) {
        this.owner = owner;
    }
}
