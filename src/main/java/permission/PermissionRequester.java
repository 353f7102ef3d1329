/*
 * Wraps RuntimePermissionHelper for two jobs: checking Android runtime permissions synchronously
 * through hasPermissions, and requesting them through request, which passes each Boolean result to
 * a GrantCallback. The helper is built from the activity at construction, so that activity must be
 * a FragmentActivity.
 */
package permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import permissions.RuntimePermissionHelper;

import schedulers.SchedulerProvider;

import toast.ToastUtils;

public class PermissionRequester {

    private Activity activity; //需传入FragmentActivity
    private RuntimePermissionHelper rxPermissions;
    private boolean pending = false;
    private PermissionListener listener;

    public PermissionRequester(Activity activity, PermissionListener listener) {
        this.activity = activity;
        // The cast throws ClassCastException when the activity is not a FragmentActivity.
        this.rxPermissions = new RuntimePermissionHelper((FragmentActivity) activity);
        this.listener = listener;
    }

    /**
     * Stops at the first permission that is not granted. With no permissions passed, the loop does
     * not run and the method returns true.
     */
    public static boolean hasPermissions(Context context, String... perms) {
        for (String perm : perms) {
            boolean hasPerm = (androidx.core.content.ContextCompat.checkSelfPermission(context, perm) == PackageManager.PERMISSION_GRANTED);
            if (!hasPerm) {
                return false;
            }
        }

        return true;
    }


    public void request(final GrantCallback callback, String... permissions) {

        // Results arrive on SchedulerProvider.io(), so GrantCallback code must not assume
        // the main thread.
        rxPermissions.request(permissions)
                .observeOn(SchedulerProvider.io())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean granted) {
                        // A null callback is allowed, and the result is then only logged.
                        if (callback != null) {
                            callback.onResult(granted);
                        }
                        ToastUtils.d("permission_grant==", granted + "");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged and the callback is not called for them. A null
                        // message is logged as the text "null".
                        ToastUtils.d("permission", e.getMessage() + "");
                    }

                    @Override
                    public void onComplete() {
                        //completed
                    }
                });
    }

    public interface GrantCallback {
        void onResult(boolean onGranted);
    }

    public interface PermissionListener {

    }

}
