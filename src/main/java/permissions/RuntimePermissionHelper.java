/*
 * Each subscription first checks every permission; if all are already granted, it emits true and
 * completes without asking. Otherwise it registers a one-off RequestMultiplePermissions launcher
 * in the activity's result registry, launches it, and emits from the result callback.
 */
package permissions;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;

/**
 * Asks the user for runtime permissions through the activity; the Observable emits once, true when
 * every permission is granted.
 */
public class RuntimePermissionHelper {
    private final FragmentActivity activity;

    public RuntimePermissionHelper(FragmentActivity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(String... permissions) {
        return Observable.create(emitter -> {
            boolean granted = true;
            for (String permission : permissions) {
                // The loop checks all permissions, and a single one not granted makes granted
                // false.
                granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
            }
            if (granted) {
                emitter.onNext(true);
                emitter.onComplete();
                return;
            }
            AtomicReference<ActivityResultLauncher<String[]>> launcher = new AtomicReference<>();
            // The nanoTime suffix gives each request its own registry key, so two requests don't
            // share a callback. The AtomicReference lets the callback reach its own launcher to
            // unregister it.
            launcher.set(activity.getActivityResultRegistry().register("permissions" + System.nanoTime(),
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    launcher.get().unregister();
                    // An empty result counts as not granted.
                    emitter.onNext(!result.isEmpty() && !result.containsValue(false));
                    emitter.onComplete();
                }));
            launcher.get().launch(permissions);
        });
    }
}
