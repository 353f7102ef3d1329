/*
 * Binds the item_mine_recently_game layout, a ConstraintLayout holding an image and a text view.
 * inflate creates the tree and hands it to bind, which resolves the two children by ID in order
 * and either returns a holder or throws naming the first ID that was not found.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class ItemMineRecentlyGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: the root itself is exposed under this name, with no ID lookup.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ShapeableImageView ivRecentlyGame;

  @NonNull
  public final AppCompatTextView tvRecentlyGameName;

  private ItemMineRecentlyGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ShapeableImageView ivRecentlyGame,
      @NonNull AppCompatTextView tvRecentlyGameName) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivRecentlyGame = ivRecentlyGame;
    this.tvRecentlyGameName = tvRecentlyGameName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineRecentlyGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineRecentlyGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here; addView below attaches the root and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mine_recently_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineRecentlyGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as clRoot, so a root of any other type fails here with ClassCastException
      // before any child lookup runs.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_recently_game;
      ShapeableImageView ivRecentlyGame = ViewFinder.findChildViewById(rootView, id);
      if (ivRecentlyGame == null) {
        break missingId;
      }

      id = R.id.tv_recently_game_name;
      AppCompatTextView tvRecentlyGameName = ViewFinder.findChildViewById(rootView, id);
      if (tvRecentlyGameName == null) {
        break missingId;
      }

      return new ItemMineRecentlyGameBinding((ConstraintLayout) rootView, clRoot, ivRecentlyGame,
          tvRecentlyGameName);
    }
    // Reached only through a break; getResourceName turns the failed id into its
    // package:type/entry form, which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
