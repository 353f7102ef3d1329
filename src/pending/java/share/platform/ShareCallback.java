package share.platform;

import android.os.Bundle;

import com.facebook.n_2;
import com.facebook.q_2;

import nativeapp.AppCall;

/**
 * Subclasses handle the three outcomes of a native app call: cancel, error, or success with its
 * result bundle.
 */
public abstract class ShareCallback {
    private final n_2<?> callbackManager;

    public ShareCallback(n_2<?> callbackManager) {
        // The manager is kept for the whole life of the callback.
        this.callbackManager = callbackManager;
    }

    public abstract void onCancel(AppCall appCall);

    public abstract void onError(AppCall appCall, q_2 error);

    public abstract void onSuccess(AppCall appCall, Bundle results);
}
