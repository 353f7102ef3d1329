package roomgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import app.chatroom3.ChatRoomManager;
import app.util2.AppUtils;
import com.lorvofen.liaoba.bean.chatRoom.CharmCalculationBean;
import com.velrelin.lite.R;
import com.velrelin.lite.Screens;
import com.velrelin.lite.view.room.activity.ChatRoomActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The seated owner starts a charm calculation from the room's tools menu with a theme (none is
 * refused) for the default hour; the seats show their charm, which follows the gifts a guest sends to
 * the owner; the calculation's notice line opens its detail, where the owner ends it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
public class CharmCalculationTest extends RoomGamesSupport {

    @Test
    public void ownerStartsAndEndsACharmCalculation() throws Exception {
        signIn("7003400");
        AppUtils.putBoolean("isLogin", true); // as the login screen marks it: only then are notices heard
        ChatRoomActivity room = openOwnRoom();
        tap(seatAvatar(room, 0));
        tapMenu(room, R.string.chat_room_operation_up_seat);
        assertTrue(await(() -> ChatRoomManager.getInstance().isOnSeat(AppUtils.getUserIdText())));

        openTool(room, R.string.chat_room_tool_charm);
        tap(room.findViewById(R.id.btn_create));
        assertEquals(room.getString(R.string.enter_theme_hint), ShadowToast.getTextOfLatestToast());
        type(room.findViewById(R.id.edit_desc), "Friday duet cup");
        tap(room.findViewById(R.id.btn_create));
        assertTrue(await(() -> ChatRoomManager.getInstance().getRtcRole() == 1 && room.findViewById(R.id.edit_desc) == null));
        CharmCalculationBean calculation = ChatRoomManager.getInstance().getCharmCalculation();
        assertEquals(ChatRoomManager.getInstance().getRoomId(), calculation.getRoomId());
        assertEquals(3600, calculation.getTotalTime());

        // The owner's seat shows its charm, 0, then what a guest gives it: 4 Roses (10 each) and a Crown (1000).
        TextView charm = ((View) seatAvatar(room, 0).getParent()).findViewById(R.id.seat_charm_calculation);
        assertTrue(await(() -> "0".contentEquals(charm.getText())));
        Screens.onScreen(charm);
        Other guest = other("7003401");
        call(guest, "/user/userservice", "op", "room", "operate", "join_room", "room_id", ChatRoomManager.getInstance().getRoomId());
        sendCoins("7003402", guest.id, 1040);
        for (String[] gift : new String[][] {{"1", "4"}, {"3", "1"}}) {
            call(guest, "/user/userservice", "op", "send_gift", "type", "1", "room_id", ChatRoomManager.getInstance().getRoomId(),
                    "gift_id", gift[0], "gift_number", gift[1], "other_ids", "[" + me().id + "]");
        }
        assertTrue(await(() -> "1040".contentEquals(charm.getText())));

        // The calculation's notice line opens its detail, where the owner ends it.
        tap(Screens.shownText(room, "Charm calculation \"Friday duet cup\": the charm given on the seats, tap for the details"));
        View end = Screens.shown(room, R.id.btn_end);
        assertTrue(await(end::isEnabled));
        assertEquals("60 min", ((TextView) room.findViewById(R.id.calculation_time)).getText().toString());
        tap(end);
        tap(room.findViewById(R.id.confirm));
        // The room's role and the detail's button each follow their own reply: wait for both.
        assertTrue(await(() -> ChatRoomManager.getInstance().getRtcRole() == 0 && !end.isEnabled()));
    }
}
