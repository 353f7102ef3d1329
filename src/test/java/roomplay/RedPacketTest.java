package roomplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import api.ApiUserServiceImp;
import app.chatroom3.ChatRoomManager;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.lorvofen.liaoba.bean.chatRoom.TreasureBean;
import com.velrelin.lite.R;
import com.velrelin.lite.Screens;
import com.velrelin.lite.view.room.activity.ChatRoomActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * From the room's tools menu, a user sends a world red packet into the room (a room one needs
 * wealth level 5), the room shows its float, whose tap opens the packet, and the user claims a share of it,
 * which opens after the packet's wait.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
public class RedPacketTest extends RoomPlaySupport {

    @Test
    public void sendsAWorldRedPacketAndClaimsAShare() throws Exception {
        Other owner = other("7035000");
        String roomId = createRoom(owner);
        enter(owner, roomId);
        Other me = signedIn("7035001");
        call(me, "/user/userservice", "op", "sign");
        first(ApiUserServiceImp.INSTANCE.getAppConfig());
        ChatRoomActivity room = openRoom(roomId, "");
        assertTrue(await(() -> inChannel(roomId)));

        openTool(room, R.string.chat_room_icon_treasure);
        touch(room.findViewById(R.id.btn_start_treasure));
        touch(Screens.shownText(room, room.getString(R.string.sure))); // the level a room packet needs, told
        touch(((TabLayout) room.findViewById(R.id.tab_treasure_type)).getTabAt(1).view);
        touch(room.findViewById(R.id.btn_start_treasure));
        // The app's socket and the owner's own each get the room's frame in their own time: wait for both.
        assertTrue(await(() -> ChatRoomManager.getInstance().getCurrentTreasure() != null
                && owner.frames.stream().anyMatch(f -> f.contains("SendToPackage"))));
        TreasureBean packet = ChatRoomManager.getInstance().getCurrentTreasure();
        assertEquals(2, packet.getType());
        assertEquals(1, owner.frames.stream().filter(f -> f.contains("SendToPackage")).count());

        touch(room.getFloatTreasureView());
        touch(room.findViewById(R.id.btn_confirm));
        assertTrue(await(() -> packet.getReceive() == 2));
        assertTrue(packet.getLocalGold() > 0);
        JsonObject receivers = call(me, "/game/gameservice", "op", "red_package", "game_op", "get_list", "game_id", packet.getRedId())
                .getAsJsonObject("data");
        assertEquals(1, receivers.get("total").getAsInt());
        assertEquals(0, coins(), 0);

        // The claimed share opens once the packet's wait (8 s) has counted down.
        View button = room.findViewById(R.id.btn_confirm);
        assertTrue(await(() -> button.isClickable()) || await(() -> button.isClickable()));
        assertEquals(1, packet.getCountdownStatus());
        touch(button);
        assertTrue(await(() -> packet.getReceive() == 1));
        assertEquals(packet.getLocalGold(), coins(), 0);
    }
}
