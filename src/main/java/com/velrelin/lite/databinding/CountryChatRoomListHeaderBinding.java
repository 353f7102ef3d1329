/*
 * Binds a layout whose root is a ConstraintLayout with no child views exposed, so getRoot is its
 * only accessor. inflate builds it from R.layout.country_chat_room_list_header and passes the view
 * to bind, which wraps it after a null check.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

public final class CountryChatRoomListHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CountryChatRoomListHeaderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryChatRoomListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryChatRoomListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the header itself while parent still supplies LayoutParams;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.country_chat_room_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryChatRoomListHeaderBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so this check gives a named exception for a null
    // argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CountryChatRoomListHeaderBinding((ConstraintLayout) rootView);
  }
}
