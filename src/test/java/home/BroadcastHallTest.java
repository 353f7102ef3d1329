package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.lorvofen.liaoba.bean.discovery.BroadcastBean;
import com.velrelin.lite.R;
import com.velrelin.lite.view.home.party.activity.HomeBroadcastActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Job 12: another user posts into the broadcast hall, calling people to its room; the user opens the hall and sees the post. */
@RunWith(RobolectricTestRunner.class)
public class BroadcastHallTest extends HomeTestSupport {

    @Test
    public void theHallShowsAPostedBroadcast() throws Exception {
        JsonObject poster = otherPhone("7012201");
        call(poster, "op", "change_user", "type", "4", "content", "1"); // the hall lists men's (1) posts
        String roomId = call(poster, "op", "room", "operate", "create_room").getAsJsonObject("data").get("room_id").getAsString();
        call(poster, "op", "message", "operate", "send_message", "content", "Party in my room!", "room_id", roomId);
        signIn("7012202");

        HomeBroadcastActivity hall = Robolectric.buildActivity(HomeBroadcastActivity.class).setup().get();
        assertTrue(await(() -> !posts(hall).isEmpty()));
        BroadcastBean post = (BroadcastBean) posts(hall).get(0);
        assertEquals("Party in my room!", post.getContent());
        assertEquals(roomId, post.getRoom_id());
        assertEquals(poster.get("user_id").getAsInt(), post.getUser_id());
    }

    private static List<?> posts(HomeBroadcastActivity hall) {
        Fragment page = hall.getSupportFragmentManager().findFragmentByTag("HomeBroadCastFragment2");
        if (page == null || page.getView() == null) return List.of();
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) page.getView().findViewById(R.id.recycler_view)).getAdapter()).getData();
    }
}
