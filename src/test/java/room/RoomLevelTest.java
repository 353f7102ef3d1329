package room;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import app.chatroom3.ChatRoomManager;
import app.users.UserCache;
import com.google.gson.JsonObject;
import com.velrelin.lite.R;
import com.velrelin.lite.view.room.activity.ChatRoomLevelDetailActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 23: a member in a room opens the room level page and sees the room's contribution. */
@RunWith(RobolectricTestRunner.class)
public class RoomLevelTest extends RoomTestSupport {

    @Test
    public void levelPageShowsTheRoomsContribution() throws Exception {
        Other owner = other("7002300");
        String roomId = createRoom(owner);
        enter(owner, roomId);
        signIn("7002301");
        openRoom(roomId, "");
        assertTrue(await(() -> ChatRoomManager.getInstance().isInRoom()));

        ChatRoomLevelDetailActivity page = Robolectric.buildActivity(ChatRoomLevelDetailActivity.class).setup().get();
        TextView gift = page.findViewById(R.id.text_gift_exp);
        TextView mine = page.findViewById(R.id.my_contribution);
        Other me = new Other(UserCache.INSTANCE.getId(), UserCache.INSTANCE.getToken());
        JsonObject level = call(me, "/user/userservice", "op", "room", "operate", "room_level", "room_id", roomId)
                .getAsJsonObject("data");
        String giftCon = level.get("room_gift_con").getAsString();
        assertTrue(await(() -> gift.getText().toString().startsWith(giftCon + "/")));
        assertTrue(!"0".equals(giftCon));
        assertTrue(mine.getText().toString().contains(level.get("total_con").getAsString()));
    }
}
