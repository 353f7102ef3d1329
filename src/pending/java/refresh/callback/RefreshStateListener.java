package refresh.callback;

import app.refresh.RefreshLayoutHost;
import refresh.state.RefreshState2;

/**
 * Listener for refresh state changes
 */
public interface RefreshStateListener {

    /**
     * Called when refresh state changes
     *
     * @param refreshLayout The refresh layout host
     * @param oldState      Previous state
     * @param newState      New state
     */
    void onStateChanged(RefreshLayoutHost refreshLayout, RefreshState2 oldState, RefreshState2 newState);
}
