/*
 * Wraps the broadcast banner container layout: a LinearLayoutCompat root that holds one
 * BannerRoad. The inflate overloads inflate detached, attach to the parent on request, and pass
 * the root to bind. bind returns a binding only when the BannerRoad is found; otherwise it throws.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.liaoba.view.common.wedget.broadcastbanner.BannerRoad;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class ViewBroadcastBannerContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BannerRoad mViewSwipeOut;

  private ViewBroadcastBannerContainerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BannerRoad mViewSwipeOut) {
    this.rootView = rootView;
    this.mViewSwipeOut = mViewSwipeOut;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBroadcastBannerContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBroadcastBannerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens in the next step, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_broadcast_banner_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBroadcastBannerContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required view, so any exception from bind names mViewSwipeOut.
      id = R.id.mViewSwipeOut;
      BannerRoad mViewSwipeOut = (BannerRoad) ViewFinder.findChildViewById(rootView, id);
      if (mViewSwipeOut == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws a ClassCastException instead of
      // the missing-view error.
      return new ViewBroadcastBannerContainerBinding((LinearLayoutCompat) rootView, mViewSwipeOut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
