/*
 * Minimal view of the refresh layout: its ViewGroup plus chainable setters for nested scrolling, a
 * delayed refresh finish and disabling content during refresh.
 */
package app.refresh;

import android.view.ViewGroup;

public interface RefreshLayoutHost {
    ViewGroup getLayout();
    RefreshLayoutHost setEnableNestedScroll(boolean enable);

    RefreshLayoutHost finishRefresh(int delayed);

    RefreshLayoutHost setDisableContentWhenRefresh(boolean disable);
}
