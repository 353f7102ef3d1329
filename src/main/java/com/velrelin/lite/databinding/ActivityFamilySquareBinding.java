/*
 * Binds the family square layout without data binding: a LinearLayout root holding two
 * RatioRelativeLayout panels, a ProgressLinearLayout, a RecyclerView, a SmartRefreshLayout and a
 * CommonToolbar. inflate inflates detached, adds the root to the parent only when asked, then
 * calls bind. bind finds the six views in a fixed order and returns a binding only if all are
 * present. Otherwise it stops at the first missing one and throws a NullPointerException carrying
 * that view's resource name.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.lorvofen.lib.widget.ratioview.RatioRelativeLayout;
import com.velrelin.lite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import views.ViewFinder;

public final class ActivityFamilySquareBinding implements ViewBinding {
  @NonNull
  public final RatioRelativeLayout guideRanking;

  @NonNull
  public final RatioRelativeLayout myGuide;

  @NonNull
  public final ProgressLinearLayout progressActivity;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonToolbar toolbar;

  /**
   * Each argument is stored once in a final field; two parameters share the RatioRelativeLayout
   * type, so their order matters.
   */
  private ActivityFamilySquareBinding(@NonNull LinearLayout rootView,
      @NonNull RatioRelativeLayout guideRanking, @NonNull RatioRelativeLayout myGuide,
      @NonNull ProgressLinearLayout progressActivity, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull CommonToolbar toolbar) {
    this.rootView = rootView;
    this.guideRanking = guideRanking;
    this.myGuide = myGuide;
    this.progressActivity = progressActivity;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilySquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilySquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. attachToParent true then adds the root by hand and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_family_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilySquareBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up, for the error message if it is missing.
    int id;
    // Lookups run in field order, and each one sets id first. The first null breaks out with id
    // naming that view, and later views are never searched.
    missingId: {
      id = R.id.guide_ranking;
      RatioRelativeLayout guideRanking = ViewFinder.findViewById(rootView, R.id.guide_ranking);
      if (guideRanking == null) {
        break missingId;
      }

      id = R.id.my_guide;
      RatioRelativeLayout myGuide = ViewFinder.findViewById(rootView, R.id.my_guide);
      if (myGuide == null) {
        break missingId;
      }

      id = R.id.progress_activity;
      ProgressLinearLayout progressActivity = ViewFinder.findViewById(rootView, R.id.progress_activity);
      if (progressActivity == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewFinder.findViewById(rootView, R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      // This id is written in camel case, unlike the others, so the layout must use exactly
      // R.id.refreshLayout.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewFinder.findViewById(rootView, R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CommonToolbar toolbar = ViewFinder.findViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityFamilySquareBinding((LinearLayout) rootView, guideRanking, myGuide,
          progressActivity, recycler, refreshLayout, toolbar);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
