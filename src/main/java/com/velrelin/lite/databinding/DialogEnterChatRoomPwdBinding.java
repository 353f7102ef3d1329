/*
 * Wraps the password-entry dialog layout, whose root is a LinearLayout holding one
 * AppCompatEditText, and exposes that edit field directly. Both inflate overloads end in bind,
 * which looks up the field under the root and builds the holder only when it is found; otherwise
 * bind throws.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class DialogEnterChatRoomPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText inputEdit;

  private DialogEnterChatRoomPwdBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText inputEdit) {
    this.rootView = rootView;
    this.inputEdit = inputEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterChatRoomPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterChatRoomPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, so the parent still
    // supplies layout params and addView below does the attaching. With attachToParent true and a
    // null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_enter_chat_room_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterChatRoomPwdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id always holds the id being looked up at that moment, so a break carries exactly the
    // missing one out of the block to the error path.
    missingId: {
      id = R.id.input_edit;
      AppCompatEditText inputEdit = (AppCompatEditText) ViewFinder.findChildView(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogEnterChatRoomPwdBinding((LinearLayout) rootView, inputEdit);
    }
    // If input_edit is absent, the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
