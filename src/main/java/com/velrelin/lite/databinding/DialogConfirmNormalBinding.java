/*
 * Binds the normal confirm dialog layout with view binding. inflate creates the layout from
 * R.layout.dialog_confirm_normal. bind resolves five named children, typed as View,
 * AppCompatButton, TextView and RadioGroup, in a fixed order before storing them with the
 * LinearLayout root. Lookup stops at the first missing view, so a layout lacking both cancel and
 * confirm reports only cancel.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrelin.lite.R;

public final class DialogConfirmNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View baseView;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView confirmCenter;

  @NonNull
  public final RadioGroup contentView;

  private DialogConfirmNormalBinding(@NonNull LinearLayout rootView, @NonNull View baseView, @NonNull AppCompatButton cancel, @NonNull TextView confirm, @NonNull TextView confirmCenter, @NonNull RadioGroup contentView) {
    this.rootView = rootView;
    this.baseView = baseView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.confirmCenter = confirmCenter;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout parameters are not resolved against any container
    // until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept out of the inflate call so that bind always receives the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.dialog_confirm_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmNormalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.base_view;
      View baseView = ViewBindings.findChildViewById(rootView, id);
      if (baseView == null) {
        break missingId;
      }

      id = R.id.cancel;
      // findChildViewById returns whatever type the variable expects. A view with this id that is
      // not an AppCompatButton therefore fails here with ClassCastException instead of producing
      // null.
      AppCompatButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.confirm_center;
      TextView confirmCenter = ViewBindings.findChildViewById(rootView, id);
      if (confirmCenter == null) {
        break missingId;
      }

      id = R.id.content_view;
      RadioGroup contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new DialogConfirmNormalBinding((LinearLayout) rootView, baseView, cancel, confirm, confirmCenter, contentView);
    }
    // Reached only through a break. getResourceName turns the stored int id into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
