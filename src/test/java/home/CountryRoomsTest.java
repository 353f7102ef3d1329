/*
 * Two other users each store a country id through change_user and create a room, then a third user
 * signs in, taps the grid cell whose CountryBean id is 43 and builds the country room screen from
 * the intent that tap started. The helper list reads the rows of whichever ChatRoomListFragment
 * has a view, so the test waits for exactly one room and checks that it is the one made under id
 * 43.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.CountryBean;
import com.velrelin.lite.R;
import com.velrelin.lite.view.home.party.activity.CountryChatRoomListNewActivity2;
import com.velrelin.lite.view.home.party.activity.CountryListNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.fragment.ChatRoomListFragment;

/** The user picks Egypt from the country list and sees the room an Egyptian user opened, not another country's. */
@RunWith(RobolectricTestRunner.class)
public class CountryRoomsTest extends HomeTestSupport {

    @Test
    public void listsTheRoomsOfTheChosenCountry() throws Exception {
        String egyptRoom = roomIn("7010201", "43");
        // The room under id 44 gives the list something it must leave out; its number is not kept.
        roomIn("7010202", "44");
        signIn("7010203");

        CountryListNewActivity countries = Robolectric.buildActivity(CountryListNewActivity.class).setup().get();
        RecyclerView grid = countries.findViewById(R.id.country_recycler);
        // The grid fills asynchronously, and only laid-out children are scanned below, so the scan
        // waits for at least one cell.
        assertTrue(await(() -> grid.getChildCount() > 0));
        for (int i = 0; i < grid.getChildCount(); i++) {
            // A child's index and its adapter position can differ once the grid scrolls, so the
            // item is looked up by adapter position.
            int at = grid.getChildAdapterPosition(grid.getChildAt(i));
            if ("43".equals(((CountryBean) ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getItem(at)).getId())) grid.getChildAt(i).performClick();
        }
        // The cell's click started the next screen, and the shadow recorded its intent for the
        // build below.
        Intent started = shadowOf(countries).getNextStartedActivity();
        CountryChatRoomListNewActivity2 rooms = Robolectric.buildActivity(CountryChatRoomListNewActivity2.class, started).setup().get();
        // A size of exactly one shows the room made under id 44 is not listed.
        assertTrue(await(() -> list(rooms).size() == 1));
        assertEquals(egyptRoom, ((ChatRoom) list(rooms).get(0)).getRoom_id());
    }

    /** Another user of the given country opens a room: its number. */
    private static String roomIn(String phone, String countryId) throws Exception {
        JsonObject owner = otherPhone(phone);
        // The country id is stored before the room is created, so the room is made after the
        // change.
        call(owner, "op", "change_user", "type", "3", "content", countryId);
        return call(owner, "op", "room", "operate", "create_room").getAsJsonObject("data").get("room_id").getAsString();
    }

    private static List<?> list(CountryChatRoomListNewActivity2 screen) {
        // Until a list fragment has a view, the empty list returned below lets await keep polling
        // instead of failing.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof ChatRoomListFragment && f.getView() != null) {
                return ((BaseQuickAdapter<?, ?>) ((RecyclerView) f.getView().findViewById(R.id.recycler)).getAdapter()).getData();
            }
        }
        return List.of();
    }
}
