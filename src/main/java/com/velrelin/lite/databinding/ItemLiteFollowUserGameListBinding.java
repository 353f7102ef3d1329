/*
 * Binds the follow user game list item layout, whose three required views are two text views and a
 * RecyclerView. inflate creates the view tree and passes it to bind. bind checks item_more,
 * item_title and recycler_view in that order and throws a NullPointerException naming the first
 * one missing. The resulting binding only keeps references to the views and sets no content.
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

public final class ItemLiteFollowUserGameListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemMore;

  @NonNull
  public final AppCompatTextView itemTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Reached only from bind, once every view has been found.
   */
  private ItemLiteFollowUserGameListBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemLiteFollowUserGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiteFollowUserGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attaching happens in the explicit step below.
    View root = inflater.inflate(R.layout.item_lite_follow_user_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiteFollowUserGameListBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that the error path can name the view that was not found.
    int id;
    missingId: {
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

      // The root is cast to ConstraintLayout, so a root of another type throws a
      // ClassCastException.
      return new ItemLiteFollowUserGameListBinding((ConstraintLayout) rootView, itemMore, itemTitle,
          recyclerView);
    }
    // The message carries the resource name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
