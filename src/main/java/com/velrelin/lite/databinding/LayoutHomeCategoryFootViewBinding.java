/*
 * Binds layout_home_category_foot_view, a LinearLayout holding a join_all AppCompatButton and a
 * recommend_recycler RecyclerView. The inflate overloads build the hierarchy and pass it to bind.
 * bind looks up both children and throws naming the first absent id; otherwise it returns a
 * binding whose fields are non-null.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class LayoutHomeCategoryFootViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton joinAll;

  @NonNull
  public final RecyclerView recommendRecycler;

  private LayoutHomeCategoryFootViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton joinAll, @NonNull RecyclerView recommendRecycler) {
    this.rootView = rootView;
    this.joinAll = joinAll;
    this.recommendRecycler = recommendRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeCategoryFootViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches by hand only when attachToParent is true, which needs a
   * non-null parent.
   */
  @NonNull
  public static LayoutHomeCategoryFootViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_category_foot_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("unused")
  @NonNull
  public static LayoutHomeCategoryFootViewBinding bind(@NonNull View rootView) {
    // join_all is checked first, so if both views are absent the message names join_all. id is
    // reassigned only just before each lookup.
    int id;
    missingId: {
      id = R.id.join_all;
      AppCompatButton joinAll = (AppCompatButton) ViewFinder.findChildViewById(rootView, id);
      if (joinAll == null) {
        break missingId;
      }

      id = R.id.recommend_recycler;
      RecyclerView recommendRecycler = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recommendRecycler == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout, or the cast throws ClassCastException.
      return new LayoutHomeCategoryFootViewBinding((LinearLayout) rootView, joinAll,
          recommendRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
