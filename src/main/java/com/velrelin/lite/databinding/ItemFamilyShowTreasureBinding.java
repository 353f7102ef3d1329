/*
 * Holds typed references to the six child views of the item_family_show_treasure layout under a
 * ConstraintLayout root. Either inflate overload ends in bind, which looks up each of the six
 * views in a fixed order and throws on the first one it cannot find. A returned instance therefore
 * has every field set.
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

import com.lorvofen.liaoba.view.main.wedget.HexagonImageView;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class ItemFamilyShowTreasureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivCountry;

  @NonNull
  public final HexagonImageView ivFamilyAvatar;

  @NonNull
  public final AppCompatTextView tvFamilyName;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvTreasureReward;

  /**
   * Reachable only from bind, after every lookup has returned a non-null view.
   */
  private ItemFamilyShowTreasureBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBg, @NonNull AppCompatImageView ivCountry,
      @NonNull HexagonImageView ivFamilyAvatar, @NonNull AppCompatTextView tvFamilyName,
      @NonNull AppCompatTextView tvNumber, @NonNull AppCompatTextView tvTreasureReward) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivCountry = ivCountry;
    this.ivFamilyAvatar = ivFamilyAvatar;
    this.tvFamilyName = tvFamilyName;
    this.tvNumber = tvNumber;
    this.tvTreasureReward = tvTreasureReward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyShowTreasureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached anywhere and its XML layout_ attributes
    // are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyShowTreasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply; the addView below does the attaching,
    // and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_family_show_treasure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyShowTreasureBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the view just tried; if
    // iv_country and tv_number are both absent, iv_country is reported because it is looked up
    // second.
    missingId: {
      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewFinder.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_country;
      AppCompatImageView ivCountry = ViewFinder.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.iv_family_avatar;
      HexagonImageView ivFamilyAvatar = ViewFinder.findChildViewById(rootView, id);
      if (ivFamilyAvatar == null) {
        break missingId;
      }

      id = R.id.tv_family_name;
      AppCompatTextView tvFamilyName = ViewFinder.findChildViewById(rootView, id);
      if (tvFamilyName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      AppCompatTextView tvNumber = ViewFinder.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_treasure_reward;
      AppCompatTextView tvTreasureReward = ViewFinder.findChildViewById(rootView, id);
      if (tvTreasureReward == null) {
        break missingId;
      }

      // The root is cast last, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException only after all six children were found.
      return new ItemFamilyShowTreasureBinding((ConstraintLayout) rootView, ivBg, ivCountry,
          ivFamilyAvatar, tvFamilyName, tvNumber, tvTreasureReward);
    }
    // Builds the error text from the resource name of the failed id, so the exception names the
    // missing view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
