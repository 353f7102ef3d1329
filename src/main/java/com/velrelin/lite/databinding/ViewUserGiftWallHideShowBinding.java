/*
 * Holds typed references to the hint and view-more text views of the gift wall layout. Inflation
 * always goes through bind, which checks tv_hint first and then view_more, throwing for the first
 * one that is missing.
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

public final class ViewUserGiftWallHideShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView viewMore;

  private ViewUserGiftWallHideShowBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHint,
      @NonNull TextView viewMore) {
    this.rootView = rootView;
    this.tvHint = tvHint;
    this.viewMore = viewMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserGiftWallHideShowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and the caller must supply layout params when
    // adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserGiftWallHideShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root rather than the parent. The manual addView
    // then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_user_gift_wall_hide_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserGiftWallHideShowBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.tv_hint;
      TextView tvHint = ViewFinder.findChild(rootView, R.id.tv_hint);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.view_more;
      TextView viewMore = ViewFinder.findChild(rootView, R.id.view_more);
      if (viewMore == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast needs a LinearLayout root.
      return new ViewUserGiftWallHideShowBinding((LinearLayout) rootView, tvHint, viewMore);
    }
    // The message carries the full resource name of whichever id the lookup stopped at.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
