package roomgames;

import room.RoomTestSupport;
import com.velrelin.lite.view.room.activity.ChatRoomActivity;

import static org.junit.Assert.assertTrue;

/** The in-room game tests' steps beside room.RoomTestSupport's: the app's user opens its own room. */
abstract class RoomGamesSupport extends RoomTestSupport {

    /** The app's user creates its room and opens the room screen, as the app starts it, until it is in the room's channel. */
    static ChatRoomActivity openOwnRoom() throws Exception {
        String roomId = createRoom(me());
        ChatRoomActivity room = openRoom(roomId, "");
        assertTrue(await(() -> inChannel(roomId)));
        return room;
    }
}
