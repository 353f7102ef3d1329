package room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;
import app.chatroom.ChatRoomInfoEditViewModel;
import app.chatroom3.ChatRoomManager;
import app.users.UserCache;
import com.velrelin.lite.view.room.activity.ChatRoomActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 22: the owner renames the room; an empty name is refused. */
@RunWith(RobolectricTestRunner.class)
public class RoomSettingsTest extends RoomTestSupport {

    @Test
    public void ownerRenamesTheRoom() throws Exception {
        signIn("7002200");
        Other me = new Other(UserCache.INSTANCE.getId(), UserCache.INSTANCE.getToken());
        String roomId = createRoom(me);
        ChatRoomActivity room = openRoom(roomId, "");
        assertTrue(await(() -> ChatRoomManager.getInstance().isInRoom()));

        ChatRoomInfoEditViewModel edit = new ViewModelProvider(room).get(ChatRoomInfoEditViewModel.class);
        edit.editInfo(roomId, 2, "  ");
        assertTrue(await(() -> edit.getErrorMessage().getValue() != null));
        edit.editInfo(roomId, 2, "Night talk");
        assertTrue(await(() -> edit.getAvatarUrl().getValue() != null));

        Other guest = other("7002201");
        assertEquals("Night talk", call(guest, "/user/userservice", "op", "room", "operate", "room_info", "room_id", roomId)
                .getAsJsonObject("data").get("room_name").getAsString());
    }
}
