/*
 * Wraps a follow-remind chat message layout that is a single TextView, exposed both as the root
 * and as follow. Both inflate overloads end in bind, which only checks for null and casts the
 * root.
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

public final class ItemCustomChatRoomFollowRemindMessageBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView follow;

  private ItemCustomChatRoomFollowRemindMessageBinding(@NonNull TextView rootView,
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
  public static ItemCustomChatRoomFollowRemindMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the TextView is inflated with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomChatRoomFollowRemindMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached; a true attachToParent then calls addView, so the parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.item_custom_chat_room_follow_remind_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomChatRoomFollowRemindMessageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // follow is the root view itself rather than a child found by id, so no missing-view error can
    // happen; a root of another type fails this cast with a ClassCastException.
    TextView follow = (TextView) rootView;

    return new ItemCustomChatRoomFollowRemindMessageBinding((TextView) rootView, follow);
  }
}
