/*
 * Wraps the footer_post_create layout, whose root LinearLayout is the only view it binds, so no
 * child lookups take place; inflate builds the layout and bind wraps the root.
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

public final class FooterPostCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FooterPostCreateBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterPostCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterPostCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_post_create, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterPostCreateBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass the cast and be stored, so this check fails at once with
    // the parameter's name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FooterPostCreateBinding((LinearLayout) rootView);
  }
}
