package refresh.callback;

import app.refresh.RefreshLayoutHost;

/**
 * Listener for refresh end events
 */
public interface RefreshEndListener {

    /**
     * @param refreshLayout The refresh layout host
     */
    void onRefreshEnd(RefreshLayoutHost refreshLayout);
}
