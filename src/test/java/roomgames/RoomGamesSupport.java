package roomgames;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import room.RoomTestSupport;
import com.velrelin.lite.view.room.activity.ChatRoomActivity;

import app.chatroom3.ChatRoomManager;

import static org.junit.Assert.assertTrue;

/** The in-room game tests' steps beside room.RoomTestSupport's: the app's user opens its own room. */
abstract class RoomGamesSupport extends RoomTestSupport {

    /** The app's user creates its room and opens the room screen, as the app starts it, until it is in the room. */
    static ChatRoomActivity openOwnRoom() throws Exception {
        String roomId = createRoom(me());
        ChatRoomActivity room = openRoom(roomId, "");
        assertTrue(await(() -> ChatRoomManager.getInstance().isCurrentRoom(roomId)));
        return room;
    }

    /** The user taps the room's bottom-bar tools button, then the menu's tile with this name. */
    static void openTool(ChatRoomActivity room, int name) throws InterruptedException {
        tap(ChatRoomActivity.bindingOf(room).viewBottom.chatRoomBottomTool);
        tapName(room, name);
    }

    /** The user taps the view shown with this name over the room (a menu's tile), once it is laid out. */
    static void tapName(ChatRoomActivity room, int name) throws InterruptedException {
        View[] found = new View[1];
        assertTrue(await(() -> (found[0] = shown(room.findViewById(android.R.id.content), room.getString(name))) != null));
        tap(found[0]);
    }

    /** The topmost view shown with a size with this text, or null. */
    private static View shown(View view, String text) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() - 1 : -1; i >= 0; i--) {
            View found = shown(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
