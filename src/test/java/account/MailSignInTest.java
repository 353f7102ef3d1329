/*
 * First types only the mail address and taps Log in, expecting the empty-password toast and no
 * started screen. It then adds the password, agrees to the guideline and expects the home screen.
 * The cached user id is checked by signing in to the same address with md5OrEmpty of the password;
 * the test expects the screen to send the password in that hash form.
 */
package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.users.UserCache;
import app.util2.AppUtils;
import com.velrelin.lite.R;
import com.velrelin.lite.view.home.main.MainActivity;
import com.velrelin.lite.view.login.MailLoginActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** An e-mail sign-in on the mail login screen opens the home screen; an empty password is refused on the screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
public class MailSignInTest extends AccountTestSupport {

    @Test
    public void signsInWithMail() throws Exception {
        MailLoginActivity screen = Robolectric.buildActivity(MailLoginActivity.class).setup().get();
        View form = screen.getWindow().getDecorView();
        type(withHint(form, screen.getString(R.string.mail)), "u7000703@mail.example");

        tap(withText(form, screen.getString(R.string.login_login)));
        assertEquals(screen.getString(R.string.login_empty_hint), ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity also removes the intent it returns, so the later peek sees only
        // starts made after the password was typed.
        assertNull(shadowOf(screen).getNextStartedActivity());

        type(withHint(form, screen.getString(R.string.login_pwd)), "mail-pass");
        tap(withText(form, screen.getString(R.string.login_login)));
        // a first install shows the community guideline once; the user agrees
        assertTrue(await(() -> guideline(screen) != null));
        guideline(screen).findViewById(R.id.btn_agree).performClick();
        assertTrue(await(() -> shadowOf(screen).peekNextStartedActivity() != null));
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // Read after the home screen has started, when the sign-in has stored its user.
        long id = UserCache.INSTANCE.getId();
        assertEquals(String.valueOf(id), signIn("u7000703@mail.example", AppUtils.md5OrEmpty("mail-pass")).getId());
    }

    private static View guideline(MailLoginActivity screen) {
        Fragment dialog = screen.getSupportFragmentManager().findFragmentByTag("CommunityGuideline");
        // Null until the dialog's view exists, which the await above waits for.
        return dialog == null ? null : dialog.getView();
    }
}
