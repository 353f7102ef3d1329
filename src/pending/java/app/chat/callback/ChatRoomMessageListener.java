package app.chat.callback;

import chatroom.dialog.FingerGuessingVsDialog;

/**
 * Holds the page that created it in a final public field.
 */
public final class ChatRoomMessageListener implements FingerGuessingVsDialog.FingerGuessingListener {
    public final ChatRoomPage owner;

    public ChatRoomMessageListener(ChatRoomPage owner) {
        this.owner = owner;
    }
}
