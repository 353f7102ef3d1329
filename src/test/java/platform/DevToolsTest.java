/*
 * Walks from the settings screen to About and then to the network test screen, building each
 * screen from the intent the one before started. The test then clears the shadowed connectivity
 * state and expects the start view to come back with the second hint. It then restores the saved
 * network info and waits for a status that begins with the third hint.
 */
package platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.lorvofen.liaoba.view.mine.activity.AboutActivity;
import com.velrelin.lite.AppTestBase;
import com.velrelin.lite.R;
import com.velrelin.lite.view.common.activity.NetworkTestActivity;
import com.velrelin.lite.view.home.mine.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** From About the user runs the network test; offline it stops at once, online it probes this machine's stand-in hosts and shows that it is done. */
@RunWith(RobolectricTestRunner.class)
public class DevToolsTest extends AppTestBase {

    @Test
    public void theNetworkTestRunsAgainstTheStandIn() throws Exception {
        signInByPhone("7068001");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.set_about).performClick();
        // getNextStartedActivity takes the intent the About tap started, so the built screen gets
        // the same extras.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        about.findViewById(R.id.net_test).performClick();
        NetworkTestActivity screen = Robolectric.buildActivity(NetworkTestActivity.class, shadowOf(about).getNextStartedActivity()).setup().get();
        View start = screen.findViewById(R.id.btn_test);
        TextView status = screen.findViewById(R.id.tv_status);

        ConnectivityManager network = screen.getSystemService(ConnectivityManager.class);
        // Kept before clearing so that the same object can be put back at the second run.
        android.net.NetworkInfo online = network.getActiveNetworkInfo();
        // A null active network makes the screen see no connection at all.
        shadowOf(network).setActiveNetworkInfo(null);
        tap(start);
        // A visible start view again is the sign that the offline attempt has ended.
        assertTrue(await(() -> start.getVisibility() == View.VISIBLE));
        assertEquals(screen.getString(R.string.network_test_hint2), status.getText().toString());

        // Puts the connection back so that the second tap runs the probes.
        shadowOf(network).setActiveNetworkInfo(online);
        tap(start);
        // Only the prefix is compared, because the rest of the status text can vary.
        assertTrue(await(() -> status.getText().toString().startsWith(screen.getString(R.string.network_test_hint3))));
    }
}
