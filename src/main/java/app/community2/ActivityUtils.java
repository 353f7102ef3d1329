/*
 * Unwraps a Context through its base contexts until a BasicActivity is found.
 */
package app.community2;

import android.content.Context;
import android.content.ContextWrapper;

import com.velrelin.libs.base.ui.BasicActivity;

public final class ActivityUtils {

    public static final ActivityUtils INSTANCE = new ActivityUtils();

    private ActivityUtils() {

    }

    /**
     * Returns null when the chain reaches null or a context that is neither a BasicActivity nor a
     * ContextWrapper.
     */
    public final BasicActivity findActivity(Context context) {
        if (context == null) {
            return null;
        }
        if (context instanceof BasicActivity) {
            return (BasicActivity) context;
        }
        if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }
}
