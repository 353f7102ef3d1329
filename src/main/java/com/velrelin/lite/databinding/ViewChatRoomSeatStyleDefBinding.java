/*
 * Wraps a layout whose root is itself a RecyclerView. Because there is nothing to look up, bind
 * cannot fail on a missing id. The one view is exposed both through getRoot and through the
 * recycler field.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

public final class ViewChatRoomSeatStyleDefBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Always the same object as rootView; there is no separate child view.
   */
  @NonNull
  public final RecyclerView recycler;

  private ViewChatRoomSeatStyleDefBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomSeatStyleDefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomSeatStyleDefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to resolve the root's layout params. Attaching happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_chat_room_seat_style_def, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomSeatStyleDefBinding bind(@NonNull View rootView) {
    // Although the parameter is annotated NonNull, a null argument still reaches this check and
    // becomes a NullPointerException with the message rootView, before the cast can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RecyclerView.
    RecyclerView recycler = (RecyclerView) rootView;

    return new ViewChatRoomSeatStyleDefBinding((RecyclerView) rootView, recycler);
  }
}
