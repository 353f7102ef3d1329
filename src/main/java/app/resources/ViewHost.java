/*
 * Declares a host that dismisses itself, exposes its container, and shows text with an optional
 * loading indicator.
 */
package app.resources;

import android.view.ViewGroup;

public interface ViewHost {
    void dismiss();
    ViewGroup getContainer();
    void showMessage(String text, boolean showLoading);
}
