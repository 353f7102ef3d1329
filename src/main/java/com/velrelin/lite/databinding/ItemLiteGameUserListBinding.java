/*
 * Binds the game user list item layout, requiring item_more and item_title text views and a
 * recycler_view RecyclerView under its ConstraintLayout root. Both inflate forms end in bind,
 * which stops at the first absent id and throws a NullPointerException with that id's resource
 * name. A returned binding therefore always has all three views.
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

public final class ItemLiteGameUserListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemMore;

  @NonNull
  public final AppCompatTextView itemTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Called by bind alone, after each lookup has returned a view.
   */
  private ItemLiteGameUserListBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemLiteGameUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach set to false, the root is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiteGameUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. When attaching is asked for, addView does it, and it
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_lite_game_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiteGameUserListBinding bind(@NonNull View rootView) {
    // Set before each lookup, so it names the failing view when the block is left early.
    int id;
    // Breaking out of this block skips the return and reaches the throw.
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

      // A ClassCastException here means the root element is not a ConstraintLayout.
      return new ItemLiteGameUserListBinding((ConstraintLayout) rootView, itemMore, itemTitle,
          recyclerView);
    }
    // Resolves the id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
