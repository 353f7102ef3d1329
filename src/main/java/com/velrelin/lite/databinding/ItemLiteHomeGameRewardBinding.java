/*
 * Binds one reward item layout to typed view references, either by inflating the layout or by
 * wrapping a view that is already inflated. Both inflate overloads end in bind, which casts the
 * root and looks up eight child views by id in a fixed order. The first id that yields null stops
 * the search, and its resource name is reported in a NullPointerException. The resulting object
 * holds only final references and does no data binding of its own.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

/**
 * Holds view references for one inflated item. rootView and clRoot are the same RConstraintLayout
 * object, because bind casts the root itself into clRoot rather than looking it up.
 */
public final class ItemLiteHomeGameRewardBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final RConstraintLayout clRoot;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivGameIcon;

  @NonNull
  public final AppCompatTextView tvGameName;

  @NonNull
  public final AppCompatTextView tvGoToSee;

  @NonNull
  public final RTextView tvGold;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvWin;

  private ItemLiteHomeGameRewardBinding(@NonNull RConstraintLayout rootView,
      @NonNull RConstraintLayout clRoot, @NonNull CircleImageView ivAvatar,
      @NonNull AppCompatImageView ivBg, @NonNull AppCompatImageView ivGameIcon,
      @NonNull AppCompatTextView tvGameName, @NonNull AppCompatTextView tvGoToSee,
      @NonNull RTextView tvGold, @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvWin) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivGameIcon = ivGameIcon;
    this.tvGameName = tvGameName;
    this.tvGoToSee = tvGoToSee;
    this.tvGold = tvGold;
    this.tvName = tvName;
    this.tvWin = tvWin;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    // Returns the layout root that ViewBinding requires, which is the same object as clRoot.
    return rootView;
  }

  @NonNull
  public static ItemLiteHomeGameRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiteHomeGameRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are resolved against it. Attachment is
    // always false here and handled below, so inflate returns the item root itself, which is what
    // bind needs, and not the parent.
    View root = inflater.inflate(R.layout.item_lite_home_game_reward, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiteHomeGameRewardBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so that, after a break, the error message names
    // exactly the view that was missing.
    int id;
    missingId: {
      // The root itself is used as clRoot with no lookup, so a root of any other type throws
      // ClassCastException here.
      RConstraintLayout clRoot = (RConstraintLayout) rootView;

      id = R.id.iv_avatar;
      // Each lookup casts its result, so a view of the wrong type fails with ClassCastException
      // rather than the missing-view error.
      CircleImageView ivAvatar = (CircleImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      AppCompatImageView ivBg = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivBg == null) {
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

      id = R.id.tv_go_to_see;
      AppCompatTextView tvGoToSee = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvGoToSee == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      RTextView tvGold = (RTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_win;
      AppCompatTextView tvWin = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvWin == null) {
        break missingId;
      }

      // Reached only when all eight lookups return non-null.
      return new ItemLiteHomeGameRewardBinding((RConstraintLayout) rootView, clRoot, ivAvatar, ivBg,
          ivGameIcon, tvGameName, tvGoToSee, tvGold, tvName, tvWin);
    }
    // Example: if iv_avatar and tv_win are both absent, the first break happens at iv_avatar, so
    // only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
