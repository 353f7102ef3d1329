package room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import app.chatroom3.ChatRoomManager;
import com.stfalcon.chatkit.messages.MessageInput;
import com.velrelin.lite.R;
import com.velrelin.lite.view.room.activity.ChatRoomActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 19: a line typed in the room reaches the other members and shows once, as the room echoes it; a blank line is not sent. */
@RunWith(RobolectricTestRunner.class)
public class RoomChatTest extends RoomTestSupport {

    @Test
    public void sendsALineToTheRoom() throws Exception {
        Other owner = other("7001900");
        String roomId = createRoom(owner);
        enter(owner, roomId);
        signIn("7001901");
        ChatRoomActivity room = openRoom(roomId, "");
        assertTrue(await(() -> ChatRoomManager.getInstance().isInRoom()));
        owner.frames.clear();

        MessageInput input = room.findViewById(R.id.message_input);
        EditText field = input.getInputEditText();
        ImageButton send = (ImageButton) ((LinearLayout) input).getChildAt(1);
        field.setText("   ");
        send.performClick();
        field.setText("hello room");
        send.performClick();

        assertTrue(await(() -> owner.frames.stream().anyMatch(f -> f.contains("SendToChatRoom") && f.contains("hello room"))));
        assertEquals(1, owner.frames.stream().filter(f -> f.startsWith("{\"message_id\":\"SendToChatRoom\"")).count());

        // The owner answers; once the answer shows, the room's echo of the line has come before it.
        String answer = "{\"type\":2,\"sender_id\":\"" + owner.id + "\",\"message_content\":{\"message_type\":2,\"text\":\"hi\","
                + "\"chatRoomUser\":{\"user_id\":\"" + owner.id + "\",\"name\":\"owner\"}}}";
        owner.socket.send(frame("SendToChatRoom", "room_id", roomId, "content", answer));
        assertTrue(await(() -> shown("hi") == 1));
        assertEquals(1, shown("hello room"));
    }

    /** How many lines of the room's chat say this. */
    private static long shown(String text) {
        return ChatRoomManager.getInstance().getMessagesByType((byte) 0).stream().filter(m -> text.equals(m.getText())).count();
    }
}
