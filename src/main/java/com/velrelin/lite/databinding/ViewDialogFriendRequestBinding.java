/*
 * Binds the friend request dialog layout, a LinearLayout root with one required InputLayoutView
 * child. Both inflate overloads end in bind, the single place where that child is looked up.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class ViewDialogFriendRequestBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final InputLayoutView inputView;

  private ViewDialogFriendRequestBinding(LinearLayout rootView,
      InputLayoutView inputView) {
    this.rootView = rootView;
    this.inputView = inputView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewDialogFriendRequestBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewDialogFriendRequestBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and is added to parent only when asked, so parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.view_dialog_friend_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewDialogFriendRequestBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.input_view;
      // The only required child. A null result jumps past the return, and the exception names
      // input_view.
      InputLayoutView inputView = (InputLayoutView) ViewFinder.find(rootView, R.id.input_view);
      if (inputView == null) {
        break missingId;
      }

      // Succeeds only when the root is a LinearLayout; any other root type makes the cast throw.
      return new ViewDialogFriendRequestBinding((LinearLayout) rootView, inputView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
