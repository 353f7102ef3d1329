package room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.chatroom3.ChatRoomManager;
import com.lorvofen.liaoba.view.chatRoom.activity.TreasureDetailActivity;
import com.stfalcon.chatkit.messages.MessageInput;
import com.velrelin.lite.R;
import com.velrelin.lite.view.room.activity.ChatRoomActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A line typed in the room reaches the other members and shows once, as the room echoes it; a blank line is
 * not sent; the room's chat kinds, below the broadcast bar and a gift's combo.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomChatTest extends RoomTestSupport {

    @Test
    public void sendsALineToTheRoom() throws Exception {
        Other owner = other("7001900");
        String roomId = createRoom(owner);
        enter(owner, roomId);
        signIn("7001901");
        ChatRoomActivity room = openRoom(roomId, "");
        assertTrue(await(() -> inChannel(roomId)));
        owner.frames.clear();

        MessageInput input = room.findViewById(R.id.message_input);
        EditText field = input.getInputEditText();
        ImageButton send = (ImageButton) ((LinearLayout) input).getChildAt(1);
        field.setText("   ");
        send.performClick();
        field.setText("hello room");
        send.performClick();

        assertTrue(await(() -> owner.frames.stream().anyMatch(f -> f.contains("SendToChatRoom") && f.contains("hello room"))));
        assertEquals(1, owner.frames.stream().filter(f -> f.contains("\\\"message_type\\\":2")).count());

        // The owner answers; once the answer shows, the room's echo of the line has come before it.
        String answer = "{\"type\":2,\"sender_id\":\"" + owner.id + "\",\"message_content\":{\"message_type\":2,\"text\":\"hi\","
                + "\"chatRoomUser\":{\"user_id\":\"" + owner.id + "\",\"name\":\"owner\"}}}";
        owner.socket.send(frame("SendToChatRoom", "room_id", roomId, "content", answer));
        assertTrue(await(() -> shown("hi") == 1));
        assertEquals(1, shown("hello room"));
    }

    /**
     * The room's chat kinds, each with its button: a new user's line whose "hi" sends the welcome
     * gift, the reminder to follow the room after a gift, a red packet's line that opens it.
     */
    @Test
    public void showsTheChatKindsWithTheirButtons() throws Exception {
        Other owner = other("7001910");
        String roomId = createRoom(owner);
        enter(owner, roomId);
        sendCoins("7001911", owner.id, 1000);
        String me = signIn("7001912").getUser_id();
        sendCoins("7001913", Integer.parseInt(me), 100);
        ChatRoomActivity room = openRoom(roomId, "");
        // In the room's channel once the room has heard the user come in.
        assertTrue(await(() -> owner.frames.stream().anyMatch(f -> f.contains("\\\"operation\\\":2") && f.contains(me))));

        Other newcomer = other("7001914");
        enter(newcomer, roomId);
        assertTrue(await(() -> line(room, R.id.btn_hi) != null));
        RecyclerView avatars = room.findViewById(R.id.chat_room_online_recycler);
        assertTrue(await(() -> avatars.getAdapter().getItemCount() > 0));
        line(room, R.id.btn_hi).performClick();
        assertTrue(await(() -> welcome(room) != null));
        welcome(room).findViewById(R.id.btn_send).performClick();
        assertTrue(await(() -> newcomer.frames.stream().anyMatch(f -> f.contains("\\\"message_type\\\":7")
                && f.contains("\\\"beneficiary\\\":\\\"" + newcomer.id + "\\\""))));

        call(owner, "/gift/giftservice", "op", "send_gift", "type", "1", "room_id", roomId, "gift_id", "1", "gift_number", "1", "other_ids", "[" + me + "]");
        assertTrue(await(() -> line(room, R.id.follow) != null));
        // The broadcast bar, the gift's combo and the chat's first line each read in their own place, one below the other.
        View bar = ChatRoomActivity.bindingOf(room).viewActiveContent.broadcastLayout;
        View combo = ChatRoomActivity.bindingOf(room).viewActiveContent.giftDispatcherLayout;
        View chat = ChatRoomActivity.bindingOf(room).viewActiveContent.messagesListContainer;
        assertTrue(await(() -> combo.getHeight() > 0 && bar.getBottom() <= combo.getTop() && combo.getBottom() <= chat.getTop()));
        line(room, R.id.follow).performClick();
        assertTrue(await(() -> ChatRoomManager.getInstance().getChatRoom().isFavorite()));
        assertTrue(call(me(), "/user/userservice", "op", "room", "operate", "room_info", "room_id", roomId)
                .getAsJsonObject("data").get("is_favorite").getAsBoolean());

        call(owner, "/game/gameservice", "op", "red_package", "game_op", "send_package", "room_id", roomId, "gold", "100", "number", "2", "type", "1", "target", "1");
        assertTrue(await(() -> line(room, R.id.btn_action) != null));
        line(room, R.id.btn_action).performClick();
        assertEquals(TreasureDetailActivity.class.getName(), shadowOf(room).getNextStartedActivity().getComponent().getClassName());
    }

    /** The shown welcome gift dialog's view. */
    private static View welcome(ChatRoomActivity room) {
        Fragment dialog = room.getSupportFragmentManager().findFragmentByTag("GiftSendDialog");
        return dialog == null ? null : dialog.getView();
    }

    /** The newest shown chat line's view with this id. */
    private static View line(ChatRoomActivity room, int id) {
        RecyclerView list = (RecyclerView) ChatRoomActivity.bindingOf(room).viewActiveContent.messagesListContainer.getChildAt(0);
        layOut(room.findViewById(android.R.id.content));
        for (int i = list.getChildCount() - 1; i >= 0; i--) {
            View view = list.getChildAt(i).findViewById(id);
            if (view != null) return view;
        }
        return null;
    }

    /** How many lines of the room's chat say this. */
    private static long shown(String text) {
        return ChatRoomManager.getInstance().getMessagesByType((byte) 0).stream().filter(m -> text.equals(m.getText())).count();
    }
}
