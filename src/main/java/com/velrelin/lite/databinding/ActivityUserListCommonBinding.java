/*
 * Holds the single container view of the activity_user_list_common layout, a FrameLayout that
 * other content can be placed into. inflate inflates without attaching and then calls bind. bind
 * looks up that one id and throws NullPointerException naming it when it is absent.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class ActivityUserListCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout userListFragment;

  private ActivityUserListCommonBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout userListFragment) {
    this.rootView = rootView;
    this.userListFragment = userListFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserListCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserListCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView is used instead of letting the inflater attach, so bind always gets the layout root.
    // A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_user_list_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserListCommonBinding bind(@NonNull View rootView) {
    // id is set before the lookup so the message after the block can name it on failure.
    int id;
    missingId: {
      id = R.id.user_list_fragment;
      FrameLayout userListFragment = ViewFinder.findChildView(rootView, id);
      if (userListFragment == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityUserListCommonBinding((LinearLayout) rootView, userListFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
