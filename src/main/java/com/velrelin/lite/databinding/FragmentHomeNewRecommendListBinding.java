/*
 * View binding for fragment_home_new_recommend_list that resolves its views by id on request
 * instead of through data binding. inflate inflates without attaching, optionally adds the view to
 * the parent, then calls bind. bind looks up check_in, live, recycler_view and refreshLayout in
 * that order with ViewFinder.findChildView, and the first one missing stops it with a
 * NullPointerException naming that id. The root FrameLayout doubles as progressLayout, so getRoot
 * and progressLayout return the same view.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import views.ViewFinder;

public final class FragmentHomeNewRecommendListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView checkIn;

  @NonNull
  public final ImageView live;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentHomeNewRecommendListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView checkIn, @NonNull ImageView live, @NonNull FrameLayout progressLayout,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.checkIn = checkIn;
    this.live = live;
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeNewRecommendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNewRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached here, so the same root reaches bind whether or not it is added to
    // parent below.
    View root = inflater.inflate(R.layout.fragment_home_new_recommend_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeNewRecommendListBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that the error path reports the view that failed.
    int id;
    missingId: {
      id = R.id.check_in;
      ImageView checkIn = (ImageView) ViewFinder.findChildView(rootView, id);
      if (checkIn == null) {
        // Leaves the labeled block, skipping every later lookup and the return.
        break missingId;
      }

      id = R.id.live;
      ImageView live = (ImageView) ViewFinder.findChildView(rootView, id);
      if (live == null) {
        break missingId;
      }

      // Not looked up: progressLayout is the root itself. A root that is not a FrameLayout fails
      // this cast.
      FrameLayout progressLayout = (FrameLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This id is written in camel case, unlike recycler_view above, so it must match the XML
      // exactly.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewFinder.findChildView(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // This is reached only after all four lookups succeed.
      return new FragmentHomeNewRecommendListBinding((FrameLayout) rootView, checkIn, live,
          progressLayout, recyclerView, refreshLayout);
    }
    // For example, if check_in and live are found but recycler_view is not, id is
    // R.id.recycler_view and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
