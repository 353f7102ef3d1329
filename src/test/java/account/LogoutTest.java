/*
 * Tests two settings flows for a signed-in phone user. Logging out through the confirmation must
 * finish settings, start the sign-in choice and reset the cached user id to 0. Clearing the cache
 * must delete a file written to the cache directory and show 0 B in the cache row.
 */
package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import app.users.UserCache;
import com.lorvofen.liaoba.common.widget.TextLay;
import com.velrelin.lite.R;
import com.velrelin.lite.view.home.mine.activity.SettingActivity;
import com.velrelin.lite.view.login.ChoseLoginActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;

/** The user logs out in settings, confirms, and lands on the login screen signed out; it also clears the cache there. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
public class LogoutTest extends AccountTestSupport {

    @Test
    public void logsOutFromSettings() throws Exception {
        signIn("7008001", "pass-hash");
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();

        screen.findViewById(R.id.set_exit).performClick();
        // Runs pending main-thread work so the confirmation is built before it is looked up.
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Sure is looked for in the latest dialog if one exists, otherwise on the screen itself.
        View root = dialog != null ? dialog.getWindow().getDecorView() : screen.getWindow().getDecorView();
        View sure = withText(root, screen.getString(R.string.sure));
        assertNotNull(sure);
        sure.performClick();

        assertTrue(await(screen::isFinishing));
        assertEquals(ChoseLoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, UserCache.INSTANCE.getId());
    }

    /** Settings, clear cache, Sure: the cache is emptied and its row shows the new size. */
    @Test
    public void clearsTheCacheFromSettings() throws Exception {
        signIn("7062001", "pass-hash");
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        File cached = new File(screen.getCacheDir(), "picture.cache");
        // 2048 zero bytes make the cache non-empty, so the later 0 B shows that the clear really
        // ran.
        Files.write(cached.toPath(), new byte[2048]);

        tap(screen.findViewById(R.id.set_cache));
        ShadowLooper.idleMainLooper();
        tap(withText(screen.getWindow().getDecorView(), screen.getString(R.string.sure))); // the confirmation shows over the screen

        TextLay row = screen.findViewById(R.id.set_cache);
        // The size is only recomputed after the delete, so the row text is awaited rather than
        // read at once.
        assertTrue(await(() -> row.getContent().equals("0 B")));
        assertTrue(row.getContentTextView().isShown());
        assertFalse(cached.exists());
    }
}
