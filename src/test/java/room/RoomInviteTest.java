package room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.chatroom3.ChatRoomManager;
import com.velrelin.lite.R;
import com.velrelin.lite.view.room.activity.ChatRoomActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * From a user's card the owner invites the user to a seat and to be a member, and the
 * user accepts both; an empty seat's invitation picks the user from the online list; the app's user
 * accepts a membership from the invitation's line.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
public class RoomInviteTest extends RoomTestSupport {

    @Test
    public void ownerInvitesAUser() throws Exception {
        signIn("7002230");
        String roomId = createRoom(me());
        Other guest = other("7002231");
        enter(guest, roomId);
        ChatRoomActivity room = openRoom(roomId, "");
        assertTrue(await(() -> ChatRoomManager.getInstance().isCurrentRoom(roomId)));

        // The guest's card: invite to a seat (the first free one), then its member menu's membership invite.
        tap(card(room, guest).findViewById(R.id.chat_tool_invite_to_up_seat));
        assertTrue(await(() -> guest.frames.stream().anyMatch(f -> f.contains("\\\"operation\\\":4") && f.contains("\\\"seat\\\":1"))));
        tap(card(room, guest).findViewById(R.id.chat_tool_member));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.chat_room_auth_member));
        assertTrue(await(() -> guest.frames.stream().anyMatch(f -> f.startsWith("{\"message_id\":\"InviteChangeRole\""))));
        call(guest, "/user/userservice", "op", "room", "operate", "mic", "room_id", roomId, "seat_number", "1", "type", "1");
        assertEquals(200, call(guest, "/user/userservice", "op", "room", "operate", "room_member_accept_invite", "room_id", roomId).get("status").getAsInt());
        assertTrue(await(() -> ChatRoomManager.getInstance().indexOfSeatUser(String.valueOf(guest.id)) == 0));
        assertTrue(call(guest, "/user/userservice", "op", "room", "operate", "room_info", "room_id", roomId)
                .getAsJsonObject("data").get("is_member").getAsBoolean());

        // An empty seat's menu: invite to seat 3 picks the guest from the online list.
        tap(seatAvatar(room, 2));
        tapMenu(room, R.string.chat_room_operation_invite_to_seat);
        pickOnline(room, guest);
        assertTrue(await(() -> guest.frames.stream().anyMatch(f -> f.contains("\\\"operation\\\":4") && f.contains("\\\"seat\\\":3"))));
    }

    /** The user invited to be a member accepts from the invitation's line in the room's chat. */
    @Test
    public void anInvitedUserAcceptsFromTheInvitationLine() throws Exception {
        Other owner = other("7002233");
        String roomId = createRoom(owner);
        enter(owner, roomId);
        String me = signIn("7002234").getUser_id();
        ChatRoomActivity room = openRoom(roomId, "");
        assertTrue(await(() -> inChannel(roomId)));

        call(owner, "/user/userservice", "op", "room", "operate", "room_member_invite", "room_id", roomId, "other_id", me);
        assertTrue(await(() -> chatView(room, R.id.follow) != null));
        chatView(room, R.id.follow).performClick();
        assertTrue(await(() -> answer(me(), "op", "room", "operate", "room_info", "room_id", roomId)
                .getAsJsonObject("data").get("is_member").getAsBoolean()));
    }
}
