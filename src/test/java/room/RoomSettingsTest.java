package room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import app.chatroom3.ChatRoomManager;
import app.chatroom.action.OperationType;
import app.users.UserCache;
import chatstate.ChatRoomUserState;
import com.velrelin.lite.R;
import standin.ProfileOps;
import com.velrelin.lite.view.room.activity.ChatRoomActivity;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomInfoEditActivity;
import com.velrelin.lite.view.room.activity.ChatRoomSettingActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * Job 22: from the room's card the owner opens the settings, renames the room and changes its notice (the room's
 * title and card show both), sets a password that a newcomer is then asked for, and turns the gift effects off in its
 * operation panel. Job 64: a super admin in another user's room puts it first, locks it and closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
public class RoomSettingsTest extends RoomTestSupport {

    @Test
    public void ownerRenamesTheRoomAndSetsAPassword() throws Exception {
        signIn("7002200");
        Other me = me();
        String roomId = createRoom(me);
        call(me, "/user/userservice", "op", "room", "operate", "update_room", "room_id", roomId, "type", "5", "content", "Be kind");
        ChatRoomActivity room = openRoom(roomId, "");
        assertTrue(await(() -> ChatRoomManager.getInstance().isInRoom()));

        // The room's card shows its notice and level; its settings entry opens the settings.
        View card = roomCard(room);
        assertEquals("Be kind", ((TextView) card.findViewById(R.id.tv_notice)).getText().toString());
        assertFalse(((TextView) card.findViewById(R.id.chat_room_lv)).getText().toString().isEmpty());
        tap(card.findViewById(R.id.fl_setting));
        ChatRoomSettingActivity settings = Robolectric.buildActivity(ChatRoomSettingActivity.class, shadowOf(room).getNextStartedActivity()).setup().get();

        // The name's page: the owner types the new name and confirms.
        edit(settings, R.id.chat_room_name, "Night talk");
        Other newcomer = other("7002201");
        assertTrue(await(() -> "Night talk".equals(answer(newcomer, "op", "room", "operate", "room_info", "room_id", roomId)
                .getAsJsonObject("data").get("room_name").getAsString())));

        // The notice's page; the room then shows its new name and notice, and its card, opened again, the new notice.
        edit(settings, R.id.chat_room_notice, "Songs at nine");
        assertTrue(await(() -> "Songs at nine".contentEquals(ChatRoomActivity.bindingOf(room).viewBillboard.chatRoomBillboardTv.getText())));
        assertEquals("Night talk", ChatRoomActivity.bindingOf(room).viewHead.chatRoomTitle.getText().toString());
        assertEquals("Songs at nine", ((TextView) roomCard(room).findViewById(R.id.tv_notice)).getText().toString());

        // The password entry: a newcomer is then asked for it.
        tap(settings.findViewById(R.id.chat_room_pwd));
        type(settings.findViewById(R.id.input_edit), "2468");
        tap(withText(settings.getWindow().getDecorView(), settings.getString(R.string.chat_room_encrypt_confirm2)));
        assertTrue(await(() -> join(newcomer, roomId, "") == 1005));
        assertEquals(200, join(newcomer, roomId, "2468"));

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

    /** The owner taps this entry of the settings, types the text into its page and confirms it. */
    private static void edit(ChatRoomSettingActivity settings, int entry, String text) throws InterruptedException {
        tap(settings.findViewById(entry));
        ShadowActivity.IntentForResult page = shadowOf(settings).getNextStartedActivityForResult();
        ChatRoomInfoEditActivity edit = Robolectric.buildActivity(ChatRoomInfoEditActivity.class, page.intent).setup().get();
        type(edit.findViewById(R.id.info_edit), text);
        tap(withText(edit.getWindow().getDecorView(), edit.getString(R.string.sure)));
        shadowOf(settings).receiveResult(page.intent, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
    }

    private static int join(Other who, String roomId, String password) {
        return answer(who, "op", "room", "operate", "join_room", "room_id", roomId, "password", password)
                .get("status").getAsInt();
    }
}
