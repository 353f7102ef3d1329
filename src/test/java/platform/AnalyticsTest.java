package platform;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.velrelin.lite.AppTestBase;
import com.velrelin.lite.R;
import com.velrelin.lite.view.home.mine.activity.PerfectUserDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Job 67: completing the profile, the user picks a sex; the screen reports it through AnalyticsManager to Firebase Analytics, whose measurement takes the event. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AnalyticsTest.InstalledApp.class)
public class AnalyticsTest extends AppTestBase {

    /** Android grants the manifest's install-time permissions (internet, network state) before the app starts; Robolectric doesn't, and Firebase measurement checks them at start. */
    public static class InstalledApp extends BaseApplication {
        @Override
        public void onCreate() {
            shadowOf(this).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
            super.onCreate();
        }
    }

    @Test
    public void pickingASexReportsItsEvent() throws Exception {
        signInByPhone("7067001");
        List<String> events = new CopyOnWriteArrayList<>();
        PerfectUserDetailsActivity screen = Robolectric.buildActivity(PerfectUserDetailsActivity.class).setup().get();
        AppMeasurementSdk.getInstance(screen).registerOnMeasurementEventListener((origin, name, params, time) -> events.add(name));

        screen.findViewById(R.id.girl).performClick();
        assertTrue(await(() -> events.contains("SC_Login_Perfect_Sex_Selected")));
    }
}
