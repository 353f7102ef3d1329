package refresh.callback;

/**
 * Listener for coordinator state changes
 */
public interface CoordinatorListener {

    /**
     * @param canRefresh  Whether refresh is enabled
     * @param canLoadMore Whether load more is enabled
     */
    void onCoordinatorUpdate(boolean canRefresh, boolean canLoadMore);
}
