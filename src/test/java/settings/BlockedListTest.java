package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.home.mine.BlockedListFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.liaoba.room.LocalDb;
import com.lorvofen.liaoba.room.data.UserBlockRoomHistory;
import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.velrelin.lite.AppTestBase;
import com.velrelin.lite.R;
import com.velrelin.lite.view.home.mine.activity.BlockedListActivity;
import com.velrelin.lite.view.home.mine.activity.SettingActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import api.LiaobaApi;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The user opens the blocked list in settings, sees the blocked users, finds one by typing its id into the
 * search box on the keyboard and unblocks them with the row's remove control; on the rooms page a blocked room is unblocked the same way.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
public class BlockedListTest extends AppTestBase {

    @Test
    public void unblocksAUserFromSettings() throws Exception {
        String other = signInByPhone("7062101").getId();
        String another = signInByPhone("7062103").getId();
        String me = signInByPhone("7062102").getId();
        Thread blockRoom = new Thread(() -> LocalDb.Companion.getDefaultDatabase().getSecondaryDao().insert( // a room blocked on this phone
                new UserBlockRoomHistory(0L, me, "62", "62", "62", "", "", "Blocked room", "", "", "", "", 0L)));
        blockRoom.start();
        blockRoom.join();
        for (String id : new String[] {other, another}) {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                    FlowKt.first(LiaobaApi.INSTANCE.setBlack(Integer.parseInt(id), true), cont));
        }

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(settings.findViewById(R.id.set_black_list));
        Intent started = shadowOf(settings).getNextStartedActivity();
        BlockedListActivity list = Robolectric.buildActivity(BlockedListActivity.class, started).setup().get();

        RecyclerView[] rows = new RecyclerView[1];
        assertTrue(await(() -> (rows[0] = page(list, 1)) != null && ((BaseQuickAdapter<?, ?>) rows[0].getAdapter()).getData().size() == 2));
        // the search box takes typing from the keyboard: the other user's id finds that user alone
        EditText search = ((InputLayoutView) list.findViewById(R.id.search)).getEditText();
        keyIn(search, other + "\n");
        assertEquals(other, search.getText().toString());
        assertTrue(await(() -> ((BaseQuickAdapter<?, ?>) rows[0].getAdapter()).getData().size() == 1 && rows[0].getChildCount() > 0
                && ((TextView) rows[0].getChildAt(0).findViewById(R.id.nickname)).getText().toString().endsWith("ID:" + other)));
        touch(withText(rows[0].getChildAt(0), list.getString(R.string.remove)));
        assertTrue(await(() -> ((BaseQuickAdapter<?, ?>) rows[0].getAdapter()).getData().isEmpty()));
        // only the user not searched for stays blocked
        assertEquals(1, ((java.util.List<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                FlowKt.first(LiaobaApi.INSTANCE.getBlackList(1, null), cont))).size());

        // the rooms page unblocks the blocked room by a touch on the word Remove
        touch(list.findViewById(R.id.radioRoom));
        assertTrue(await(() -> (rows[0] = page(list, 2)) != null && rows[0].isShown() && rows[0].getChildCount() > 0
                && ((BaseQuickAdapter<?, ?>) rows[0].getAdapter()).getData().size() == 1));
        touch(withText(rows[0].getChildAt(0), list.getString(R.string.remove)));
        assertTrue(await(() -> ((BaseQuickAdapter<?, ?>) rows[0].getAdapter()).getData().isEmpty()));
    }

    /** The list of the blocked list's page of this type (1 users, 2 rooms), once the page shows. */
    private static RecyclerView page(BlockedListActivity list, int type) {
        for (androidx.fragment.app.Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (f instanceof BlockedListFragment && f.requireArguments().getInt("type") == type && f.getView() != null) {
                return f.getView().findViewById(R.id.recycler);
            }
        }
        return null;
    }
}
