/*
 * Page-level stop and destroy callbacks, each given the lifecycle owner; LifecycleListenerAdapter
 * forwards the matching lifecycle events here.
 */
package app.overlay;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public interface PageLifecycleListener extends LifecycleObserver {

    /**
     * 页面停止回调.
     */
    void onPageStop(LifecycleOwner owner);
    /**
     * 页面销毁调用.
     */
    void onPageDestroy(LifecycleOwner owner);
}
