/*
 * Robolectric tests that walk from the settings screen into About and check which screen each
 * control starts. The first test taps the new-version check and expects a view intent for the
 * official web address from H5constant. The second expects the Anchor center hidden for a plain
 * user, then makes the user an anchor with ProfileOps and expects a touch on it to open
 * WebViewActivity at the anchor page. Robolectric records started activities instead of running
 * them, so each next screen is built from the intent its caller queued.
 */
package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lorvofen.liaoba.api.H5constant;
import com.lorvofen.liaoba.view.mine.activity.AboutActivity;
import com.velrelin.lite.AppTestBase;
import com.velrelin.lite.R;
import com.velrelin.lite.view.home.mine.activity.SettingActivity;
import com.velrelin.lite.view.room.activity.WebViewActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import standin.ProfileOps;

/** From settings the user opens About and checks for a new version; the app's server answers, so the official page opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
public class AboutTest extends AppTestBase {

    @Test
    public void checksForANewVersion() throws Exception {
        signInByPhone("7062201");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.set_about).performClick();
        // About is built from the intent that the settings click queued, since Robolectric does
        // not launch it.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();

        about.findViewById(R.id.check_new_version).performClick();
        Intent[] opened = new Intent[1];
        // The version check answers asynchronously; the array lets the polled lambda keep the
        // intent it read, because getNextStartedActivity removes each intent from the queue it
        // returns.
        assertTrue(await(() -> (opened[0] = shadowOf(about).getNextStartedActivity()) != null));
        assertEquals(Intent.ACTION_VIEW, opened[0].getAction());
        assertEquals(H5constant.INSTANCE.getURL_APP_OFFICIAL_WEB(), opened[0].getDataString());
    }

    /** About shows the Anchor center to an anchor only; a touch on it opens the anchor page. */
    @Test
    public void showsTheAnchorCenterToAnAnchor() throws Exception {
        String me = signInByPhone("7062202").getId();
        // A fresh sign-in gives a user without the anchor role, so the entry must be hidden.
        assertFalse(about().findViewById(R.id.anchor_center).isShown());

        ProfileOps.makeAnchor(Integer.parseInt(me));
        // Signing in again fetches the profile that now carries the anchor role, and a new About
        // screen is built because the first one was laid out for a plain user.
        signInByPhone("7062202");
        AboutActivity about = about();
        touch(about.findViewById(R.id.anchor_center));
        // startedScreen looks up the intent for WebViewActivity that About queued, and the page
        // address travels in its "url" extra.
        Intent page = startedScreen(about, WebViewActivity.class);
        assertNotNull(page);
        assertEquals(H5constant.INSTANCE.getURL_ANCHOR_DETAIL(), page.getStringExtra("url"));
    }

    private static AboutActivity about() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        touch(settings.findViewById(R.id.set_about));
        return Robolectric.buildActivity(AboutActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
    }
}
