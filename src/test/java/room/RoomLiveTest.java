package room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;
import app.chatroom3.ChatRoomManager;
import app.util2.AppUtils;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.lorvofen.liaoba.bean.chatRoom.live.LiveRecord;
import com.lorvofen.liaoba.view.chatRoom.view.live.LiveRecordActivity;
import com.lorvofen.liaoba.view.chatRoom.view.live.VideoLiveView;
import com.velrelin.lite.R;
import com.velrelin.lite.view.room.activity.ChatRoomActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import standin.RoomLiveOps;

/**
 * The owner of a live room (wealth level 11, reached by spending in the shop) takes a seat,
 * goes live on it with the camera, and stops; the live's menu then shows that live in the room's live record.
 * There, the room's crystal float opens its popup.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
public class RoomLiveTest extends RoomTestSupport {

    @Test
    public void anOwnerGoesLiveOnASeatAndStops() throws Exception {
        Other owner = other("7002700");
        sendCoins("7002701", owner.id, 18_000);
        call(owner, "/user/userservice", "op", "shop_buy", "id", "21"); // 18 000 coins: wealth level 18
        String roomId = createRoom(owner);
        RoomLiveOps.openLive(Integer.parseInt(roomId), 1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO");
        signIn("7002700");
        ChatRoomActivity room = openRoom(roomId, "");
        assertTrue(await(() -> ChatRoomManager.getInstance().isInRoom()));
        // A live room's seats are the row above the live; the owner taps its first seat and takes it.
        View liveRow = ChatRoomActivity.bindingOf(room).viewBillboard.seatContentViewLive;
        View[] seat = new View[1]; // the live row is built again each time its seats are set: the avatar it shows now
        assertTrue(await(() -> (seat[0] = liveRow.findViewById(R.id.seat_member_avatar)) != null && seat[0].isShown() && seat[0].getWidth() > 0));
        tap(seat[0]);
        tapMenu(room, R.string.chat_room_operation_up_seat);
        assertTrue(await(() -> ChatRoomManager.getInstance().isOnSeat(AppUtils.getUserIdText())));

        // The live seat's start button, the preview's camera tab and its start button.
        View live = ChatRoomActivity.bindingOf(room).liveContentView;
        assertEquals(View.VISIBLE, seat(live).findViewById(R.id.start_live).getVisibility());
        seat(live).findViewById(R.id.start_live).performClick();
        View screen = room.getWindow().getDecorView();
        assertTrue(await(() -> screen.findViewById(R.id.tab_layout_live_mode) != null));
        tap(((TabLayout) screen.findViewById(R.id.tab_layout_live_mode)).getTabAt(1).view);
        tap(screen.findViewById(R.id.btn_start));
        assertTrue(await(() -> ChatRoomManager.getInstance().isSelfOnLive() && seat(live).getUid() == Integer.parseInt(AppUtils.getUserIdText())));
        assertEquals("ID:" + AppUtils.getUserIdText(), ((TextView) seat(live).findViewById(R.id.user_no)).getText().toString());

        // The live's settings open its tools; the clarity switch raises the picture to 360P; closing the live, confirmed, ends it.
        tap(live.findViewById(R.id.video_set));
        assertTrue(await(() -> screen.findViewById(R.id.close_live) != null && screen.findViewById(R.id.close_live).isShown()));
        tap(screen.findViewById(R.id.change_clarity));
        assertEquals("360P", ((TextView) screen.findViewById(R.id.change_clarity)).getText().toString());
        tap(screen.findViewById(R.id.close_live));
        assertTrue(await(() -> withText(screen, room.getString(R.string.sure)) != null));
        withText(screen, room.getString(R.string.sure)).performClick();
        assertTrue(await(() -> !ChatRoomManager.getInstance().isSelfOnLive() && seat(live).getUid() == 0));
        assertEquals(View.VISIBLE, seat(live).findViewById(R.id.start_live).getVisibility());

        tap(live.findViewById(R.id.video_manager));
        View[] record = new View[1];
        assertTrue(await(() -> (record[0] = withText(screen, room.getString(R.string.chat_room_live_record))) != null));
        while (!record[0].hasOnClickListeners()) record[0] = (View) record[0].getParent();
        record[0].performClick();
        LiveRecordActivity lives = Robolectric.buildActivity(LiveRecordActivity.class, shadowOf(room).getNextStartedActivity()).setup().get();
        RecyclerView list = lives.findViewById(R.id.recycler);
        assertTrue(await(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1));
        LiveRecord row = (LiveRecord) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0);
        assertEquals(AppUtils.getUserIdText(), row.getUserId());
        assertEquals(1, row.getType()); // with the camera

        // In the live room, the crystal float, tapped, opens the crystal's popup.
        tap(ChatRoomActivity.bindingOf(room).viewActiveContent.floatCrystal);
        assertTrue(await(() -> screen.findViewById(R.id.crystal_level_1) != null && screen.findViewById(R.id.crystal_level_1).isShown()));
    }

    /** The room's live seat that shows (a one-seat live shows one of its two; the room lays its live out again when it reloads). */
    private static VideoLiveView seat(View live) {
        VideoLiveView first = live.findViewById(R.id.video_live_view1);
        return first.getVisibility() == View.VISIBLE ? first : live.findViewById(R.id.video_live_view2);
    }
}
