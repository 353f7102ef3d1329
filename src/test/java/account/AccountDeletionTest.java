package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import app.users.UserCache;
import app.util2.AppUtils;
import com.velrelin.lite.R;
import com.velrelin.lite.view.home.mine.activity.AccountDelConditionActivity;
import com.velrelin.lite.view.home.mine.activity.AccountDelConfirmActivity;
import com.velrelin.lite.view.login.LoginActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 6: the user reads the deletion conditions, goes on once they hold and applies for deletion; the next sign-in
 * is held until the user keeps the account.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
public class AccountDeletionTest extends AccountTestSupport {

    @Test
    public void deletionIsAppliedAndCancelledOnNextSignIn() throws Exception {
        String phone = "7006001";
        String id = signIn(phone, AppUtils.md5("pass123")).getId();
        AccountDelConditionActivity conditions = Robolectric.buildActivity(AccountDelConditionActivity.class).setup().get();
        for (int line : new int[] {R.id.text_condition_1, R.id.text_condition_2, R.id.text_condition_3,
                R.id.text_condition_4, R.id.text_condition_5, R.id.text_condition_6}) {
            TextView text = conditions.findViewById(line);
            assertTrue(text.isShown() && text.getText().length() > 0 && text.getHeight() > 0);
        }
        View next = conditions.findViewById(R.id.btn_next);
        assertTrue(await(next::isShown)); // the conditions hold
        tap(next);
        AccountDelConfirmActivity confirm = Robolectric.buildActivity(AccountDelConfirmActivity.class,
                shadowOf(conditions).getNextStartedActivity()).setup().get();
        tap(confirm.findViewById(R.id.check_read));
        View del = confirm.findViewById(R.id.btn_del);
        int[] at = new int[2];
        del.getLocationOnScreen(at);
        assertTrue("Delete is below the screen", at[1] + del.getHeight() <= confirm.getWindow().getDecorView().getHeight());
        tap(del);
        tap(withText(confirm.getWindow().getDecorView(), confirm.getString(R.string.sure)));
        assertTrue(await(() -> ((TextView) confirm.findViewById(R.id.text_del_success_title)).length() > 0));

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        signInOnScreen(login, phone, "pass123");
        View keep = login.getWindow().getDecorView();
        assertTrue(await(() -> withText(keep, login.getString(R.string.keep_account)) != null));
        tap(withText(keep, login.getString(R.string.keep_account)));
        landsOnHome(login);
        assertEquals(id, String.valueOf(UserCache.INSTANCE.getId()));
    }
}
