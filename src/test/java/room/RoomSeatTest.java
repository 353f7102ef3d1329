package room;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.chatroom.action.OperationType;
import app.chatroom3.ChatRoomManager;
import chatstate.ChatRoomUserState;
import com.velrelin.lite.view.room.activity.ChatRoomActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 18: taking a free seat; a seat someone holds stays theirs; switching to another seat. */
@RunWith(RobolectricTestRunner.class)
public class RoomSeatTest extends RoomTestSupport {

    @Test
    public void takesAFreeSeatButNotATakenOne() throws Exception {
        Other owner = other("7001800");
        String roomId = createRoom(owner);
        enter(owner, roomId);
        call(owner, "/user/userservice", "op", "room", "operate", "mic", "room_id", roomId, "seat_number", "1", "type", "1");
        String me = signIn("7001801").getUser_id();
        ChatRoomActivity room = openRoom(roomId, "");
        assertTrue(await(() -> ChatRoomManager.getInstance().isOnSeat(String.valueOf(owner.id))));

        // A tap on the taken seat 1, then on the free seat 3 (0-based 2).
        room.chatRoomSeatOperations(new ChatRoomUserState(OperationType.UP_SEAT, null, 0));
        await(() -> false);
        assertFalse(ChatRoomManager.getInstance().indexOfSeatUser(me) == 0);
        room.chatRoomSeatOperations(new ChatRoomUserState(OperationType.UP_SEAT, null, 2));
        assertTrue(await(() -> ChatRoomManager.getInstance().indexOfSeatUser(me) == 2));

        // Switching to seat 5 (0-based 4) leaves seat 3 first.
        room.chatRoomSeatOperations(new ChatRoomUserState(OperationType.SWITCH_SEAT, null, 4));
        assertTrue(await(() -> ChatRoomManager.getInstance().indexOfSeatUser(me) == 4));
    }
}
