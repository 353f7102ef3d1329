package room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;
import app.chatroom.ChatRoomInfoEditViewModel;
import app.chatroom3.ChatRoomManager;
import app.chatroom.action.OperationType;
import app.users.UserCache;
import chatstate.ChatRoomUserState;
import com.velrelin.lite.R;
import standin.ProfileOps;
import com.velrelin.lite.view.room.activity.ChatRoomActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 22: the owner renames the room (an empty name is refused) and turns the gift effects off in its
 * operation panel. Job 64: a super admin in another user's room puts it first, locks it and closes it.
 */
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

        ChatRoomActivity.bindingOf(room).viewBottom.chatRoomBottomMoreTools.performClick();
        room.findViewById(R.id.chat_room_gift_effect_on_off).performClick();
        assertTrue(UserCache.INSTANCE.isRoomHideGiftEffect());
    }

    @Test
    public void superAdminPutsFirstLocksAndClosesARoom() throws Exception {
        Other owner = other("7002210");
        String roomId = createRoom(owner);
        String busier = createRoom(owner);
        Other guest = other("7002211");
        enter(guest, busier);
        enter(owner, busier);
        ProfileOps.makeSuperAdmin(Integer.parseInt(signIn("7002212").getUser_id()));
        ChatRoomActivity room = openRoom(roomId, "");
        assertTrue(await(() -> ChatRoomManager.getInstance().isCurrentRoom(roomId)));

        room.chatRoomSeatOperations(new ChatRoomUserState(OperationType.SUPER_ROOM_FIRST));
        assertTrue(await(() -> roomId.equals(answer(guest, "op", "get_country_room_list", "country_id", "0")
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject().get("room_id").getAsString())));
        ChatRoomUserState lock = new ChatRoomUserState(OperationType.SUPER_ROOM_LOCK);
        lock.setMessage("spam");
        room.chatRoomSeatOperations(lock);
        assertTrue(await(() -> answer(guest, "op", "room", "operate", "join_room", "room_id", roomId).get("status").getAsInt() == 4006));
        ChatRoomManager.getInstance().getRoleView().onRoomClosure(); // a super admin's entry of the room's card
        assertTrue(await(() -> answer(guest, "op", "room", "operate", "join_room", "room_id", roomId).get("status").getAsInt() == 4003));
    }
}
