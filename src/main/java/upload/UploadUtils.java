/*
 * Provides reportProgress, a static hook whose body never calls the callback.
 */
package upload;

public final class UploadUtils {
    public static void reportProgress(UploadManager.UploadCallback callback, int progress) {
        // Intentionally does nothing.
    }
}
