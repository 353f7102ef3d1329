/*
 * Signs a user in and makes the account service refuse this app version. It then taps a settings
 * row that makes a request and expects a dialog with the refusal tips. That dialog's Sure button
 * must start a view intent for this package's market details page, aimed at the
 * com.android.vending package.
 */
package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.velrelin.lite.R;
import com.velrelin.lite.view.home.mine.activity.SettingActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.AccountOps;

/** The server no longer serves this app version; the next request brings the update dialog, whose button opens the Play Store. */
@RunWith(RobolectricTestRunner.class)
public class ForcedUpdateTest extends AccountTestSupport {

    @Test
    public void oldVersionIsToldToUpdate() throws Exception {
        signIn("7000702", "pass-hash");
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Set only after the screen is set up; the test expects the refusal tips only after the
        // tap below.
        AccountOps.serveFromVersion(103300);

        screen.findViewById(R.id.set_go_after_status).performClick();
        String tips = screen.getString(R.string.server_error_code506);
        // The tips can only appear once the answer to the tapped request has arrived, hence the
        // wait.
        assertTrue(await(() -> shown(screen, tips) != null));
        View sure = shown(screen, screen.getString(R.string.sure));
        assertNotNull(sure);
        sure.performClick();

        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=" + screen.getPackageName(), store.getDataString());
        assertEquals("com.android.vending", store.getPackage());
    }

    /** The view with this text in the screen or in its latest dialog. */
    private static View shown(SettingActivity screen, String text) {
        // The latest dialog is searched first, so text inside it wins over the same text on the
        // screen behind. With no dialog, or no match in it, the screen's own views are searched.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View found = dialog == null ? null : withText(dialog.getWindow().getDecorView(), text);
        return found != null ? found : withText(screen.getWindow().getDecorView(), text);
    }
}
