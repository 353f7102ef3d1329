/*
 * Keeps direct references to five child views of a support-member row whose root is a
 * LinearLayout, using the ViewBinding interface without data binding. inflate builds the view tree
 * and passes it to bind. bind looks up each child in turn and either builds the holder or throws,
 * naming the first id it could not find. getRoot returns the root view stored at construction.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrelin.lite.R;
import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemChatRoomSupportMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView other;

  @NonNull
  public final TextView userId;

  private ItemChatRoomSupportMemberBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatar, @NonNull CheckBox checkbox, @NonNull TextView name, @NonNull TextView other, @NonNull TextView userId) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.checkbox = checkbox;
    this.name = name;
    this.other = other;
    this.userId = userId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomSupportMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomSupportMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so parent only lends layout parameters and the explicit addView
    // does any attaching; attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_chat_room_support_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomSupportMemberBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when the labeled block is left early it still holds the id
    // that failed.
    int id;
    missingId: {
      id = R.id.avatar;
      // ViewBindings.findChildViewById searches the views beneath rootView, not rootView itself.
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.other;
      TextView other = ViewBindings.findChildViewById(rootView, id);
      if (other == null) {
        break missingId;
      }

      id = R.id.user_id;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException.
      return new ItemChatRoomSupportMemberBinding((LinearLayout) rootView, avatar, checkbox, name, other, userId);
    }
    // getResourceName gives the id's package:id/name form, so a missing checkbox yields a message
    // ending in id/checkbox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
