package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lorvofen.liaoba.api.H5constant;
import com.lorvofen.liaoba.view.mine.activity.AboutActivity;
import com.velrelin.lite.AppTestBase;
import com.velrelin.lite.R;
import com.velrelin.lite.view.home.mine.activity.SettingActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 62 (about): from settings the user opens About and checks for a new version; the app's server answers, so the official page opens. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest extends AppTestBase {

    @Test
    public void checksForANewVersion() throws Exception {
        signInByPhone("7062201");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.set_about).performClick();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();

        about.findViewById(R.id.check_new_version).performClick();
        Intent[] opened = new Intent[1];
        assertTrue(await(() -> (opened[0] = shadowOf(about).getNextStartedActivity()) != null));
        assertEquals(Intent.ACTION_VIEW, opened[0].getAction());
        assertEquals(H5constant.INSTANCE.getURL_APP_OFFICIAL_WEB(), opened[0].getDataString());
    }
}
