/*
 * Wraps the dialog_show_tip layout, a LinearLayout root with one required TextView child, as a
 * view-binding holder with no data-binding expressions. inflate builds the tree and passes it to
 * bind. bind finds the child by id and throws an exception naming that id if the child is absent.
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

public final class DialogShowTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogShowTipTv;

  private DialogShowTipBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogShowTipTv) {
    this.rootView = rootView;
    this.dialogShowTipTv = dialogShowTipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowTipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. Attaching happens below with addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_show_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowTipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view that is missing.
    int id;
    // id is set before the lookup, so the message after the block names dialog_showTipTv when that
    // view is absent.
    missingId: {
      id = R.id.dialog_showTipTv;
      TextView dialogShowTipTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogShowTipTv == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type.
      return new DialogShowTipBinding((LinearLayout) rootView, dialogShowTipTv);
    }
    // Converts the id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
