package com.lorvofen.liaoba.common.jsbridge;

import app.jsbridge.BridgeResponder;

/**
 * A native handler that pages call by name through the JS bridge.
 */
public interface BridgeHandler {
    void handler(String data, BridgeResponder function);
}
