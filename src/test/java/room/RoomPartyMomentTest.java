package room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import app.chatroom3.ChatRoomManager;
import app.users.UserCache;
import com.velrelin.lite.databinding.ViewChatRoomTopBinding;
import com.velrelin.lite.view.room.activity.ChatRoomActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 29: another user's big gift in the room is a party moment; the top bar's dot shows it, and a tap
 * opens the party moments with it, which clears the dot.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomPartyMomentTest extends RoomTestSupport {

    @Test
    public void aBigGiftShowsTheDotAndTheMoments() throws Exception {
        Other owner = other("7002900");
        String roomId = createRoom(owner);
        sendCoins("7002901", owner.id, 1000);
        signIn("7002902");
        ChatRoomActivity room = openRoom(roomId, "");
        assertTrue(await(() -> ChatRoomManager.getInstance().isInRoom()));
        ViewChatRoomTopBinding top = ChatRoomActivity.bindingOf(room).viewHead;
        assertEquals(View.GONE, top.partyMomentRedPoint.getVisibility());

        // The owner gives the user a crown (1000 coins) in the room.
        call(owner, "/gift/giftservice", "op", "send_gift", "type", "1", "room_id", roomId, "gift_id", "3", "gift_number", "1",
                "other_ids", "[" + UserCache.INSTANCE.getId() + "]");
        assertTrue(await(() -> top.partyMomentRedPoint.getVisibility() == View.VISIBLE));

        // The avatar that carries the dot opens the moments, on the room's tab: the crown (x1) is there, the dot goes.
        top.flChatRoomAvatar.performClick();
        View screen = room.getWindow().getDecorView();
        assertTrue(await(() -> {
            layOut(screen);
            return withText(screen, "x1") != null;
        }));
        assertEquals(View.GONE, top.partyMomentRedPoint.getVisibility());
    }
}
