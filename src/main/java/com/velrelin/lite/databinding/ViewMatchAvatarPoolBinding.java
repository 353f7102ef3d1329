/*
 * Binds the match avatar layout: a FrameLayout root with one required CircleImageView. The root is
 * stored twice, in the private rootView_ returned by getRoot and in the public rootView field, and
 * both hold the same object.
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

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class ViewMatchAvatarPoolBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this name apart from the public rootView field; getRoot returns
   * this one.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CircleImageView view3;

  private ViewMatchAvatarPoolBinding(@NonNull FrameLayout rootView_,
      @NonNull FrameLayout rootView, @NonNull CircleImageView view3) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ViewMatchAvatarPoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMatchAvatarPoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root for bind; attaching is done by hand below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_match_avatar_pool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMatchAvatarPoolBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before the lookup, so a root that is not a FrameLayout fails with
      // ClassCastException before view3 is checked.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.view3;
      CircleImageView view3 = ViewFinder.find(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      return new ViewMatchAvatarPoolBinding((FrameLayout) rootView, rootLayout, view3);
    }
    // view3 is the only lookup, so this path always names R.id.view3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
