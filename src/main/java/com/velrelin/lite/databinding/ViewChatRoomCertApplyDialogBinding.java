/*
 * Gives typed access to three TextViews of the view_chat_room_cert_apply_dialog layout under a
 * LinearLayout root. inflate produces the tree, and bind checks for room_no, tips and tips_title
 * in that order. It returns a binding only when all three exist and otherwise throws a
 * NullPointerException with the resource name of the first missing view.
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

public final class ViewChatRoomCertApplyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView roomNo;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tipsTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is set once to a
   * non-null view.
   */
  private ViewChatRoomCertApplyDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView roomNo, @NonNull TextView tips, @NonNull TextView tipsTitle) {
    this.rootView = rootView;
    this.roomNo = roomNo;
    this.tips = tips;
    this.tipsTitle = tipsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomCertApplyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomCertApplyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; parent, if given, only shapes the root's layout params until the
    // addView below.
    View root = inflater.inflate(R.layout.view_chat_room_cert_apply_dialog, parent, false);
    // Attaching with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomCertApplyDialogBinding bind(@NonNull View rootView) {
    // Each ID is stored before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // room_no is checked first, so if it and tips are both absent, the message names only
      // room_no.
      id = R.id.room_no;
      TextView roomNo = ViewBindings.findChildViewById(rootView, R.id.room_no);
      if (roomNo == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, R.id.tips);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tips_title;
      TextView tipsTitle = ViewBindings.findChildViewById(rootView, R.id.tips_title);
      if (tipsTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three TextViews are found, so a wrong root type
      // shows up as ClassCastException rather than as a missing view.
      return new ViewChatRoomCertApplyDialogBinding((LinearLayout) rootView, roomNo, tips,
          tipsTitle);
    }
    // For example, a missing tips_title gives "Missing required view with ID:
    // com.velrelin.lite:id/tips_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
