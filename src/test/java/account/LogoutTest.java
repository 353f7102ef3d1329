package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import app.users.UserCache;
import com.velrelin.lite.R;
import com.velrelin.lite.view.home.mine.activity.SettingActivity;
import com.velrelin.lite.view.login.ChoseLoginActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Job 8: the user logs out in settings, confirms, and lands on the login screen signed out. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest extends AccountTestSupport {

    @Test
    public void logsOutFromSettings() throws Exception {
        signIn("7008001", "pass-hash");
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();

        screen.findViewById(R.id.set_exit).performClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog != null ? dialog.getWindow().getDecorView() : screen.getWindow().getDecorView();
        View sure = withText(root, screen.getString(R.string.sure));
        assertNotNull(sure);
        sure.performClick();

        assertTrue(await(screen::isFinishing));
        assertEquals(ChoseLoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, UserCache.INSTANCE.getId());
    }
}
