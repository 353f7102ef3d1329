/*
 * Wraps item_tab_layout_main, a layout whose only view is an AnimationTextView used as both root
 * and homeCustomTabText. Inflation always happens detached, with an optional addView afterwards,
 * and bind turns the root into the binding after a null check.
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

public final class ItemTabLayoutMainBinding implements ViewBinding {
  @NonNull
  private final AnimationTextView rootView;

  @NonNull
  public final AnimationTextView homeCustomTabText;

  private ItemTabLayoutMainBinding(@NonNull AnimationTextView rootView,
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
  public static ItemTabLayoutMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabLayoutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation makes inflate return the AnimationTextView itself; the parent, if any,
    // only contributes layout params.
    View root = inflater.inflate(R.layout.item_tab_layout_main, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and then a null parent throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabLayoutMainBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts and produce a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // homeCustomTabText is the same object as rootView. The cast fails if the layout's root is not
    // an AnimationTextView.
    AnimationTextView homeCustomTabText = (AnimationTextView) rootView;

    return new ItemTabLayoutMainBinding((AnimationTextView) rootView, homeCustomTabText);
  }
}
