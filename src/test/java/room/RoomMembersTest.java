package room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.chatroom.action.OperationType;
import app.chatroom3.ChatRoomManager;
import app.users.UserCache;
import chatstate.ChatRoomUserState;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.velrelin.lite.view.room.activity.ChatRoomActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 21: the owner removes a member from the room; the owner cannot be removed. */
@RunWith(RobolectricTestRunner.class)
public class RoomMembersTest extends RoomTestSupport {

    @Test
    public void ownerRemovesAMember() throws Exception {
        signIn("7002100");
        Other me = new Other(UserCache.INSTANCE.getId(), UserCache.INSTANCE.getToken());
        String roomId = createRoom(me);
        Other guest = other("7002101");
        enter(guest, roomId);
        ChatRoomActivity room = openRoom(roomId, "");
        assertTrue(await(() -> ChatRoomManager.getInstance().isInRoom()));

        ChatRoomUserState removeOwner = new ChatRoomUserState(OperationType.KILL_OUT_OF_ROOM, new ChatRoomUser(String.valueOf(me.id), "me", ""), 0);
        room.chatRoomSeatOperations(removeOwner);
        ChatRoomUserState removeGuest = new ChatRoomUserState(OperationType.KILL_OUT_OF_ROOM, new ChatRoomUser(String.valueOf(guest.id), "guest", ""), 0);
        room.chatRoomSeatOperations(removeGuest);

        assertTrue(await(() -> guest.frames.stream().anyMatch(f -> f.contains("\\\"operation\\\":6"))));
        assertEquals(4003, call(guest, "/user/userservice", "op", "room", "operate", "join_room", "room_id", roomId).get("status").getAsInt());
        assertEquals(200, call(me, "/user/userservice", "op", "room", "operate", "join_room", "room_id", roomId).get("status").getAsInt());
    }
}
