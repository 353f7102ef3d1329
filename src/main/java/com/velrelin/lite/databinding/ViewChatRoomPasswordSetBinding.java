/*
 * Gives typed access to the chat-room password-setting layout: a LinearLayout root with cancel and
 * submit views and a TextView for input. inflate inflates the layout and passes it to bind. bind
 * resolves the three children in the order cancel, input_edit, submit. It returns a binding
 * holding all three, or throws a NullPointerException naming the first id not found.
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

public final class ViewChatRoomPasswordSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View cancel;

  /**
   * Typed as TextView, so the layout element may be any TextView subclass, but only TextView
   * methods are available without a cast.
   */
  @NonNull
  public final TextView inputEdit;

  @NonNull
  public final View submit;

  private ViewChatRoomPasswordSetBinding(@NonNull LinearLayout rootView, @NonNull View cancel, @NonNull TextView inputEdit, @NonNull View submit) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.inputEdit = inputEdit;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomPasswordSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomPasswordSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done separately so that bind receives
    // the inflated root, not the parent.
    View root = inflater.inflate(R.layout.view_chat_room_password_set, parent, false);
    // A null parent combined with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomPasswordSetBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the current lookup's id. For example, if cancel is found but input_edit is
    // not, the exception names input_edit and submit is never searched.
    missingId: {
      id = R.id.cancel;
      View cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.input_edit;
      TextView inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.submit;
      View submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children are found, so a wrong root
      // type fails here with ClassCastException.
      return new ViewChatRoomPasswordSetBinding((LinearLayout) rootView, cancel, inputEdit, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
