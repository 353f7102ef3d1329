/*
 * Holds one shared android Path; every caller gets the same instance.
 */
package paths;

import android.graphics.Path;

public final class PathHolder {
    private static final Path path = new Path();

    public static final Path getPath() {
        return path;
    }
}
