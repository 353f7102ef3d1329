/*
 * Wraps an admin-remind chat message layout that is a single TextView, exposed both as the root
 * and as follow. Both inflate overloads end in bind, which only checks for null and casts.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

public final class ItemCustomChatRoomAdminRemindMessageBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView follow;

  private ItemCustomChatRoomAdminRemindMessageBinding(@NonNull TextView rootView,
      @NonNull TextView follow) {
    this.rootView = rootView;
    this.follow = follow;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomChatRoomAdminRemindMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated TextView has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomChatRoomAdminRemindMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since the view is added to it with addView
    // after inflation.
    View root = inflater.inflate(R.layout.item_custom_chat_room_admin_remind_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomChatRoomAdminRemindMessageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // follow is the root TextView itself, not a child view, so setting its text changes the whole
    // row; a root of another type fails here with a ClassCastException.
    TextView follow = (TextView) rootView;

    return new ItemCustomChatRoomAdminRemindMessageBinding((TextView) rootView, follow);
  }
}
