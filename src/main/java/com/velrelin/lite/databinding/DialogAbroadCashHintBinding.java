/*
 * Binds a layout whose root is a LinearLayout and exposes no child views, so getRoot is its only
 * accessor. inflate loads R.layout.dialog_abroad_cash_hint, and bind wraps the resulting view.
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

public final class DialogAbroadCashHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogAbroadCashHintBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAbroadCashHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAbroadCashHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than parent; if
    // attachToParent is true, parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_abroad_cash_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAbroadCashHintBinding bind(@NonNull View rootView) {
    // Checked explicitly because @NonNull is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new DialogAbroadCashHintBinding((LinearLayout) rootView);
  }
}
