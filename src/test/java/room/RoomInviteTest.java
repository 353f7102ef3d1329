package room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import app.chatroom.action.OperationType;
import app.chatroom3.ChatRoomManager;
import chatstate.ChatRoomUserState;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.velrelin.lite.R;
import com.velrelin.lite.view.room.activity.ChatRoomActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs 22, 18 and 21: the owner sets the room's password in its password dialog, and a newcomer is
 * asked for it; the owner invites a user in the room to a seat and to be a member, and the user
 * accepts both; the app's user accepts a membership from the invitation's line.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomInviteTest extends RoomTestSupport {

    @Test
    public void ownerSetsAPasswordAndInvitesAUser() throws Exception {
        signIn("7002230");
        Other me = me();
        String roomId = createRoom(me);
        Other guest = other("7002231");
        enter(guest, roomId);
        ChatRoomActivity room = openRoom(roomId, "");
        assertTrue(await(() -> ChatRoomManager.getInstance().isCurrentRoom(roomId)));

        ChatRoomManager.getInstance().getRoleView().onRoomPassword();
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.input_edit)).setText("2468");
        password.findViewById(R.id.submit).performClick();
        Other newcomer = other("7002232");
        assertTrue(await(() -> join(newcomer, roomId, "") == 1005));
        assertEquals(200, join(newcomer, roomId, "2468"));

        ChatRoomUser user = new ChatRoomUser(String.valueOf(guest.id), "guest", "");
        room.chatRoomSeatOperations(new ChatRoomUserState(OperationType.INVITE_TO_UP_SEAT, user, -1));
        room.chatRoomSeatOperations(new ChatRoomUserState(OperationType.MEMBER_CONTROL_AUTH_MEMBER, user, -1));
        assertTrue(await(() -> guest.frames.stream().anyMatch(f -> f.contains("\\\"operation\\\":4") && f.contains("\\\"seat\\\":1"))));
        assertTrue(await(() -> guest.frames.stream().anyMatch(f -> f.startsWith("{\"message_id\":\"InviteChangeRole\""))));
        call(guest, "/user/userservice", "op", "room", "operate", "mic", "room_id", roomId, "seat_number", "1", "type", "1");
        assertEquals(200, call(guest, "/user/userservice", "op", "room", "operate", "room_member_accept_invite", "room_id", roomId).get("status").getAsInt());
        assertTrue(await(() -> ChatRoomManager.getInstance().indexOfSeatUser(String.valueOf(guest.id)) == 0));
        assertTrue(call(guest, "/user/userservice", "op", "room", "operate", "room_info", "room_id", roomId)
                .getAsJsonObject("data").get("is_member").getAsBoolean());
    }

    /** The user invited to be a member accepts from the invitation's line in the room's chat. */
    @Test
    public void anInvitedUserAcceptsFromTheInvitationLine() throws Exception {
        Other owner = other("7002233");
        String roomId = createRoom(owner);
        enter(owner, roomId);
        String me = signIn("7002234").getUser_id();
        ChatRoomActivity room = openRoom(roomId, "");
        assertTrue(await(() -> ChatRoomManager.getInstance().isCurrentRoom(roomId)));

        call(owner, "/user/userservice", "op", "room", "operate", "room_member_invite", "room_id", roomId, "other_id", me);
        assertTrue(await(() -> chatView(room, R.id.follow) != null));
        chatView(room, R.id.follow).performClick();
        assertTrue(await(() -> answer(me(), "op", "room", "operate", "room_info", "room_id", roomId)
                .getAsJsonObject("data").get("is_member").getAsBoolean()));
    }

    private static int join(Other who, String roomId, String password) {
        return answer(who, "op", "room", "operate", "join_room", "room_id", roomId, "password", password)
                .get("status").getAsInt();
    }
}
