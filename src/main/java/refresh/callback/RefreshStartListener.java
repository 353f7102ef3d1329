package refresh.callback;

import app.refresh.RefreshLayoutHost;

/**
 * Listener for refresh start events
 */
public interface RefreshStartListener {

    /**
     * @param refreshLayout The refresh layout host
     */
    void onRefreshStart(RefreshLayoutHost refreshLayout);
}
