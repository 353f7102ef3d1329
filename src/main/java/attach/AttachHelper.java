package attach;

import android.app.Application;

import androidx.multidex.MultiDex;

/**
 * Work that has to happen as soon as the application's base context is attached, before any
 * other start-up code runs: the secondary dex files are loaded.
 */
public class AttachHelper {

    public static void attach(Application application) {
        MultiDex.install(application);
    }
}
