/*
 * Binds the view_chat_room_gather_edit_dialog layout to typed fields. inflate builds the view tree
 * and hands its root to bind, which looks up four required children by ID and casts each one. Only
 * when all four are found does bind call the private constructor, so every instance holds only
 * non-null references. A missing child stops binding with a NullPointerException that names the
 * resource, and getRoot returns the LinearLayout that the layout must have at its top.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class ViewChatRoomGatherEditDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * Declared as AppCompatEditText, so the cast in bind throws ClassCastException if the layout's
   * input_edit element is of an unrelated class.
   */
  @NonNull
  public final AppCompatEditText inputEdit;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView title;

  private ViewChatRoomGatherEditDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancel, @NonNull AppCompatEditText inputEdit, @NonNull TextView submit,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.inputEdit = inputEdit;
    this.submit = submit;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomGatherEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build layout params from, so the
    // root's layout_width and layout_height attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomGatherEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to get matching layout params, and attaching is done separately by
    // addView. This keeps the inflated root as the value handed to bind; attaching inside inflate
    // would return the parent instead. Passing attachToParent as true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.view_chat_room_gather_edit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomGatherEditDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends up in the error below.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.input_edit;
      AppCompatEditText inputEdit = (AppCompatEditText) ViewFinder.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewChatRoomGatherEditDialogBinding((LinearLayout) rootView, cancel, inputEdit,
          submit, title);
    }
    // Labels and local variables live in separate namespaces, so this String does not clash with
    // the label. id still holds the last ID tried: for example, if cancel and input_edit were
    // found but submit was not, it holds R.id.submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
