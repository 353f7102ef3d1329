/*
 * Binds one member-list row made of a label TextView and a nested row whose views are wrapped by
 * ItemChatRoomOnlineListNewBinding. bind looks up each required child by id in turn and stops at
 * the first one that is missing, then throws with that resource's name. The nested binding is
 * built from the user view before the outer binding is created.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrelin.lite.R;

public final class ItemChatRoomDetailMemberListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final ItemChatRoomOnlineListNewBinding user;

  private ItemChatRoomDetailMemberListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLabel, @NonNull ItemChatRoomOnlineListNewBinding user) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
    this.user = user;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomDetailMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomDetailMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_room_detail_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomDetailMemberListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the id of the view that was not
    // found. For example, if tv_label exists but user does not, the message names R.id.user.
    missingId: {
      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.user;
      View user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }
      // Delegates to the data-binding bind with the default component, so the nested views get
      // their own binding object.
      ItemChatRoomOnlineListNewBinding binding_user = ItemChatRoomOnlineListNewBinding.bind(user);

      return new ItemChatRoomDetailMemberListBinding((LinearLayout) rootView, tvLabel, binding_user);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
