/*
 * Finds the three views of a layout rooted in a ConstraintLayout and holds them as final fields.
 * inflate builds the view tree, then bind looks up each child by id and throws an exception naming
 * the first id it cannot find.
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
import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.velrelin.lite.R;

public final class ActivityChatLiveBlackListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerSearch;

  @NonNull
  public final InputLayoutView search;

  private ActivityChatLiveBlackListBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityChatLiveBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatLiveBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root element's layout params resolve against it
    // while the view is added by hand below. A null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_chat_live_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatLiveBlackListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so after a break id holds the view that was missing.
    // Lookups run in this order, so only the first missing one is reported.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_search;
      RecyclerView recyclerSearch = ViewBindings.findChildViewById(rootView, R.id.recycler_search);
      if (recyclerSearch == null) {
        break missingId;
      }

      id = R.id.search;
      InputLayoutView search = ViewBindings.findChildViewById(rootView, R.id.search);
      if (search == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // here.
      return new ActivityChatLiveBlackListBinding((ConstraintLayout) rootView, recycler,
          recyclerSearch, search);
    }
    // The name comes in package:type/entry form, for example "com.velrelin.lite:id/search".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
