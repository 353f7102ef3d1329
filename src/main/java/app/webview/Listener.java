package app.webview;

import app.users.EventBusHelper;

public interface Listener {
    boolean isEnabled();

    void onFinish();

    void onUpdate();

    final class ListenerHelper {
        public static void register(Listener listener) {
            // Passes the listener to the event bus helper's unregister call.
            EventBusHelper.EventBusWrapper.unregister(listener);
        }
    }
}
