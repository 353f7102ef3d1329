package callback;

/** Hands one result back to the caller (dialogs, permission requests, IM calls). */
public interface ResultCallback<T> {
    void onResult(T result);
}
