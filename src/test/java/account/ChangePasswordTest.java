/*
 * Signs a phone account in through the api and drives the change-password screen twice: first with
 * new passwords that differ, then with matching ones. The change is proved by signing in again
 * with the new hash and getting the same user id.
 */
package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import app.util2.AppUtils;
import com.velrelin.lite.R;
import com.velrelin.lite.view.home.mine.activity.ChangePwdNewActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The signed-in user changes the password in settings; a repeat that differs is refused. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest extends AccountTestSupport {

    @Test
    public void changesThePassword() throws Exception {
        // The id is kept so that the later sign-in with the new password can be checked against
        // the same account.
        String id = signIn("7062001", AppUtils.md5("old123")).getId();
        ChangePwdNewActivity screen = Robolectric.buildActivity(ChangePwdNewActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.password)).setText("old123");
        ((EditText) screen.findViewById(R.id.password_new1)).setText("new456");
        ((EditText) screen.findViewById(R.id.password_new2)).setText("new457");
        screen.findViewById(R.id.submit).performClick();
        // new456 and new457 differ, so the screen answers with the mismatch toast.
        assertEquals(screen.getString(R.string.pwd_error_hint2), ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.password_new2)).setText("new456");
        screen.findViewById(R.id.submit).performClick();
        assertTrue(await(screen::isFinishing));
        assertEquals(id, signIn("7062001", AppUtils.md5("new456")).getId());
    }
}
