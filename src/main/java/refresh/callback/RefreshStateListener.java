package refresh.callback;

import app.refresh.RefreshLayoutHost;
import com.scwang.smartrefresh.layout.constant.RefreshState;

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
    void onStateChanged(RefreshLayoutHost refreshLayout, RefreshState oldState, RefreshState newState);
}
