/*
 * Binds the empty-hint layout, whose only tracked view is its LinearLayout root. Inflation goes
 * through bind, which checks the root for null and casts it to LinearLayout.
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

public final class ViewPartyMomentEmptyHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewPartyMomentEmptyHintBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPartyMomentEmptyHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPartyMomentEmptyHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so root is the inflated LinearLayout itself; when
    // attachToParent is true it is added to parent afterwards.
    View root = inflater.inflate(R.layout.view_party_moment_empty_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPartyMomentEmptyHintBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView"; a non-null root that is not a
    // LinearLayout fails at the cast below with a ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewPartyMomentEmptyHintBinding((LinearLayout) rootView);
  }
}
