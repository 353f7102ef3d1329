/*
 * Binds view_chat_room_billboard_mq_item, a layout whose root is itself an AppCompatTextView with
 * no child views to look up. inflate builds the view and bind wraps it, so getRoot returns the
 * text view directly.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

public final class ViewChatRoomBillboardMqItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ViewChatRoomBillboardMqItemBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomBillboardMqItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomBillboardMqItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_chat_room_billboard_mq_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomBillboardMqItemBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time. This explicit test is what turns a null argument into a
    // NullPointerException with the message rootView, before the cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not an AppCompatTextView.
    return new ViewChatRoomBillboardMqItemBinding((AppCompatTextView) rootView);
  }
}
