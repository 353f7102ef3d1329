/*
 * Shows a MenuPickerDialog for the context, listing the given OperationType items and sending
 * clicks to the listener; the dialog is shown at once and not returned.
 */
package app.chatroom2;

import android.content.Context;

import app.chatroom.action.OperationType;
import chatroom.dialog.MenuPickerDialog;

public class ChatRoomLauncher {
    public static void launch(Context context, final MenuPickerDialog.OnMenuItemClickListener listener, OperationType... items) {
        MenuPickerDialog dialog = new MenuPickerDialog(context);
        dialog.setMenuItems(items);
        dialog.setListener(listener);
        dialog.show();
    }
}
