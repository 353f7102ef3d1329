/*
 * Holds typed references into one inflated item_match_game_result_player view: a circular avatar
 * image, two more images, an RTextView, a text label and the ConstraintLayout root. The
 * one-argument inflate delegates with no parent. The three-argument one inflates, optionally
 * attaches to the parent, then calls bind. bind checks each child by id through ViewFinder, in
 * declaration order. It either returns a fully populated binding or throws a NullPointerException
 * carrying the resource name of the first id it could not find.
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

import com.ruffian.library.widget.RTextView;
import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class ItemMatchGameResultPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root layout under a second name; it refers to the same view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivRank;

  @NonNull
  public final AppCompatImageView ivResultBg;

  @NonNull
  public final RTextView tvGold;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemMatchGameResultPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull CircleImageView ivAvatar,
      @NonNull AppCompatImageView ivRank, @NonNull AppCompatImageView ivResultBg,
      @NonNull RTextView tvGold, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivAvatar = ivAvatar;
    this.ivRank = ivRank;
    this.ivResultBg = ivResultBg;
    this.tvGold = tvGold;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchGameResultPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchGameResultPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent supplies layout params without attaching the
    // view. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.item_match_game_result_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchGameResultPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // rather than the missing-view message, and clRoot needs no id check.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewFinder.findChildView(rootView, R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      AppCompatImageView ivRank = ViewFinder.findChildView(rootView, R.id.iv_rank);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.iv_result_bg;
      AppCompatImageView ivResultBg = ViewFinder.findChildView(rootView, R.id.iv_result_bg);
      if (ivResultBg == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      RTextView tvGold = ViewFinder.findChildView(rootView, R.id.tv_gold);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewFinder.findChildView(rootView, R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clRoot, so both fields name the
      // same ConstraintLayout.
      return new ItemMatchGameResultPlayerBinding((ConstraintLayout) rootView, clRoot, ivAvatar,
          ivRank, ivResultBg, tvGold, tvName);
    }
    // The name comes out as "package:id/entry", for example "com.velrelin.lite:id/tv_name" when
    // tv_name is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
