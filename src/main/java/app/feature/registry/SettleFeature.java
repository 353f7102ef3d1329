/*
 * Extends the view-creating contract with a getter for one view that implementers supply.
 */
package app.feature.registry;

import android.view.View;

public interface SettleFeature extends ViewProvider{

    View getView();
}
