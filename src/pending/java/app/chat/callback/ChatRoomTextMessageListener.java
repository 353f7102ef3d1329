package app.chat.callback;

import com.lorvofen.liaoba.view.chatRoom.adapter.message.ChatRoomCustomIncomingTextMessageViewHolder;

/**
 * Keeps a final public reference to the page that created this listener.
 */
public final class ChatRoomTextMessageListener implements ChatRoomCustomIncomingTextMessageViewHolder.ChatRoomIncomingPlaceholderListener {
    public final ChatRoomPage owner;

    public ChatRoomTextMessageListener(ChatRoomPage owner) {
        this.owner = owner;
    }
}
