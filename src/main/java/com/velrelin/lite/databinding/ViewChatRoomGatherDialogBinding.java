/*
 * Binds view_chat_room_gather_dialog, a LinearLayout with three children exposed as plain View
 * fields for gather_fans, gather_guild and gather_member. Inflate creates the tree and bind
 * resolves the three IDs in that order, throwing a NullPointerException that names the first
 * missing one. Because the fields are typed View, any view class under those IDs is accepted.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrelin.lite.R;

public final class ViewChatRoomGatherDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View gatherFans;

  @NonNull
  public final View gatherGuild;

  @NonNull
  public final View gatherMember;

  private ViewChatRoomGatherDialogBinding(@NonNull LinearLayout rootView, @NonNull View gatherFans, @NonNull View gatherGuild, @NonNull View gatherMember) {
    this.rootView = rootView;
    this.gatherFans = gatherFans;
    this.gatherGuild = gatherGuild;
    this.gatherMember = gatherMember;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomGatherDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomGatherDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching is done below with addView, which requires a
    // non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.view_chat_room_gather_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomGatherDialogBinding bind(@NonNull View rootView) {
    int id;
    // For example, if gather_fans is found and gather_guild is not, id is left as
    // R.id.gather_guild and the message names that entry, while gather_member is skipped.
    missingId: {
      id = R.id.gather_fans;
      View gatherFans = ViewBindings.findChildViewById(rootView, id);
      if (gatherFans == null) {
        break missingId;
      }

      id = R.id.gather_guild;
      View gatherGuild = ViewBindings.findChildViewById(rootView, id);
      if (gatherGuild == null) {
        break missingId;
      }

      id = R.id.gather_member;
      View gatherMember = ViewBindings.findChildViewById(rootView, id);
      if (gatherMember == null) {
        break missingId;
      }

      // The only construction path; the root must be a LinearLayout or this cast throws.
      return new ViewChatRoomGatherDialogBinding((LinearLayout) rootView, gatherFans, gatherGuild, gatherMember);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
