/*
 * Wraps a chat-room activity-detail message layout whose root is itself the LinearLayout exposed
 * as llContent. Callers reach it through either inflate overload or through bind, and all of these
 * paths end in bind.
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

public final class ItemCustomChatRoomActivityDetailMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  private ItemCustomChatRoomActivityDetailMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomChatRoomActivityDetailMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomChatRoomActivityDetailMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so the parent can still supply layout
    // params. When attachToParent is true the parent must be non-null, because addView is called
    // on it.
    View root = inflater.inflate(R.layout.item_custom_chat_room_activity_detail_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomChatRoomActivityDetailMessageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The only bound view is the root, so llContent and rootView are the same object; a root of
    // any other type fails this cast with a ClassCastException.
    LinearLayout llContent = (LinearLayout) rootView;

    return new ItemCustomChatRoomActivityDetailMessageBinding((LinearLayout) rootView, llContent);
  }
}
