package room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;
import app.chatroom3.ChatRoomManager;
import app.users.LevelHelper;
import app.users.UserCache;
import com.velrelin.lite.R;
import com.velrelin.lite.view.room.activity.ChatRoomActivity;
import com.velrelin.lite.view.room.activity.RoomSupportNewActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A room owner applies for room support from the room's card; the page then shows the programme as applying. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
public class RoomSupportTest extends RoomTestSupport {

    @Test
    public void ownerAppliesForRoomSupport() throws Exception {
        signIn("7002510");
        Other me = new Other(UserCache.INSTANCE.getId(), UserCache.INSTANCE.getToken());
        String roomId = createRoom(me);
        ChatRoomActivity room = openRoom(roomId, "");
        assertTrue(await(() -> ChatRoomManager.getInstance().isInRoom()));

        // The room's card: its support entry opens the programme's page, whose Apply button sends the application.
        tap(roomCard(room).findViewById(R.id.chat_room_support));
        RoomSupportNewActivity page = Robolectric.buildActivity(RoomSupportNewActivity.class,
                shadowOf(room).getNextStartedActivity()).setup().get();
        View apply = page.findViewById(R.id.ll_btn);
        TextView word = page.findViewById(R.id.tv_reward);
        assertTrue(await(() -> page.getString(R.string.apply).contentEquals(word.getText())));
        tap(apply);
        assertTrue(await(() -> apply.getVisibility() == View.GONE));
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_owner_quit).getVisibility());
        assertEquals(1, call(me, "/user/userservice", "op", "room_support", "operate", "info", "room_id", roomId)
                .getAsJsonObject("data").getAsJsonArray("admin_list").size());
        // a room supported with 150 million shows one support medal, its highest tier's (100 million)
        String medals = LevelHelper.INSTANCE.getRoomMedalUrls(0, 0L, null, 150_000_000L).toString();
        assertTrue(medals, medals.contains("room_support_100m.png") && medals.indexOf("room_support_") == medals.lastIndexOf("room_support_"));
    }
}
