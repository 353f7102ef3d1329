package refresh.callback;

/**
 * Combined listener for start and end events
 */
public interface RefreshLifecycleListener extends RefreshStartListener, RefreshEndListener {
}
