package refresh.callback;

import android.view.View;

/**
 * Interface for checking scroll state of content views
 */
public interface ScrollStateChecker {

    /**
     * @param content The content view to check
     * @return true if refresh can be performed
     */
    boolean canRefresh(View content);

    /**
     * @param content The content view to check
     * @return true if load more can be performed
     */
    boolean canLoadMore(View content);
}
