/*
 * Binds view_chat_room_kill_out_of_room_picker, a LinearLayout with cancel, kill_forever and
 * submit exposed as plain View fields and a RadioGroup. Inflate builds the tree, and bind resolves
 * the four IDs in order and throws a NullPointerException naming the first missing one. Only
 * radio_group has a required class; the other three accept any view type.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrelin.lite.R;

public final class ViewChatRoomKillOutOfRoomPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View cancel;

  @NonNull
  public final View killForever;

  /**
   * The typed field means the view under radio_group must be a RadioGroup, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final View submit;

  private ViewChatRoomKillOutOfRoomPickerBinding(@NonNull LinearLayout rootView, @NonNull View cancel, @NonNull View killForever, @NonNull RadioGroup radioGroup, @NonNull View submit) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.killForever = killForever;
    this.radioGroup = radioGroup;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomKillOutOfRoomPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomKillOutOfRoomPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent provides layout params while attachment is left to addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_chat_room_kill_out_of_room_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomKillOutOfRoomPickerBinding bind(@NonNull View rootView) {
    int id;
    // Order is cancel, kill_forever, radio_group, submit. If cancel and kill_forever are found but
    // radio_group is not, id stays R.id.radio_group at the break and submit is never looked up.
    missingId: {
      id = R.id.cancel;
      View cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.kill_forever;
      View killForever = ViewBindings.findChildViewById(rootView, id);
      if (killForever == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.submit;
      View submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Private constructor, so every field passed here has already been checked non-null; the
      // root must be a LinearLayout or the cast throws.
      return new ViewChatRoomKillOutOfRoomPickerBinding((LinearLayout) rootView, cancel, killForever, radioGroup, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
