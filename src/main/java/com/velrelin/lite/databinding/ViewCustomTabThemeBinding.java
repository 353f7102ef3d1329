/*
 * Binds the custom tab theme layout, whose root view is itself an AnimationTextView. As a result,
 * rootView and homeCustomTabText refer to the same view.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.liaoba.common.widget.AnimationTextView;
import com.velrelin.lite.R;

public final class ViewCustomTabThemeBinding implements ViewBinding {
  @NonNull
  private final AnimationTextView rootView;

  @NonNull
  public final AnimationTextView homeCustomTabText;

  private ViewCustomTabThemeBinding(@NonNull AnimationTextView rootView,
      @NonNull AnimationTextView homeCustomTabText) {
    this.rootView = rootView;
    this.homeCustomTabText = homeCustomTabText;
  }

  @Override
  @NonNull
  public AnimationTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomTabThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomTabThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root still takes layout parameters from parent, then adds
    // it only when asked. Passing attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_custom_tab_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomTabThemeBinding bind(@NonNull View rootView) {
    // Null is rejected here. A root that is not an AnimationTextView fails the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AnimationTextView homeCustomTabText = (AnimationTextView) rootView;

    return new ViewCustomTabThemeBinding((AnimationTextView) rootView, homeCustomTabText);
  }
}
