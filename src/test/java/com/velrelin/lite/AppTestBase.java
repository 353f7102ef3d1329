package com.velrelin.lite;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import standin.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests that run the app against the stand-in servers: one server per test JVM, started before
 * any app class reads the setting {@code lite.server} that points the app's hosts at it.
 */
public abstract class AppTestBase {
    protected static final String SERVER;

    static {
        String url = System.getProperty("lite.server");
        if (url == null) {
            try {
                url = StandInServer.start().url("");
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("lite.server", url);
        }
        SERVER = url;
    }

    /** The device is online: its active network reaches the internet (Robolectric's default network doesn't say so). */
    @Before
    public void connectNetwork() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }
}
