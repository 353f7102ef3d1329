/*
 * Binds the ranking list item layout, either by inflating the layout resource or by wrapping an
 * already inflated root, and exposes eleven required child views as final fields beside the root.
 * Both inflate overloads end in bind, which is the one place where views are looked up and
 * checked. bind checks the views in a fixed order and stops at the first one it cannot find. It
 * turns that view's id into a readable resource name and throws a NullPointerException, so no
 * binding is ever returned with some views unset. Once built, the binding holds no mutable state.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

/**
 * Holds one inflated ranking item. Every field is assigned once in the private constructor, so
 * instances come only from bind.
 */
public final class ItemLiteDiscoverRankingBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. It is typed as ConstraintLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemRank1;

  @NonNull
  public final ConstraintLayout itemRank2;

  @NonNull
  public final AppCompatImageView ivRankBg;

  @NonNull
  public final AppCompatImageView ivRankBg2;

  @NonNull
  public final CircleImageView mIvRankAvatar1;

  @NonNull
  public final CircleImageView mIvRankAvatar12;

  @NonNull
  public final CircleImageView mIvRankAvatar2;

  @NonNull
  public final CircleImageView mIvRankAvatar22;

  @NonNull
  public final CircleImageView mIvRankAvatar3;

  @NonNull
  public final TextView tvRankTitle;

  @NonNull
  public final TextView tvRankTitle2;

  /**
   * Called only from bind, after every lookup has succeeded, so each argument is non-null as
   * annotated.
   */
  private ItemLiteDiscoverRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemRank1, @NonNull ConstraintLayout itemRank2,
      @NonNull AppCompatImageView ivRankBg, @NonNull AppCompatImageView ivRankBg2,
      @NonNull CircleImageView mIvRankAvatar1, @NonNull CircleImageView mIvRankAvatar12,
      @NonNull CircleImageView mIvRankAvatar2, @NonNull CircleImageView mIvRankAvatar22,
      @NonNull CircleImageView mIvRankAvatar3, @NonNull TextView tvRankTitle,
      @NonNull TextView tvRankTitle2) {
    this.rootView = rootView;
    this.itemRank1 = itemRank1;
    this.itemRank2 = itemRank2;
    this.ivRankBg = ivRankBg;
    this.ivRankBg2 = ivRankBg2;
    this.mIvRankAvatar1 = mIvRankAvatar1;
    this.mIvRankAvatar12 = mIvRankAvatar12;
    this.mIvRankAvatar2 = mIvRankAvatar2;
    this.mIvRankAvatar22 = mIvRankAvatar22;
    this.mIvRankAvatar3 = mIvRankAvatar3;
    this.tvRankTitle = tvRankTitle;
    this.tvRankTitle2 = tvRankTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiteDiscoverRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiteDiscoverRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. attachToRoot is
    // false here, and attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_lite_discover_ranking, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiteDiscoverRankingBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // If any view is missing, the code breaks out of this labelled block to the error path below
    // and skips the constructor call.
    missingId: {
      // Lookups run in declaration order. For example, if item_Rank_1 and item_Rank_2 are found
      // but iv_rank_bg is not, the break leaves id as R.id.iv_rank_bg, and that is the id
      // reported.
      id = R.id.item_Rank_1;
      ConstraintLayout itemRank1 = ViewFinder.findChildViewById(rootView, id);
      if (itemRank1 == null) {
        break missingId;
      }

      id = R.id.item_Rank_2;
      ConstraintLayout itemRank2 = ViewFinder.findChildViewById(rootView, id);
      if (itemRank2 == null) {
        break missingId;
      }

      id = R.id.iv_rank_bg;
      AppCompatImageView ivRankBg = ViewFinder.findChildViewById(rootView, id);
      if (ivRankBg == null) {
        break missingId;
      }

      id = R.id.iv_rank_bg2;
      AppCompatImageView ivRankBg2 = ViewFinder.findChildViewById(rootView, id);
      if (ivRankBg2 == null) {
        break missingId;
      }

      id = R.id.mIvRankAvatar1;
      CircleImageView mIvRankAvatar1 = ViewFinder.findChildViewById(rootView, id);
      if (mIvRankAvatar1 == null) {
        break missingId;
      }

      id = R.id.mIvRankAvatar12;
      CircleImageView mIvRankAvatar12 = ViewFinder.findChildViewById(rootView, id);
      if (mIvRankAvatar12 == null) {
        break missingId;
      }

      id = R.id.mIvRankAvatar2;
      CircleImageView mIvRankAvatar2 = ViewFinder.findChildViewById(rootView, id);
      if (mIvRankAvatar2 == null) {
        break missingId;
      }

      id = R.id.mIvRankAvatar22;
      CircleImageView mIvRankAvatar22 = ViewFinder.findChildViewById(rootView, id);
      if (mIvRankAvatar22 == null) {
        break missingId;
      }

      id = R.id.mIvRankAvatar3;
      CircleImageView mIvRankAvatar3 = ViewFinder.findChildViewById(rootView, id);
      if (mIvRankAvatar3 == null) {
        break missingId;
      }

      id = R.id.tv_rank_title;
      TextView tvRankTitle = ViewFinder.findChildViewById(rootView, id);
      if (tvRankTitle == null) {
        break missingId;
      }

      id = R.id.tv_rank_title2;
      TextView tvRankTitle2 = ViewFinder.findChildViewById(rootView, id);
      if (tvRankTitle2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a root of another view type fails here
      // with a ClassCastException even when every child exists.
      return new ItemLiteDiscoverRankingBinding((ConstraintLayout) rootView, itemRank1, itemRank2,
          ivRankBg, ivRankBg2, mIvRankAvatar1, mIvRankAvatar12, mIvRankAvatar2, mIvRankAvatar22,
          mIvRankAvatar3, tvRankTitle, tvRankTitle2);
    }
    // getResourceName gives the full package:type/entry name of the id, so the error points at the
    // exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than returned as null, so
    // callers never get a binding with absent fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
