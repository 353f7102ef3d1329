/*
 * Binds the family detail layout without data binding: a FrameLayout root holding a RecyclerView
 * and a CommonToolbar. inflate inflates detached and attaches to the parent only when asked, then
 * hands the root to bind. bind looks up both required views and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.base.widget.CommonToolbar;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class ActivityFamilyDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from the view passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewFamilyDetail;

  @NonNull
  public final CommonToolbar toolbar;

  private ActivityFamilyDetailBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerViewFamilyDetail, @NonNull CommonToolbar toolbar) {
    this.rootView = rootView;
    this.recyclerViewFamilyDetail = recyclerViewFamilyDetail;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach. With attachToParent true the root is added by hand, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_family_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyDetailBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up, for the error message if it is missing.
    int id;
    // id is updated before each lookup, so after a break it names the missing view.
    missingId: {
      id = R.id.recycler_view_family_detail;
      RecyclerView recyclerViewFamilyDetail = ViewFinder.findViewById(rootView, R.id.recycler_view_family_detail);
      if (recyclerViewFamilyDetail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CommonToolbar toolbar = ViewFinder.findViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a FrameLayout.
      return new ActivityFamilyDetailBinding((FrameLayout) rootView, recyclerViewFamilyDetail,
          toolbar);
    }
    // The resource name, rather than the raw int, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
