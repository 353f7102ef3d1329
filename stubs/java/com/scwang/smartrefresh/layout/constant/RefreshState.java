// Stand-in for SmartRefreshLayout v1 (not served here): the layout's states.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None(false),
    PullDownToRefresh(false),
    PullUpToLoad(false),
    ReleaseToRefresh(false),
    ReleaseToLoad(false),
    RefreshReleased(true),
    LoadReleased(true),
    Refreshing(true),
    Loading(true),
    RefreshFinish(false),
    LoadFinish(false);

    /** Refreshing or loading, or released and on the way to it. */
    public final boolean isOpening;

    RefreshState(boolean isOpening) {
        this.isOpening = isOpening;
    }
}
