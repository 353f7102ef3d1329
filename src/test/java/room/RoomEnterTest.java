/*
 * Tests entering a chat room, leaving it and coming back to it, with each test using its own phone
 * numbers for its owners and its user. Rooms are made by other users through createRoom and opened
 * with openRoom, whose second argument is the password, empty when the room has none. Which room
 * the client is in is read from the ChatRoomManager singleton. Every screen the app starts is
 * taken from the shadow's next started intent and, when needed, built with Robolectric.
 */
package room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import app.chatroom3.ChatRoomManager;
import app.chatroom4.ChatRoomEnterUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.view.chatRoom.activity.BroadcastSquareActivity;
import com.velrelin.lite.R;
import com.velrelin.lite.view.home.main.MainActivity;
import com.velrelin.lite.view.room.activity.ChatRoomActivity;
import com.velrelin.lite.view.room.activity.RoomWebActivity;
import com.youth.banner.Banner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import standin.RoomOps;

/**
 * Entering a room, its activity banner, being in it, leaving it, and finding it among the Me tab's recent
 * rooms; back to the last room; a wrong password keeps the user out.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomEnterTest extends RoomTestSupport {

    @Test
    public void entersAndLeavesARoom() throws Exception {
        // The owner is a second signed-in user, separate from the user who later enters.
        Other owner = other("7001700");
        String roomId = createRoom(owner);
        String me = signIn("7001701").getUser_id();

        // The campaign is started before the room opens, so the banner checked below can have a
        // page.
        RoomOps.runCampaign("Spring gala");
        ChatRoomActivity room = openRoom(roomId, "");
        // Checks both that the client is in a room and that the room is this one.
        assertTrue(await(() -> ChatRoomManager.getInstance().isInRoom() && ChatRoomManager.getInstance().isCurrentRoom(roomId)));
        // The room's activity banner, tapped, opens the activity's pages.
        Banner<?, ?> banner = ChatRoomActivity.bindingOf(room).viewActiveContent.activitiesBanner;
        // ViewPager2 keeps its pages in an internal RecyclerView, which is its first child.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        // The content is laid out again on every poll, so the banner's size and page count reflect
        // data that arrived since the last pass.
        assertTrue(await(() -> { layOut(room.findViewById(android.R.id.content)); return banner.isShown() && banner.getHeight() > 0 && pages.getChildCount() > 0; }));
        pages.getChildAt(0).performClick();
        Intent pagesOf = shadowOf(room).getNextStartedActivity();
        assertEquals(RoomWebActivity.class.getName(), pagesOf.getComponent().getClassName());
        // The room id reaches the web screen inside the bundle extra named info.
        assertEquals(roomId, pagesOf.getBundleExtra("info").getString("roomId"));
        JsonArray online = call(owner, "/user/userservice", "op", "room", "operate", "room_online", "room_id", roomId).getAsJsonArray("data");
        // Online members are listed with the newest last, so the user who just entered must be the
        // final entry.
        assertEquals(me, online.get(online.size() - 1).getAsJsonObject().get("user_id").getAsString());
        // The room's broadcast entry opens the broadcast square.
        ChatRoomActivity.bindingOf(room).viewActiveContent.broadcastLayout.performClick();
        assertEquals(BroadcastSquareActivity.class.getName(), shadowOf(room).getNextStartedActivity().getComponent().getClassName());

        // Leaving is asynchronous, so the test waits for the manager to drop out of the room.
        room.exitRoom();
        assertTrue(await(() -> !ChatRoomManager.getInstance().isInRoom()));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.activity_main_group)).getChildAt(4).performClick(); // the Me tab
        // The Me tab's list and its data may appear later, so the view is looked up again on each
        // poll.
        assertTrue(await(() -> {
            RecyclerView recent = main.findViewById(R.id.rv_recently_room);
            // getRoomId is turned into a string before it is compared with roomId.
            return recent != null && ((BaseQuickAdapter<?, ?>) recent.getAdapter()).getData().stream()
                    .anyMatch(r -> roomId.equals(String.valueOf(((ChatRoom) r).getRoomId())));
        }));
    }

    /** From room A to room B the room offers the way back, and the hint's tap returns to A. */
    @Test
    public void theBackHintReturnsToTheLastRoom() throws Exception {
        String roomA = createRoom(other("7001704"));
        String roomB = createRoom(other("7001705"));
        signIn("7001706");
        ChatRoomActivity first = openRoom(roomA, "");
        assertTrue(await(() -> ChatRoomManager.getInstance().isCurrentRoom(roomA)));

        // Entering B from A's screen starts a new room activity, which is built from the intent
        // recorded on A's screen.
        ChatRoomEnterUtil.enterRoom(first, roomB);
        ChatRoomActivity second = Robolectric.buildActivity(ChatRoomActivity.class, shadowOf(first).getNextStartedActivity()).setup().get();
        // Waits until the client is in B and the back hint has appeared on the second screen.
        assertTrue(await(() -> ChatRoomManager.getInstance().isCurrentRoom(roomB) && second.findViewById(R.id.tv_text) != null));
        second.findViewById(R.id.tv_text).performClick();
        ChatRoomActivity back = Robolectric.buildActivity(ChatRoomActivity.class, shadowOf(second).getNextStartedActivity()).setup().get();
        assertTrue(await(() -> ChatRoomManager.getInstance().isCurrentRoom(roomA)));
        // Going back finishes B's screen, so two room screens are never left open.
        assertTrue(second.isFinishing());
        assertEquals(roomA, back.getIntent().getStringExtra(ChatRoomActivity.EXTRA_ROOM_ID));
    }

    @Test
    public void wrongPasswordKeepsTheUserOut() throws Exception {
        Other owner = other("7001702");
        String roomId = createRoom(owner);
        // The owner sets the room's password to 1234, which the later attempt does not match.
        call(owner, "/user/userservice", "op", "room", "operate", "update_room", "room_id", roomId, "type", "3", "content", "1234");
        signIn("7001703");

        openRoom(roomId, "9999");
        // The condition is never true, so this only waits out the full timeout and gives a refusal
        // time to arrive; checking right away would pass even if entry later succeeded.
        await(() -> false);
        assertFalse(ChatRoomManager.getInstance().isCurrentRoom(roomId));
    }
}
