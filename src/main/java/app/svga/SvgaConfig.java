/*
 * Holds a process-wide debug flag and cache size; cacheSize has no setter here, so it keeps its
 * default zero.
 */
package app.svga;

public final class SvgaConfig {
    private static int cacheSize;
    private static boolean debugEnabled;

    public static final boolean isDebugEnabled() {
        return debugEnabled;
    }

    public static final void setDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    public static final int getCacheSize() {
        return cacheSize;
    }
}
