package app.overlay;

/**
 * Callback carrying one untyped value. The interface does not fix the type of result.
 */
public interface ValueCallback2 {

    /**
     * Receives a value.
     *
     * @param result The result.
     */
    void onValue(Object result);
}
