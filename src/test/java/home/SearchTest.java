/*
 * Drives the search screen against the server: a room is made under another account, the tester
 * signs in, and each query is typed and submitted with the keyboard's Done action. The room and
 * people tabs are two fragment pages, and each page's results come from its list adapter. The two
 * helpers at the end find that adapter. Every result check is wrapped in await because answers
 * arrive after the action returns. The last step reopens Search to read the history left by
 * entering the room.
 */
package home;

import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.User;
import com.velrelin.lite.R;
import com.velrelin.lite.Screens;
import com.velrelin.lite.view.home.party.activity.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

import app.search.ChatRoomSearchFragment;
import app.search.UserSearchFragment;

/**
 * The user searches a room by its number and enters it, then (people tab) its owner by id; a number no room or
 * user has finds nothing; Search opened again shows the entered room's number in its history. What is found is read
 * off the phone's screen (1080 x 1920 px).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
public class SearchTest extends HomeTestSupport {

    @Test
    public void findsARoomAndAUserById() throws Exception {
        JsonObject owner = otherPhone("7013201");
        // The room belongs to the other account, so the owner's id later found on the people tab
        // is that account's id.
        String roomId = call(owner, "op", "room", "operate", "create_room").getAsJsonObject("data").get("room_id").getAsString();
        String ownerId = owner.get("user_id").getAsString();
        signIn("7013202");

        ActivityController<SearchActivity> opened = Robolectric.buildActivity(SearchActivity.class).setup();
        SearchActivity search = opened.get();
        EditText field = search.findViewById(R.id.edit_search);
        field.setText("999999");
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The empty view being set shows that the search has finished with no rooms, rather than
        // that the list simply hasn't filled yet.
        assertTrue(await(() -> ((BaseQuickAdapter<?, ?>) adapterOf(search, ChatRoomSearchFragment.class, R.id.chat_room_list)).hasEmptyView()));
        assertTrue(list(search, ChatRoomSearchFragment.class, R.id.chat_room_list).isEmpty());

        field.setText(roomId);
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(await(() -> {
            List<?> found = list(search, ChatRoomSearchFragment.class, R.id.chat_room_list);
            return found.size() == 1 && roomId.equals(((ChatRoom) found.get(0)).getRoom_id());
        }));
        // The name is taken from the found item, not assumed, so the screen check matches whatever
        // name the server gave the room.
        String roomName = ((ChatRoom) list(search, ChatRoomSearchFragment.class, R.id.chat_room_list).get(0)).getRoom_name();
        assertTrue(await(() -> onScreen(search, roomName)));
        tap(Screens.shownText(search, roomName)); // enters the room, which goes into the history

        ((TabLayout) search.findViewById(R.id.tab_layout)).getTabAt(1).select();
        assertTrue(await(() -> search.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof UserSearchFragment && f.isResumed()))); // the people page shows
        field.setText(ownerId);
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(await(() -> {
            List<?> found = list(search, UserSearchFragment.class, R.id.recycler_search);
            return found.size() == 1 && ownerId.equals(((User) found.get(0)).getUser_id());
        }));
        assertTrue(await(() -> onScreen(search, "User" + ownerId)));

        field.setText("987654"); // nobody has this id: the list empties and says so
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(await(() -> list(search, UserSearchFragment.class, R.id.recycler_search).isEmpty()
                && onScreen(search, search.getString(R.string.search_result_empty_hint))));

        // The first screen goes through pause and stop before the second opens, as leaving it
        // would; the new screen must list the entered room's number.
        opened.pause().stop();
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        assertTrue(await(() -> onScreen(again, roomId)));
    }

    /**
     * Returns the adapter of the first fragment of the given page class that has a view, or null
     * when that page has not been created yet.
     */
    private static RecyclerView.Adapter<?> adapterOf(SearchActivity search, Class<?> page, int listId) {
        for (Fragment f : search.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f) && f.getView() != null) return ((RecyclerView) f.getView().findViewById(listId)).getAdapter();
        }
        return null;
    }

    private static List<?> list(SearchActivity search, Class<?> page, int listId) {
        RecyclerView.Adapter<?> adapter = adapterOf(search, page, listId);
        // An empty list stands in for a missing page, so callers inside await can call size or
        // isEmpty before the page exists.
        return adapter == null ? List.of() : ((BaseQuickAdapter<?, ?>) adapter).getData();
    }
}
