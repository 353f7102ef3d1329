// Stand-in for the video player library's view ids (the library and its resources are not served here):
// the ids of the small-window and full-window ad players.
package videoad;

import android.view.View;

public final class ActivityRouter {
    public static final int ad_small_id = View.generateViewId();
    public static final int ad_full_id = View.generateViewId();
}
