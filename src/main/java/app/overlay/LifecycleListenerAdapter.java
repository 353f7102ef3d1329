/*
 * Bridges AndroidX lifecycle events to a PageLifecycleListener. Once the adapter is registered as
 * an observer, its ON_STOP and ON_DESTROY methods pass the owner to the listener's stop and
 * destroy callbacks. A null listener turns both events into no-ops.
 */
package app.overlay;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleListenerAdapter implements LifecycleObserver {

    /**
     * Passed to each callback so the listener knows which page fired.
     */
    private final LifecycleOwner owner;
    private PageLifecycleListener listener;

    public LifecycleListenerAdapter(LifecycleOwner owner, PageLifecycleListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        if (listener != null) {
            listener.onPageDestroy(owner);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onStop() {
        if (listener != null) {
            listener.onPageStop(owner);
        }
    }
}
