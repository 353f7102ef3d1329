/*
 * Holds named timeout values as decimal strings in public static fields that are not final, so any
 * code can reassign them at runtime.
 */
package app.util2;

public class TimeoutConfig {

    public static String TIMEOUT_DEFAULT = "10000";

    public static String TIMEOUT_CONNECT = "10000";

    public static String TIMEOUT_READ = "5000";

    public static String TIMEOUT_WRITE = "2000";

    public static String TIMEOUT_LONG = "100000";

    public static String TIMEOUT_UPLOAD = "20000";
}
