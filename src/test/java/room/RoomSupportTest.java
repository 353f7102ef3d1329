package room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import app.chatroom3.ChatRoomManager;
import app.users.UserCache;
import com.velrelin.lite.R;
import com.velrelin.lite.view.room.activity.ChatRoomActivity;
import com.velrelin.lite.view.room.activity.RoomSupportNewActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 25: a room owner applies for room support; the page then shows the programme as applying. */
@RunWith(RobolectricTestRunner.class)
public class RoomSupportTest extends RoomTestSupport {

    @Test
    public void ownerAppliesForRoomSupport() throws Exception {
        signIn("7002510");
        Other me = new Other(UserCache.INSTANCE.getId(), UserCache.INSTANCE.getToken());
        String roomId = createRoom(me);
        ChatRoomActivity room = openRoom(roomId, "");
        assertTrue(await(() -> ChatRoomManager.getInstance().isInRoom()));

        RoomSupportNewActivity.Launcher.start(room, roomId, ChatRoomManager.getInstance().getChatRoom().getRoom_number(), 2);
        RoomSupportNewActivity page = Robolectric.buildActivity(RoomSupportNewActivity.class,
                shadowOf(room).getNextStartedActivity()).setup().get();
        View apply = page.findViewById(R.id.ll_btn);
        assertTrue(await(() -> apply.getVisibility() == View.VISIBLE));
        apply.performClick();
        assertTrue(await(() -> apply.getVisibility() == View.GONE));
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_owner_quit).getVisibility());
        assertEquals(1, call(me, "/user/userservice", "op", "room_support", "operate", "info", "room_id", roomId)
                .getAsJsonObject("data").getAsJsonArray("admin_list").size());
    }
}
