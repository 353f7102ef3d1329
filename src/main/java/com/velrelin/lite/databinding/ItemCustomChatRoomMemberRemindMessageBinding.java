/*
 * Binds the member-remind item, whose entire layout is a single TextView. bind therefore does no
 * child lookups: the root itself becomes both getRoot() and follow.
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

public final class ItemCustomChatRoomMemberRemindMessageBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView follow;

  private ItemCustomChatRoomMemberRemindMessageBinding(@NonNull TextView rootView,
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
  public static ItemCustomChatRoomMemberRemindMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomChatRoomMemberRemindMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the TextView root itself, which is what bind
    // requires; a null parent together with attachToParent true fails on the addView call below.
    View root = inflater.inflate(R.layout.item_custom_chat_room_member_remind_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomChatRoomMemberRemindMessageBinding bind(@NonNull View rootView) {
    // With no child lookups, the only failure checks are this explicit null check and the cast
    // below; a null root is reported as "rootView" instead of failing at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // follow and the root are the same object, so changes made through either field affect the one
    // TextView; a non-TextView root throws ClassCastException here.
    TextView follow = (TextView) rootView;
    return new ItemCustomChatRoomMemberRemindMessageBinding((TextView) rootView, follow);
  }
}
