/*
 * Wraps the layout view_input_edit, whose root is itself an AppCompatEditText, so bind does no
 * child lookups. bind casts the given view and stores it twice, as the root returned by getRoot
 * and as the public inputEdit field.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

public final class ViewInputEditBinding implements ViewBinding {
  @NonNull
  private final AppCompatEditText rootView;

  /**
   * Same object as rootView; bind sets it from the cast root.
   */
  @NonNull
  public final AppCompatEditText inputEdit;

  private ViewInputEditBinding(@NonNull AppCompatEditText rootView,
      @NonNull AppCompatEditText inputEdit) {
    this.rootView = rootView;
    this.inputEdit = inputEdit;
  }

  @Override
  @NonNull
  public AppCompatEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with attachToParent true the root is added to parent, which then must not
    // be null.
    View root = inflater.inflate(R.layout.view_input_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputEditBinding bind(@NonNull View rootView) {
    // Rejects null up front with the message rootView; without this check the casts below would
    // pass null through and store a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    AppCompatEditText inputEdit = (AppCompatEditText) rootView;

    return new ViewInputEditBinding((AppCompatEditText) rootView, inputEdit);
  }
}
