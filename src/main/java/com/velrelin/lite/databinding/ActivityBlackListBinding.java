/*
 * View-binding holder for activity_black_list that does not use the data-binding runtime. inflate
 * creates the layout, and bind looks up each required child by id through ViewFinder. If any child
 * is absent, bind stops at the first one missing and throws. The holder keeps the ConstraintLayout
 * root, two RecyclerViews and an InputLayoutView, and getRoot returns that root.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class ActivityBlackListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerSearch;

  @NonNull
  public final InputLayoutView search;

  /**
   * Only bind creates instances, and only after every lookup returned non-null.
   */
  private ActivityBlackListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerSearch,
      @NonNull InputLayoutView search) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.recyclerSearch = recyclerSearch;
    this.search = search;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, so the parent still supplies layout params
    // and the view is then added by hand. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlackListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // Labelled block: any null lookup breaks past the return into the error path below, and id
    // still names the view that was not found.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewFinder.find(rootView, R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_search;
      RecyclerView recyclerSearch = (RecyclerView) ViewFinder.find(rootView, R.id.recycler_search);
      if (recyclerSearch == null) {
        break missingId;
      }

      id = R.id.search;
      InputLayoutView search = (InputLayoutView) ViewFinder.find(rootView, R.id.search);
      if (search == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a ConstraintLayout.
      return new ActivityBlackListBinding((ConstraintLayout) rootView, recycler, recyclerSearch,
          search);
    }
    // For example, if recycler_search is absent, id still equals R.id.recycler_search, and the
    // message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
