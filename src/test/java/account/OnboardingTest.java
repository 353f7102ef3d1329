package account;

import static com.velrelin.lite.Screens.next;
import static com.velrelin.lite.Screens.onScreen;
import static com.velrelin.lite.Screens.shown;
import static com.velrelin.lite.Screens.shownText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;

import app.ui.dialog.DailyCheckInDialog;
import com.lorvofen.liaoba.common.widget.TextLay;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.velrelin.lite.R;
import com.velrelin.lite.view.home.main.MainActivity;
import com.velrelin.lite.view.home.mine.activity.MyInfoActivity;
import com.velrelin.lite.view.home.mine.activity.PerfectUserDetailsActivity;
import com.velrelin.lite.view.home.mine.task.TasksActivity;
import com.velrelin.lite.view.room.activity.ChatRoomActivity;
import com.velrelin.lite.view.user.activity.CountryStateSelectActivity;
import com.velrelin.lite.view.user.activity.CountrySelectActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;

/**
 * A new user's check-in asks for the profile first: the user types a nickname, picks a country from the full
 * list and one of its states by name, a gender, and a picture from the gallery; then, without signing in again, checks
 * in and finds the new profile under Me, Edit. The new account's home greets it with the sign-up reward over the dimmed
 * screen, whose button takes it to a room; the tabs answer afterwards.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
public class OnboardingTest extends AccountTestSupport {

    @Test
    public void newUserCompletesTheProfileFromTheCheckInAndChecksIn() throws Exception {
        signIn("7004001", "pass-hash");
        TasksActivity tasks = Robolectric.buildActivity(TasksActivity.class).setup().get();
        tap(checkInDialog(tasks).findViewById(R.id.btn_check));
        PerfectUserDetailsActivity screen = next(tasks, PerfectUserDetailsActivity.class);
        type(screen.findViewById(R.id.nickname), "Mia");

        tap(screen.findViewById(R.id.country));
        Intent pick = shadowOf(screen).getNextStartedActivity();
        CountrySelectActivity countries = Robolectric.buildActivity(CountrySelectActivity.class, pick).setup().get();
        View all = countries.findViewById(R.id.recycler);
        assertTrue(await(() -> withText(all, "United States") != null));
        tap((View) withText(all, "United States").getParent());
        tap(withText(countries.getWindow().getDecorView(), countries.getString(R.string.sure))); // the change-country dialog
        assertTrue(countries.isFinishing());
        shadowOf(screen).receiveResult(pick, shadowOf(countries).getResultCode(), shadowOf(countries).getResultIntent());
        assertEquals("United States", ((TextView) screen.findViewById(R.id.country)).getText().toString());
        touch(screen.findViewById(R.id.country_state)); // the state choice takes a finger
        Intent statePick = startedScreen(screen, CountryStateSelectActivity.class);
        CountryStateSelectActivity states = Robolectric.buildActivity(CountryStateSelectActivity.class, statePick).setup().get();
        View stateRows = states.findViewById(R.id.recycler);
        assertTrue(await(() -> withText(stateRows, "New York") != null));
        touch(withText(stateRows, "New York"));
        assertTrue(states.isFinishing());
        shadowOf(screen).receiveResult(statePick, shadowOf(states).getResultCode(), shadowOf(states).getResultIntent());
        assertEquals("New York", ((TextView) screen.findViewById(R.id.country_state)).getText().toString());

        tap(shownText(screen, "Woman")); // the other choice reads "Man"
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the gallery refuses taps closer than 600 ms
        tap(screen.findViewById(R.id.fr_avatar)); // which opens the gallery
        ArrayList<LocalMedia> result = pickedPicture();
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result); // which hands back the picture
        View finish = screen.findViewById(R.id.finish);
        assertTrue(finish.isEnabled());
        type(screen.findViewById(R.id.nickname), ""); // the user clears the name: nothing to submit
        assertFalse(finish.isEnabled());
        type(screen.findViewById(R.id.nickname), "Mia");
        assertTrue(finish.isEnabled());
        tap(finish);
        assertTrue(await(screen::isFinishing));

        View dialog = checkInDialog(tasks);
        tap(dialog.findViewById(R.id.btn_check));
        TextView gold = dialog.findViewById(R.id.text_reward_gold);
        assertTrue(await(() -> gold.getText().toString().endsWith(": 10")));

        JsonObject host = otherPhone("7004002"); // someone's room, where the reward takes the user
        post("/user/userservice", host.get("user_id").getAsString(), host.get("token").getAsString(), "op", "room", "operate", "create_room");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View reward = onScreen(shown(main, R.id.active_reward));
        assertTrue(((ColorDrawable) main.findViewById(R.id.outmost_container).getBackground()).getAlpha() > 0); // over the dimmed screen
        touch(reward);
        assertNotNull(startedScreen(main, ChatRoomActivity.class));
        assertTrue(await(() -> main.findViewById(R.id.active_reward) == null));
        touch(((ViewGroup) main.findViewById(R.id.activity_main_group)).getChildAt(4)); // the Me tab
        tap(shown(main, R.id.tv_edit));
        MyInfoActivity info = next(main, MyInfoActivity.class);
        assertEquals("Mia", ((TextLay) info.findViewById(R.id.user_nickname)).getContent());
        assertEquals("Woman", ((TextLay) info.findViewById(R.id.user_sex)).getContent());
        assertEquals("United States", ((TextLay) info.findViewById(R.id.user_country)).getContent());
        assertEquals("New York", ((TextLay) info.findViewById(R.id.user_state)).getContent());
    }

    /** The tasks screen's sign-in days open the check-in dialog; its view once shown. */
    private static View checkInDialog(TasksActivity tasks) throws InterruptedException {
        ViewGroup days = tasks.findViewById(R.id.ll_parent_sign_days);
        assertTrue(await(() -> days.getChildCount() == 7));
        tap(days);
        View[] dialog = new View[1];
        assertTrue(await(() -> {
            for (Fragment f : tasks.getSupportFragmentManager().getFragments()) {
                if (f instanceof DailyCheckInDialog && f.getView() != null && f.getView().isShown()) dialog[0] = f.getView();
            }
            return dialog[0] != null;
        }));
        return dialog[0];
    }
}
