/*
 * Walks one account from the deletion conditions, through the confirmation screen, to a later
 * sign-in under Robolectric. The confirmation screen is checked twice. Before deletion, its Back
 * word is visible and Logout is hidden. After the confirmed deletion, the read box, cancel and
 * delete controls and the Back word are hidden while the success title shows. A sign-in with the
 * same phone on a fresh LoginActivity must then offer keep_account, and keeping the account must
 * restore the same user id.
 */
package account;

import static com.velrelin.lite.Screens.onScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import app.users.UserCache;
import app.util2.AppUtils;
import com.velrelin.lite.R;
import com.velrelin.lite.view.home.mine.activity.AccountDelConditionActivity;
import com.velrelin.lite.view.home.mine.activity.AccountDelConfirmActivity;
import com.velrelin.lite.view.login.ChoseLoginActivity;
import com.velrelin.lite.view.login.LoginActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The user reads the deletion conditions, goes on once they hold and applies for deletion (only the success
 * part, with no Back word, shows then, and Logout leads to the sign-in choice); the next sign-in is held until the
 * user keeps the account.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
public class AccountDeletionTest extends AccountTestSupport {

    @Test
    public void deletionIsAppliedAndCancelledOnNextSignIn() throws Exception {
        String phone = "7006001";
        // signIn is given the MD5 of the password, while signInOnScreen later types the plain
        // "pass123". The returned id is kept for the final comparison.
        String id = signIn(phone, AppUtils.md5("pass123")).getId();
        AccountDelConditionActivity conditions = Robolectric.buildActivity(AccountDelConditionActivity.class).setup().get();
        for (int line : new int[] {R.id.text_condition_1, R.id.text_condition_2, R.id.text_condition_3,
                R.id.text_condition_4, R.id.text_condition_5, R.id.text_condition_6}) {
            TextView text = conditions.findViewById(line);
            // Each of the six condition lines must be shown, have text and have a real laid-out
            // height.
            assertTrue(text.isShown() && text.getText().length() > 0 && text.getHeight() > 0);
        }
        View next = conditions.findViewById(R.id.btn_next);
        assertTrue(await(next::isShown)); // the conditions hold
        tap(next);
        AccountDelConfirmActivity confirm = Robolectric.buildActivity(AccountDelConfirmActivity.class,
                shadowOf(conditions).getNextStartedActivity()).setup().get();
        View screen = confirm.getWindow().getDecorView(), logout = confirm.findViewById(R.id.btn_logout);
        View back = withText(screen, confirm.getString(R.string.back));
        assertTrue(back.isShown() && !logout.isShown()); // only the confirmation part until Del
        // The read box is ticked first; then Del and the sure word of its dialog confirm the
        // deletion.
        touch(confirm.findViewById(R.id.check_read));
        touch(onScreen(confirm.findViewById(R.id.btn_del)));
        touch(withText(screen, confirm.getString(R.string.sure)));
        assertTrue(await(() -> ((TextView) confirm.findViewById(R.id.text_del_success_title)).isShown()));
        // Every control that led to the deletion must be hidden once the deletion is applied.
        for (int gone : new int[] {R.id.check_read, R.id.btn_cancel, R.id.btn_del}) assertFalse(confirm.findViewById(gone).isShown());
        assertFalse("no way back, no Back word", back.isShown());
        touch(onScreen(logout));
        // Logout must start the sign-in choice screen.
        assertNotNull(startedScreen(confirm, ChoseLoginActivity.class));

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        signInOnScreen(login, phone, "pass123");
        View keep = login.getWindow().getDecorView();
        // The keep_account word has to appear, which shows the sign-in is held while the deletion
        // is pending.
        assertTrue(await(() -> withText(keep, login.getString(R.string.keep_account)) != null));
        tap(withText(keep, login.getString(R.string.keep_account)));
        landsOnHome(login);
        // Keeping the account signs in as the same user: the cached id must equal the id signIn
        // returned before the deletion.
        assertEquals(id, String.valueOf(UserCache.INSTANCE.getId()));
    }
}
