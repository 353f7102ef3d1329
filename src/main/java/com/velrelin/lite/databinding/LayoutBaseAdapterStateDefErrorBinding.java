/*
 * Binds an error-state layout: a LinearLayout root with a single required child held as mReload.
 * Both inflate paths finish in bind, which throws with the resource name if that child is absent.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrelin.lite.R;

public final class LayoutBaseAdapterStateDefErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as View, so listeners and visibility can be set directly, but methods of a more
   * specific view type need a cast.
   */
  @NonNull
  public final View mReload;

  private LayoutBaseAdapterStateDefErrorBinding(@NonNull LinearLayout rootView, @NonNull View mReload) {
    this.rootView = rootView;
    this.mReload = mReload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseAdapterStateDefErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseAdapterStateDefErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_base_adapter_state_def_error, parent, false);
    // A true attachToParent with a null parent throws here, since addView is called on the parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseAdapterStateDefErrorBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break can only mean m_reload was not found under the root.
    missingId: {
      id = R.id.m_reload;
      View mReload = ViewBindings.findChildViewById(rootView, id);
      if (mReload == null) {
        break missingId;
      }

      return new LayoutBaseAdapterStateDefErrorBinding((LinearLayout) rootView, mReload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
