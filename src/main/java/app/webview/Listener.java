/*
 * Declares a listener with enabled, finish and update hooks, plus a helper that registers
 * listeners on the event bus wrapper.
 */
package app.webview;

import app.users.EventBusHelper;

public interface Listener {
    boolean isEnabled();

    void onFinish();

    void onUpdate();

    final class ListenerHelper {
        public static void register(Listener listener) {
            EventBusHelper.EventBusWrapper.register(listener);
        }
    }
}
