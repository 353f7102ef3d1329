/*
 * Holds typed references into layout_home_popular_header: a MarqueeView, a Banner and an
 * RConstraintLayout under a ConstraintLayout root. The root is reachable only through getRoot.
 * Each child is found by ID in bind, which is the sole caller of the private constructor and is
 * reached from both inflate overloads.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.liaoba.common.widget.marqueen.MarqueeView;
import com.ruffian.library.widget.RConstraintLayout;
import com.velrelin.lite.R;
import com.youth.banner.Banner;

import views.ViewFinder;

public final class LayoutHomePopularHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MarqueeView broadcastMarquee;

  @NonNull
  public final Banner homeRecommendBanner;

  @NonNull
  public final RConstraintLayout mClBroadcast;

  private LayoutHomePopularHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MarqueeView broadcastMarquee, @NonNull Banner homeRecommendBanner,
      @NonNull RConstraintLayout mClBroadcast) {
    this.rootView = rootView;
    this.broadcastMarquee = broadcastMarquee;
    this.homeRecommendBanner = homeRecommendBanner;
    this.mClBroadcast = mClBroadcast;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomePopularHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomePopularHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters for it. The inflater never
    // attaches; addView does so only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_popular_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomePopularHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup the ID goes into id, so on a break it still names the view that was not
    // found. The order broadcast_marquee, home_recommend_banner, mClBroadcast decides which is
    // reported when several are missing.
    missingId: {
      id = R.id.broadcast_marquee;
      MarqueeView broadcastMarquee = (MarqueeView) ViewFinder.findChildViewById(rootView, id);
      if (broadcastMarquee == null) {
        break missingId;
      }

      id = R.id.home_recommend_banner;
      Banner homeRecommendBanner = (Banner) ViewFinder.findChildViewById(rootView, id);
      if (homeRecommendBanner == null) {
        break missingId;
      }

      id = R.id.mClBroadcast;
      RConstraintLayout mClBroadcast =
          (RConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (mClBroadcast == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout, even when
      // all three children were found.
      return new LayoutHomePopularHeaderBinding((ConstraintLayout) rootView, broadcastMarquee,
          homeRecommendBanner, mClBroadcast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
