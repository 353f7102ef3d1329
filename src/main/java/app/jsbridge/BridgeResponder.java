package app.jsbridge;

/**
 * Answers one call that a page made through the JS bridge; the page's callback gets the data.
 */
public interface BridgeResponder {
    void respond(String data);
}
