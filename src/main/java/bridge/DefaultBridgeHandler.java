package bridge;

import app.jsbridge.BridgeResponder;

import com.lorvofen.liaoba.common.jsbridge.BridgeHandler;

/**
 * Takes the calls whose handler name is not registered: the page's callback gets an empty answer.
 */
public class DefaultBridgeHandler implements BridgeHandler {
    @Override
    public void handler(String data, BridgeResponder function) {
        if (function != null) {
            function.respond("");
        }
    }
}
