/*
 * Checks that gifts sent in a room put the giver on that room's daily contribution ranking. Other
 * users set up the room over server calls, and a third user signs in and views the ranking. An
 * empty room_id must close the ranking page at once. Opened from the room, the page's daily list
 * must lead with the giver at 20.
 */
package room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.activity.RankingListFragment;
import app.chatroom3.ChatRoomManager;
import com.lorvofen.liaoba.bean.Rankings;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomRankingListActivity;
import com.lorvofen.liaoba.view.chatRoom.adapter.ChatRoomRankingListAdapter;
import com.velrelin.lite.R;
import com.velrelin.lite.view.room.activity.ChatRoomActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Room contribution ranking: a member's gifts in a room put him on the room's daily contribution ranking; no room, no ranking page. */
@RunWith(RobolectricTestRunner.class)
public class RoomRankingTest extends RoomTestSupport {

    @Test
    public void giftsInTheRoomShowOnItsRanking() throws Exception {
        Other owner = other("7002500");
        String roomId = createRoom(owner);
        Other gifter = other("7002501");
        call(gifter, "/user/userservice", "op", "room", "operate", "join_room", "room_id", roomId);
        call(gifter, "/gift/giftservice", "op", "send_backpack", "type", "1", "room_id", roomId, "gift_id", "1",
                "gift_number", "2", "other_ids", "[" + owner.id + "]");
        signIn("7002502");

        Application app = RuntimeEnvironment.getApplication();
        // With an empty room_id the ranking page must already be finishing once setup returns,
        // before any room is opened.
        assertTrue(Robolectric.buildActivity(ChatRoomRankingListActivity.class,
                new Intent(app, ChatRoomRankingListActivity.class).putExtra("room_id", "")).setup().get().isFinishing());
        ChatRoomActivity room = openRoom(roomId, "");
        assertTrue(await(() -> ChatRoomManager.getInstance().isInRoom()));
        ChatRoomRankingListActivity.start(room, roomId);
        // Robolectric only records the intent that start fires from the room, so the page is built
        // from that recorded intent.
        ChatRoomRankingListActivity page = Robolectric.buildActivity(ChatRoomRankingListActivity.class,
                shadowOf(room).getNextStartedActivity()).setup().get();
        // The list fills after the server answers, so the check polls until the daily list has
        // rows.
        assertTrue(await(() -> !daily(page).isEmpty()));
        Rankings first = daily(page).get(0);
        assertEquals(String.valueOf(gifter.id), first.getUser_id());
        // Two of gift 1 sent to the owner must add up to a contribution of 20.
        assertEquals(20L, first.getContributionValue());
    }

    private static List<Rankings> daily(ChatRoomRankingListActivity page) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            // A time_ranking_type of 1 marks the daily tab, and fragments whose view is not yet
            // built are skipped.
            if (f instanceof RankingListFragment && f.getView() != null
                    && f.requireArguments().getInt("time_ranking_type") == 1) {
                RecyclerView list = f.getView().findViewById(R.id.recycler);
                return ((ChatRoomRankingListAdapter) list.getAdapter()).getData();
            }
        }
        // An empty list keeps the await condition false, so the caller retries until the daily
        // fragment is ready.
        return java.util.Collections.emptyList();
    }
}
