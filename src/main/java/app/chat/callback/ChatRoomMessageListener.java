/*
 * Holds the chat room activity that owns this finger-guessing dialog listener, in a final public
 * field.
 */
package app.chat.callback;

import chatroom.dialog.FingerGuessingVsDialog;
import com.velrelin.lite.view.room.activity.ChatRoomActivity;

public final class ChatRoomMessageListener implements FingerGuessingVsDialog.FingerGuessingListener {
    public final ChatRoomActivity owner;

    public ChatRoomMessageListener(ChatRoomActivity owner) {
        this.owner = owner;
    }
}
