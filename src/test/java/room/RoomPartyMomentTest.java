package room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import app.users.UserCache;
import com.google.android.material.tabs.TabLayout;
import com.velrelin.lite.R;
import com.velrelin.lite.Screens;
import com.velrelin.lite.databinding.ViewChatRoomTopBinding;
import com.velrelin.lite.view.room.activity.ChatRoomActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Another user's big gift in the room is a party moment; the top bar's dot shows it, and a tap
 * opens the party moments with it, which clears the dot; a touch on the tab of all rooms shows it, where the moment's row
 * enters its room; the tabs and Close stay on the screen, and the Close word closes the moments.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
public class RoomPartyMomentTest extends RoomTestSupport {

    @Test
    public void aBigGiftShowsTheDotAndTheMoments() throws Exception {
        Other owner = other("7002900");
        String roomId = createRoom(owner);
        sendCoins("7002901", owner.id, 1000);
        signIn("7002902");
        ChatRoomActivity room = openRoom(roomId, "");
        assertTrue(await(() -> inChannel(roomId)));
        ViewChatRoomTopBinding top = ChatRoomActivity.bindingOf(room).viewHead;
        assertEquals(View.GONE, top.partyMomentRedPoint.getVisibility());

        // The owner gives the user a crown (1000 coins) in the room.
        call(owner, "/gift/giftservice", "op", "send_gift", "type", "1", "room_id", roomId, "gift_id", "3", "gift_number", "1",
                "other_ids", "[" + UserCache.INSTANCE.getId() + "]");
        assertTrue(await(() -> top.partyMomentRedPoint.getVisibility() == View.VISIBLE));

        // The avatar that carries the dot opens the moments, on the room's tab: the crown (x1) is there, the dot goes.
        tap(top.flChatRoomAvatar);
        View screen = room.getWindow().getDecorView();
        assertTrue(await(() -> withText(screen, "x1") != null));
        assertEquals(View.GONE, top.partyMomentRedPoint.getVisibility());

        // A touch on the tab of all rooms shows it, and there the moment's row enters its room.
        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        assertEquals(1, tabs.getSelectedTabPosition());
        touch(Screens.onScreen(tabs.getTabAt(0).view));
        assertEquals(0, tabs.getSelectedTabPosition());
        assertTrue(await(() -> withText(screen, "x1") != null));
        tap((View) withText(screen, "x1").getParent());
        Intent entered = shadowOf(room).getNextStartedActivity();
        assertEquals(ChatRoomActivity.class.getName(), entered.getComponent().getClassName());
        assertEquals(roomId, entered.getStringExtra(ChatRoomActivity.EXTRA_ROOM_ID));

        // The All list, endless, leaves the tabs on the screen: back to the room's tab; the Close word closes the moments.
        touch(Screens.onScreen(tabs.getTabAt(1).view));
        assertEquals(1, tabs.getSelectedTabPosition());
        touch(Screens.onScreen(((View) tabs.getParent()).findViewById(R.id.close_text)));
        assertTrue(await(() -> !tabs.isShown()));
    }
}
