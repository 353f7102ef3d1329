/*
 * Wraps the layout view_living_group_avatar_loop_view, whose FrameLayout root has no children
 * bound by id. bind casts the view and stores it in both fields, so getRoot and the public
 * rootView field return the same object.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

public final class ViewLivingGroupAvatarLoopViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  /**
   * Public alias of the root; the private field carries the underscore because the two fields
   * cannot both be named rootView.
   */
  @NonNull
  public final FrameLayout rootView;

  private ViewLivingGroupAvatarLoopViewBinding(@NonNull FrameLayout rootView_,
      @NonNull FrameLayout rootView) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ViewLivingGroupAvatarLoopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLivingGroupAvatarLoopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the FrameLayout itself; attaching below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_living_group_avatar_loop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLivingGroupAvatarLoopViewBinding bind(@NonNull View rootView) {
    // Rejects null with the message rootView; with no id lookup to fail first, a null cast would
    // otherwise store null in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    FrameLayout rootView_ = (FrameLayout) rootView;

    return new ViewLivingGroupAvatarLoopViewBinding((FrameLayout) rootView, rootView_);
  }
}
