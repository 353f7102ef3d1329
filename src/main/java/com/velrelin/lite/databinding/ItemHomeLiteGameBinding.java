/*
 * Finds and holds the views of an item with a container, two images and a text, without any
 * binding expressions. inflate always inflates without attaching, then adds the root itself when
 * asked. Both inflate paths end in bind, which looks up each child and builds the binding only
 * when all of them are present.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class ItemHomeLiteGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind uses the root itself rather than a lookup.
   */
  @NonNull
  public final ConstraintLayout clGameItem;

  @NonNull
  public final AppCompatImageView ivGameBg;

  @NonNull
  public final AppCompatImageView ivGameIcon;

  @NonNull
  public final AppCompatTextView tvGameName;

  private ItemHomeLiteGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGameItem, @NonNull AppCompatImageView ivGameBg,
      @NonNull AppCompatImageView ivGameIcon, @NonNull AppCompatTextView tvGameName) {
    this.rootView = rootView;
    this.clGameItem = clGameItem;
    this.ivGameBg = ivGameBg;
    this.ivGameIcon = ivGameIcon;
    this.tvGameName = tvGameName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLiteGameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLiteGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because the root is added just below; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_home_lite_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLiteGameBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The item container is the root view itself, so it can never be the missing one.
      ConstraintLayout clGameItem = (ConstraintLayout) rootView;

      id = R.id.iv_game_bg;
      AppCompatImageView ivGameBg = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivGameBg == null) {
        // Skips the return and leaves id holding this view's ID for the error message.
        break missingId;
      }

      id = R.id.iv_game_icon;
      AppCompatImageView ivGameIcon = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      AppCompatTextView tvGameName = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      return new ItemHomeLiteGameBinding((ConstraintLayout) rootView, clGameItem, ivGameBg,
          ivGameIcon, tvGameName);
    }
    // Example: if only tv_game_name is absent, id still equals R.id.tv_game_name here and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
