/*
 * Binds a layout whose LinearLayout root holds two TextViews, cancel and submit. Inflating or
 * binding an existing root both go through bind, which finds cancel first and then submit. If
 * either is missing, bind throws a NullPointerException naming the first missing id; otherwise it
 * returns a binding that holds both views and the root.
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

import com.velrelin.lite.R;

import views.ViewFinder;

public final class LayoutConfirmAndCancelDarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView submit;

  /**
   * Private; bind calls it only after both lookups have returned non-null views.
   */
  private LayoutConfirmAndCancelDarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancel, @NonNull TextView submit) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConfirmAndCancelDarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConfirmAndCancelDarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout's root, and attaching, when requested, happens
    // just below and before bind.
    View root = inflater.inflate(R.layout.layout_confirm_and_cancel_dar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConfirmAndCancelDarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Cancel is looked up first, so if both views are absent, the error names cancel and not
      // submit.
      id = R.id.cancel;
      TextView cancel = (TextView) ViewFinder.findViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = (TextView) ViewFinder.findViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or a ClassCastException is thrown.
      return new LayoutConfirmAndCancelDarBinding((LinearLayout) rootView, cancel, submit);
    }
    // Runs only after a break; id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
