package home;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.velrelin.lite.R;
import com.velrelin.lite.view.home.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

import app.activity.MyRoomFragment;
import app.home2.HomePopularFragment;

/**
 * On the home party tab the user opens "related" (my rooms), taps create and sees the new room as theirs; the
 * empty recent rooms' "find a room" brings the home tab's popular page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
public class MyRoomTest extends HomeTestSupport {

    @Test
    public void createsMyRoomFromTheRelatedTab() throws Exception {
        String me = signIn("7009101").getUser_id();
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        ((android.view.ViewGroup) main.findViewById(R.id.activity_main_group)).getChildAt(0).performClick(); // the home tab
        Fragment[] party = new Fragment[1];
        assertTrue(await(() -> (party[0] = main.getSupportFragmentManager().findFragmentByTag("tag0")) != null
                && party[0].getView() != null));
        ((TabLayout) party[0].requireView().findViewById(R.id.fragment_main_tab)).getTabAt(0).select();

        MyRoomFragment[] mine = new MyRoomFragment[1];
        assertTrue(await(() -> {
            for (Fragment f : party[0].getChildFragmentManager().getFragments()) {
                if (f instanceof MyRoomFragment && f.isResumed()) mine[0] = (MyRoomFragment) f;
            }
            return mine[0] != null && !rooms(mine[0]).isEmpty(); // no room yet: the "create my room" card
        }));
        assertTrue(((ChatRoom) rooms(mine[0]).get(0)).getItemType() == 2);

        mine[0].requireView().findViewById(R.id.image_create_room).performClick();
        assertTrue(await(() -> {
            List<?> rooms = rooms(mine[0]);
            return rooms.size() == 1 && me.equals(((ChatRoom) rooms.get(0)).getCreator());
        }));

        // the empty "recently" list offers to find a room, which lands on the home tab's popular page
        View[] find = new View[1];
        assertTrue(await(() -> {
            for (Fragment f : mine[0].getChildFragmentManager().getFragments()) {
                if (f.isResumed() && f.getView() != null) find[0] = f.getView().findViewById(R.id.rtv_find_room);
            }
            return find[0] != null && find[0].isShown();
        }));
        tap(find[0]);
        Intent again = startedScreen(main, MainActivity.class);
        // Android hands the intent to the running home screen only under its launch mode (or the intent's single
        // top); else it finishes it and makes a new one, which shows the saved page
        int mode = main.getPackageManager().getActivityInfo(main.getComponentName(), 0).launchMode;
        assertTrue(mode != ActivityInfo.LAUNCH_MULTIPLE || (again.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0);
        screen.newIntent(again);
        assertTrue(await(() -> party[0].isVisible() && party[0].getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof HomePopularFragment && f.isResumed())));
    }

    private static List<?> rooms(MyRoomFragment mine) {
        RecyclerView list = mine.requireView().findViewById(R.id.category_list);
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }
}
