package room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import app.chatroom3.ChatRoomManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.velrelin.lite.R;
import com.velrelin.lite.view.home.main.MainActivity;
import com.velrelin.lite.view.room.activity.ChatRoomActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 17: entering a room, being in it, leaving it, and finding it among the Me tab's recent rooms; a wrong password keeps the user out. */
@RunWith(RobolectricTestRunner.class)
public class RoomEnterTest extends RoomTestSupport {

    @Test
    public void entersAndLeavesARoom() throws Exception {
        Other owner = other("7001700");
        String roomId = createRoom(owner);
        String me = signIn("7001701").getUser_id();

        ChatRoomActivity room = openRoom(roomId, "");
        assertTrue(await(() -> ChatRoomManager.getInstance().isInRoom() && ChatRoomManager.getInstance().isCurrentRoom(roomId)));
        JsonArray online = call(owner, "/user/userservice", "op", "room", "operate", "room_online", "room_id", roomId).getAsJsonArray("data");
        assertEquals(me, online.get(online.size() - 1).getAsJsonObject().get("user_id").getAsString());

        room.exitRoom();
        assertTrue(await(() -> !ChatRoomManager.getInstance().isInRoom()));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.activity_main_group)).getChildAt(4).performClick(); // the Me tab
        assertTrue(await(() -> {
            RecyclerView recent = main.findViewById(R.id.rv_recently_room);
            return recent != null && ((BaseQuickAdapter<?, ?>) recent.getAdapter()).getData().stream()
                    .anyMatch(r -> roomId.equals(String.valueOf(((ChatRoom) r).getRoomId())));
        }));
    }

    @Test
    public void wrongPasswordKeepsTheUserOut() throws Exception {
        Other owner = other("7001702");
        String roomId = createRoom(owner);
        call(owner, "/user/userservice", "op", "room", "operate", "update_room", "room_id", roomId, "type", "3", "content", "1234");
        signIn("7001703");

        openRoom(roomId, "9999");
        await(() -> false);
        assertFalse(ChatRoomManager.getInstance().isCurrentRoom(roomId));
    }
}
