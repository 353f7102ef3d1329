/*
 * Checks the profile's visitor counter and the visitors list screen. The first test has a second
 * account request the user's details through the user service, then opens the user's own profile,
 * waits for the count to read 1, taps it and builds the list screen from the intent the tap
 * recorded, checking the visitor's nickname, the titled count and the premium offer. The second
 * test swaps in its own default uncaught-exception handler, opens the list of a user nobody
 * visited and checks that loading ends with one row and nothing was thrown.
 */
package social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.lorvofen.liaoba.bean.User;
import com.velrelin.lite.AppTestBase;
import com.velrelin.lite.R;
import com.velrelin.lite.view.user.activity.UserDetailActivity;
import com.velrelin.lite.view.user.activity.VisitorsListActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Another user opens the app's user's profile; on their own profile the user sees one visitor,
 * taps the count and the visitors list shows who came, behind the premium offer (the user has no
 * subscription). A user no one has visited opens an empty list, with no failure on any thread.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
public class VisitorsTest extends AppTestBase {

    @Test
    public void theOwnProfileOpensTheVisitorsList() throws Exception {
        com.google.gson.JsonObject visitor = otherPhone("7004720");
        User me = signInByPhone("7004721");
        // This request, signed with the visitor's id and token, is the only visit in the test, so
        // the profile's count below is expected to read exactly 1.
        post("/user/userservice", visitor.get("user_id").getAsString(), visitor.get("token").getAsString(),
                "op", "user_details", "other_id", me.getId());

        Application app = RuntimeEnvironment.getApplication();
        UserDetailActivity.start(app, me.getId());
        // Under Robolectric, start only records the intent on the application's shadow, so the
        // profile is built and set up from that recorded intent.
        UserDetailActivity profile = Robolectric.buildActivity(UserDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        TextView count = profile.findViewById(R.id.tv_visitor);
        // The count arrives after a network load, so the check is polled; contentEquals compares
        // the shown CharSequence directly.
        assertTrue(await(() -> "1".contentEquals(count.getText())));
        touch(count);
        Intent started = shadowOf(profile).getNextStartedActivity();
        assertEquals(VisitorsListActivity.class.getName(), started.getComponent().getClassName());

        VisitorsListActivity list = Robolectric.buildActivity(VisitorsListActivity.class, started).setup().get();
        View root = list.getWindow().getDecorView();
        assertTrue(await(() -> withText(root, visitor.get("nickname").getAsString()) != null));
        // The title joins the string resource with the count in parentheses, so one visitor gives
        // the resource's text followed by (1).
        assertTrue(withText(root, list.getString(R.string.user_had_look_me) + "(1)") != null);
        // Without a subscription the premium offer is expected to show and the search to stay
        // hidden.
        assertEquals(View.VISIBLE, list.findViewById(R.id.to_be_premium).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.search).getVisibility());
    }

    @Test
    public void anEmptyVisitorsListOpens() throws Exception {
        Throwable[] uncaught = new Throwable[1];
        // The previous handler is kept so the finally block can restore it and later tests do not
        // inherit the recording one.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught[0] = e);
        try {
            User me = signInByPhone("7004722");
            Application app = RuntimeEnvironment.getApplication();
            UserDetailActivity.start(app, me.getId());
            UserDetailActivity profile = Robolectric.buildActivity(UserDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
            TextView count = profile.findViewById(R.id.tv_visitor);
            assertTrue(await(() -> "0".contentEquals(count.getText())));
            touch(count);
            VisitorsListActivity list = Robolectric.buildActivity(VisitorsListActivity.class, startedScreen(profile, VisitorsListActivity.class)).setup().get();
            ProgressLinearLayout progress = list.findViewById(R.id.progress_activity);
            RecyclerView rows = list.findViewById(R.id.recycler);
            // With no visitors the recycler is still expected to hold exactly one child once the
            // progress layout leaves its loading state.
            assertTrue(await(() -> !progress.isLoadingCurrentState() && rows.getChildCount() == 1));
            // The assertion sits inside try, so a failure here still restores the handler.
            assertNull(uncaught[0]);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }
}
