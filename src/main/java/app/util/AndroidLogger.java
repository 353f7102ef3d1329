/*
 * Writes each message to the Android debug log, prefixed with its tag.
 */
package app.util;

import android.util.Log;

public class AndroidLogger extends Logger2 {
    String tag;
    public AndroidLogger(String tag) {
        this.tag = tag;
    }
    @Override
    public void log(String txt) {
        Log.d("isoparser", tag + ":" + txt);
    }
}
