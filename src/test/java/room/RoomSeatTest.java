package room;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import app.chatroom3.ChatRoomManager;
import com.velrelin.lite.R;
import com.velrelin.lite.Screens;
import com.velrelin.lite.view.room.activity.ChatRoomActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The user taps a free seat and takes it; a seat someone holds stays theirs; switching to another seat from its menu; the seated user's own Mute, on and off; the owner takes a guest off its seat from the guest's card. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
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
        tap(seatAvatar(room, 0));
        await(() -> false);
        assertFalse(ChatRoomManager.getInstance().indexOfSeatUser(me) == 0);
        tap(seatAvatar(room, 2));
        assertTrue(await(() -> ChatRoomManager.getInstance().indexOfSeatUser(me) == 2));

        // Seat 5's menu (its rows a finger high on the menu's own background) switches to it, leaving seat 3 first.
        tap(seatAvatar(room, 4));
        View row = Screens.onScreen(Screens.shownText(room, room.getString(R.string.chat_room_operation_switch_seat)));
        assertTrue(row.getHeight() >= 120 && ((View) row.getParent().getParent()).getBackground() != null);
        touch(row);
        assertTrue(await(() -> ChatRoomManager.getInstance().indexOfSeatUser(me) == 4));

        // The bottom bar's Mute silences me (the server's seat says voice_status 1) and shows it; a second tap lets me speak.
        View mute = ChatRoomActivity.bindingOf(room).viewBottom.chatRoomBottomMute;
        tap(mute);
        assertTrue(await(() -> mute.isSelected() && ChatRoomManager.getInstance().getSeatMembers().get(4).getVoice_status() == 1));
        tap(mute);
        assertTrue(await(() -> !mute.isSelected() && ChatRoomManager.getInstance().getSeatMembers().get(4).getVoice_status() == 0));
    }

    @Test
    public void ownerTakesAGuestOffItsSeatFromItsCard() throws Exception {
        signIn("7001802");
        String roomId = createRoom(me());
        Other guest = other("7001803");
        enter(guest, roomId);
        call(guest, "/user/userservice", "op", "room", "operate", "mic", "room_id", roomId, "seat_number", "2", "type", "1");
        ChatRoomActivity room = openRoom(roomId, "");
        assertTrue(await(() -> ChatRoomManager.getInstance().indexOfSeatUser(String.valueOf(guest.id)) == 1));

        // Once the card's pictures are in, its words and tools lie on the screen; kick off seat takes the guest off.
        View card = card(room, guest);
        assertTrue(await(() -> ((ImageView) card.findViewById(R.id.bg_img)).getDrawable() != null
                && ((ImageView) card.findViewById(R.id.chat_room_user_report)).getDrawable() != null));
        for (int tool : new int[] {R.id.chat_room_mention, R.id.chat_room_give_gift, R.id.chat_tool_member, R.id.chat_tool_kill_out_of_seat, R.id.chat_tool_kill_room}) {
            Screens.onScreen(card.findViewById(tool));
        }
        touch(card.findViewById(R.id.chat_tool_kill_out_of_seat));
        assertTrue(await(() -> ChatRoomManager.getInstance().indexOfSeatUser(String.valueOf(guest.id)) == -1));
    }
}
