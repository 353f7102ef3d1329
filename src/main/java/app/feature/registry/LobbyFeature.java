/*
 * Extends the view-creating contract with getters for an image view and a text view.
 */
package app.feature.registry;

import android.widget.ImageView;
import android.widget.TextView;

public interface LobbyFeature extends ViewProvider{
    ImageView getImageView();

    TextView getTextView();
}
