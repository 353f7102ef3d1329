/*
 * Signs a fresh user in, gives them 1,500 coins and spends them all on a shop item, then follows
 * the profile's levels view to the level screen and checks what it shows. Each screen is reached
 * the same way: a start call or a tap records an intent on the Robolectric shadow, and the test
 * builds the activity from that captured intent. The level and points views are looked up once and
 * read again after each tab touch, because the tabs change what those same views display: wealth
 * first, then charm, then active.
 */
package profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;
import com.google.android.material.tabs.TabLayout;
import com.lorvofen.liaoba.bean.User;
import com.velrelin.lite.AppTestBase;
import com.velrelin.lite.R;
import com.velrelin.lite.Screens;
import com.velrelin.lite.view.user.activity.UserDetailActivity;
import com.velrelin.lite.view.user.activity.UserLevelActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A user who spent coins in the shop taps the levels on their own profile; the level screen shows
 * the wealth level the spending reached and the way to the next, then (touching their tabs) the charm and active
 * levels, all on the 1080x1920 screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
public class UserLevelTest extends AppTestBase {

    @Test
    public void showsTheWealthCharmAndActiveLevels() throws Exception {
        User me = signInByPhone("7005001");
        // Gives the user exactly the 1,500 coins that the following purchase costs, so the wealth
        // level rests only on that spending.
        sendCoins("7005000", Integer.parseInt(me.getId()), 1500);
        post("/user/userservice", me.getId(), me.getToken(), "op", "shop_buy", "id", "3"); // a prop of 1 500 coins

        Application app = RuntimeEnvironment.getApplication();
        UserDetailActivity.start(app, me.getId());
        // start only records the intent; the profile activity exists once it is built from the
        // intent taken off the application's shadow.
        UserDetailActivity profile = Robolectric.buildActivity(UserDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        TextView levels = profile.findViewById(R.id.user_levels);
        // A click before the levels view has its listener would start nothing, so the test polls
        // until the listener is attached.
        assertTrue(await(() -> levels != null && levels.hasOnClickListeners()));
        levels.performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(UserLevelActivity.class.getName(), started.getComponent().getClassName());

        // The level screen opens on the wealth tab, and its views are read from there.
        UserLevelActivity screen = Robolectric.buildActivity(UserLevelActivity.class, started).setup().get();
        TextView level = screen.findViewById(R.id.text_user_level);
        TextView points = screen.findViewById(R.id.text_user_level_point);
        // Spending 1,500 gives wealth LV.1; the points line then reads 1,500 toward 2,000, and the
        // next level is labelled Lv.2, with a lowercase v.
        assertTrue(await(() -> "LV.1".contentEquals(level.getText())));
        // The expected line is built from the same string resource with grouped numbers, so only
        // the values are checked, not the wording.
        assertEquals(screen.getString(R.string.chat_room_exp_up_level, "1,500", "2,000"), points.getText().toString());
        assertEquals("Lv.2", ((TextView) screen.findViewById(R.id.text_level_2)).getText().toString());
        Screens.onScreen(level);
        Screens.onScreen(points);

        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        // Tab 1, charm: nothing was received, so it shows LV.0 with 0 of the 1,000 needed.
        touch(Screens.onScreen(tabs.getTabAt(1).view));
        assertEquals("LV.0", level.getText().toString());
        assertEquals(screen.getString(R.string.chat_room_exp_up_level, "0", "1,000"), points.getText().toString());
        // Tab 2, active: also LV.0, but here the next level needs only 1 point.
        touch(Screens.onScreen(tabs.getTabAt(2).view));
        assertEquals("LV.0", level.getText().toString());
        assertEquals(screen.getString(R.string.chat_room_exp_up_level, "0", "1"), points.getText().toString());
    }
}
