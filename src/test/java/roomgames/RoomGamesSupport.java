package roomgames;

import com.google.gson.JsonObject;
import room.RoomTestSupport;
import com.velrelin.lite.view.room.activity.ChatRoomActivity;

import app.chatroom3.ChatRoomManager;
import app.users.UserCache;

import static org.junit.Assert.assertTrue;

/** The in-room game tests' steps beside room.RoomTestSupport's: the app's user opens its own room. */
abstract class RoomGamesSupport extends RoomTestSupport {

    /** A post to the stand-in api by the app's signed-in user. */
    static JsonObject mine(String... keyValues) throws Exception {
        return post("/user/userservice", String.valueOf(UserCache.INSTANCE.getId()), UserCache.INSTANCE.getToken(), keyValues);
    }

    /** The app's user creates its room and opens the room screen, as the app starts it, until it is in the room. */
    static ChatRoomActivity openOwnRoom() throws Exception {
        String roomId = mine("op", "room", "operate", "create_room").getAsJsonObject("data").get("room_id").getAsString();
        ChatRoomActivity room = openRoom(roomId, "");
        assertTrue(await(() -> ChatRoomManager.getInstance().isInRoom()));
        return room;
    }
}
