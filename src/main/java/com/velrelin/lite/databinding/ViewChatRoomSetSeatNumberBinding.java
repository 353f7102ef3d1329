/*
 * Wraps a LinearLayout-rooted layout holding two AppCompatButtons (cancel, confirm), a RadioGroup
 * and three RadioButtons (closeMode, count1, count2). inflate builds the tree and passes it to
 * bind. bind resolves the six views by id in the same order as the fields are declared, and
 * constructs the binding only if every one is found. A missing id ends the lookups and raises a
 * NullPointerException that names it.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import androidx.viewbinding.ViewBindings;

public final class ViewChatRoomSetSeatNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final RadioButton closeMode;

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final RadioButton count1;

  @NonNull
  public final RadioButton count2;

  /**
   * Held separately from the buttons. This binding does not record which RadioButtons belong to
   * the group or which one is checked.
   */
  @NonNull
  public final RadioGroup radioGroup;

  private ViewChatRoomSetSeatNumberBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton cancel, @NonNull RadioButton closeMode,
      @NonNull AppCompatButton confirm, @NonNull RadioButton count1, @NonNull RadioButton count2,
      @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.closeMode = closeMode;
    this.confirm = confirm;
    this.count1 = count1;
    this.count2 = count2;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomSetSeatNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomSetSeatNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, after inflation with false. A call with attachToParent true
    // and a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_chat_room_set_seat_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomSetSeatNumberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Any break jumps past the constructor to the throw. For example, with cancel found and
    // close_mode absent, id is R.id.close_mode, so the message names close_mode and confirm,
    // count1, count2 and radio_group are never looked up.
    missingId: {
      id = R.id.cancel;
      // A view under this id that is not an AppCompatButton causes a ClassCastException here, not
      // the missing-view error.
      AppCompatButton cancel = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.close_mode;
      RadioButton closeMode = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (closeMode == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatButton confirm = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.count1;
      RadioButton count1 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (count1 == null) {
        break missingId;
      }

      id = R.id.count2;
      RadioButton count2 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (count2 == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewChatRoomSetSeatNumberBinding((LinearLayout) rootView, cancel, closeMode,
          confirm, count1, count2, radioGroup);
    }
    // Because this is reached only by a break, id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
