/*
 * Wraps the LinearLayout root of sc_empty_view_loading, which exposes no child fields. Inflate
 * creates the tree and hands it to bind, which checks it for null and casts it.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.velrelin.lite.R;

public final class ScEmptyViewLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ScEmptyViewLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScEmptyViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScEmptyViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; the optional attach happens on the next lines,
    // so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.sc_empty_view_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScEmptyViewLoadingBinding bind(@NonNull View rootView) {
    // Null input fails here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is any type other than LinearLayout.
    return new ScEmptyViewLoadingBinding((LinearLayout) rootView);
  }
}
