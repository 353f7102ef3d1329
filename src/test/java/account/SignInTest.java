/*
 * Sets up a phone account through the test support to learn its id, then drives the real phone
 * login screen. A wrong password must show a toast and start no screen, and the right one, with
 * Egypt picked, must reach home as that same account.
 */
package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.users.UserCache;
import app.util2.AppUtils;
import com.velrelin.lite.view.login.LoginActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A phone sign-in on the phone login screen (with Egypt's +20 picked); a wrong password is refused with the server's message. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
public class SignInTest extends AccountTestSupport {

    @Test
    public void signsInWithPhoneAndPassword() throws Exception {
        // The id is kept so the last check can prove the screen signed in to this account.
        String id = signIn("7000201", AppUtils.md5("right1")).getId();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        signInOnScreen(login, "7000201", "wrong1");
        assertTrue(await(() -> ShadowToast.getLatestToast() != null));
        // peek, unlike getNextStartedActivity, leaves the started-screen queue as it is.
        assertNull(shadowOf(login).peekNextStartedActivity());

        picksEgypt(login);
        signInOnScreen(login, "7000201", "right1");
        landsOnHome(login);
        // UserCache keeps the id as a number, so it is turned into a string to match the setup's
        // id.
        assertEquals(id, String.valueOf(UserCache.INSTANCE.getId()));
    }
}
