/*
 * Binds item_image_view, whose whole layout is one AppCompatImageView. There are no child lookups:
 * bind checks the root for null and casts it, so the root and ivItem are the same view.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

public final class ItemImageViewBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView ivItem;

  private ItemImageViewBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView ivItem) {
    this.rootView = rootView;
    this.ivItem = ivItem;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate-then-addView order as the other bindings, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageViewBinding bind(@NonNull View rootView) {
    // The explicit null check gives a NullPointerException with the message rootView before any
    // cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The image is the root itself, so any other root type throws ClassCastException here.
    AppCompatImageView ivItem = (AppCompatImageView) rootView;

    return new ItemImageViewBinding((AppCompatImageView) rootView, ivItem);
  }
}
