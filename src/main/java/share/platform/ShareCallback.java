/*
 * Subclasses handle the three outcomes of an AppCall: cancel, failure with a FacebookException, or
 * success with a results Bundle; the constructor stores the FacebookCallback in a private field.
 */
package share.platform;

import android.os.Bundle;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import com.facebook.internal.AppCall;

public abstract class ShareCallback {
    private final FacebookCallback<?> callbackManager;

    public ShareCallback(FacebookCallback<?> callbackManager) {
        this.callbackManager = callbackManager;
    }

    public abstract void onCancel(AppCall appCall);

    public abstract void onError(AppCall appCall, FacebookException error);

    public abstract void onSuccess(AppCall appCall, Bundle results);
}
