package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.users.UserCache;
import com.velrelin.lite.R;
import com.velrelin.lite.view.home.mine.activity.SettingActivity;
import com.velrelin.lite.view.login.ChoseLoginActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The account signs in on another phone, so the server ends this session; the app's next request brings the sign-in screen, signed out. */
@RunWith(RobolectricTestRunner.class)
public class SessionEndTest extends AccountTestSupport {

    @Test
    public void endedSessionSignsOut() throws Exception {
        signIn("7000701", "pass-hash");
        assertNotEquals(0, UserCache.INSTANCE.getId());
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();

        signInOnAnotherPhone("7000701", "pass-hash");
        screen.findViewById(R.id.set_go_after_status).performClick();

        assertTrue(await(() -> shadowOf(screen).peekNextStartedActivity() != null));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ChoseLoginActivity.class.getName(),
                screen.getPackageManager().resolveActivity(next, 0).activityInfo.name);
        Robolectric.buildActivity(ChoseLoginActivity.class, next).setup();
        assertEquals(0, UserCache.INSTANCE.getId());
    }

    /** A signed login form post straight to the stand-in, as the other phone sends it. */
    private static void signInOnAnotherPhone(String phone, String password) throws Exception {
        post("/user/userservice", "", "", "op", "login", "operate", "mobile", "cli_user_id", phone, "password", password);
    }
}
