/*
 * Binds the game list item layout to three required views: the more and title text views and a
 * RecyclerView. The inflate overloads create the tree from item_lite_game_list and pass its root
 * to bind. bind checks the ids in order and throws a NullPointerException naming the first missing
 * one. Otherwise it returns a binding whose fields stay fixed for its lifetime.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class ItemLiteGameListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemMore;

  @NonNull
  public final AppCompatTextView itemTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private ItemLiteGameListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemMore, @NonNull AppCompatTextView itemTitle,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.itemMore = itemMore;
    this.itemTitle = itemTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiteGameListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiteGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call. When attaching is requested, it is done by the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_lite_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiteGameListBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the error path knows which id failed.
    int id;
    missingId: {
      // If item_more is present but item_title is not, id is R.id.item_title at the break, and
      // that name is reported.
      id = R.id.item_more;
      AppCompatTextView itemMore = ViewFinder.findChildViewById(rootView, id);
      if (itemMore == null) {
        break missingId;
      }

      id = R.id.item_title;
      AppCompatTextView itemTitle = ViewFinder.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewFinder.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new ItemLiteGameListBinding((ConstraintLayout) rootView, itemMore, itemTitle,
          recyclerView);
    }
    // getResourceName yields package:type/entry, and the message carries that instead of the
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
