package startup;

import android.content.Context;
import android.os.Build;

/**
 * Checks at start-up whether the app runs on an emulator rather than a device; the H5 pages get
 * the answer as "isEmulator".
 */
public class InitChecker {

    public interface Callback {
        void onChecked(boolean emulator);
    }

    /**
     * Reads the build properties that emulator images set. The callback, when given, hears the
     * result too.
     */
    public static boolean check(Context context, Callback callback) {
        boolean emulator = Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for")
                || Build.MANUFACTURER.contains("Genymotion")
                || Build.HARDWARE.equals("goldfish")
                || Build.HARDWARE.equals("ranchu")
                || Build.PRODUCT.startsWith("sdk")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"));
        if (callback != null) {
            callback.onChecked(emulator);
        }
        return emulator;
    }
}
