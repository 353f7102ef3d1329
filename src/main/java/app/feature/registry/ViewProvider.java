package app.feature.registry;

import android.content.Context;
import android.view.View;

/**
 * Creates a view for a given context.
 */
public interface ViewProvider {
    View createView(Context context);
}
