/*
 * Declares the typed view fields for the foodie result dialog layout and the static entry points
 * that create it through the data-binding library. Every inflate and bind overload funnels into
 * either ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource id.
 * These calls return the concrete subclass that fills the fields, which callers receive as this
 * abstract type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so the same default component is used unless a caller
 * supplies one through the deprecated variants.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract because the library instantiates a concrete subclass that extracts the views from the
 * inflated tree. This class only fixes the field set and the factory methods.
 */
public abstract class ActivityFoodieResultDialogBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civBronzeAvatar;

  @NonNull
  public final CircleImageView civGoldAvatar;

  @NonNull
  public final CircleImageView civSilverAvatar;

  @NonNull
  public final ConstraintLayout clBronzePlace;

  @NonNull
  public final ConstraintLayout clGoldPlace;

  @NonNull
  public final ConstraintLayout clSilverPlace;

  @NonNull
  public final ImageView ivBronzeBrand;

  @NonNull
  public final ImageView ivBronzeCrown;

  @NonNull
  public final ImageView ivDog;

  @NonNull
  public final ImageView ivEndSilk;

  @NonNull
  public final ImageView ivFork;

  @NonNull
  public final ImageView ivGoldBrand;

  @NonNull
  public final ImageView ivGoldCrown;

  @NonNull
  public final ImageView ivKnife;

  @NonNull
  public final ImageView ivLongSilk;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final ImageView ivSilverBrand;

  @NonNull
  public final ImageView ivSilverCrown;

  @NonNull
  public final ImageView ivStartSilk;

  @NonNull
  public final LinearLayout llBet;

  @NonNull
  public final LinearLayout llReward;

  @NonNull
  public final FrameLayout parentContainer;

  @NonNull
  public final SVGAImageView svgaImageView;

  @NonNull
  public final TextView tvBet;

  @NonNull
  public final TextView tvBronzeName;

  @NonNull
  public final TextView tvBronzeRank;

  @NonNull
  public final TextView tvBronzeTag;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvGoldName;

  @NonNull
  public final TextView tvGoldRank;

  @NonNull
  public final TextView tvGoldTag;

  @NonNull
  public final TextView tvRankingTips;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvRound;

  @NonNull
  public final TextView tvSilverName;

  @NonNull
  public final TextView tvSilverRank;

  @NonNull
  public final TextView tvSilverTag;

  @NonNull
  public final TextView tvTipsBet;

  @NonNull
  public final TextView tvTipsReward;

  /**
   * Receives each view already resolved by the subclass. The first three arguments go straight to
   * ViewDataBinding, where the local field count sizes the tracking of observable fields.
   */
  protected ActivityFoodieResultDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView civBronzeAvatar, CircleImageView civGoldAvatar,
      CircleImageView civSilverAvatar, ConstraintLayout clBronzePlace, ConstraintLayout clGoldPlace,
      ConstraintLayout clSilverPlace, ImageView ivBronzeBrand, ImageView ivBronzeCrown,
      ImageView ivDog, ImageView ivEndSilk, ImageView ivFork, ImageView ivGoldBrand,
      ImageView ivGoldCrown, ImageView ivKnife, ImageView ivLongSilk, ImageView ivResult,
      ImageView ivSilverBrand, ImageView ivSilverCrown, ImageView ivStartSilk, LinearLayout llBet,
      LinearLayout llReward, FrameLayout parentContainer, SVGAImageView svgaImageView, TextView tvBet,
      TextView tvBronzeName, TextView tvBronzeRank, TextView tvBronzeTag, TextView tvCountDown,
      TextView tvGoldName, TextView tvGoldRank, TextView tvGoldTag, TextView tvRankingTips,
      TextView tvReward, TextView tvRound, TextView tvSilverName, TextView tvSilverRank,
      TextView tvSilverTag, TextView tvTipsBet, TextView tvTipsReward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civBronzeAvatar = civBronzeAvatar;
    this.civGoldAvatar = civGoldAvatar;
    this.civSilverAvatar = civSilverAvatar;
    this.clBronzePlace = clBronzePlace;
    this.clGoldPlace = clGoldPlace;
    this.clSilverPlace = clSilverPlace;
    this.ivBronzeBrand = ivBronzeBrand;
    this.ivBronzeCrown = ivBronzeCrown;
    this.ivDog = ivDog;
    this.ivEndSilk = ivEndSilk;
    this.ivFork = ivFork;
    this.ivGoldBrand = ivGoldBrand;
    this.ivGoldCrown = ivGoldCrown;
    this.ivKnife = ivKnife;
    this.ivLongSilk = ivLongSilk;
    this.ivResult = ivResult;
    this.ivSilverBrand = ivSilverBrand;
    this.ivSilverCrown = ivSilverCrown;
    this.ivStartSilk = ivStartSilk;
    this.llBet = llBet;
    this.llReward = llReward;
    this.parentContainer = parentContainer;
    this.svgaImageView = svgaImageView;
    this.tvBet = tvBet;
    this.tvBronzeName = tvBronzeName;
    this.tvBronzeRank = tvBronzeRank;
    this.tvBronzeTag = tvBronzeTag;
    this.tvCountDown = tvCountDown;
    this.tvGoldName = tvGoldName;
    this.tvGoldRank = tvGoldRank;
    this.tvGoldTag = tvGoldTag;
    this.tvRankingTips = tvRankingTips;
    this.tvReward = tvReward;
    this.tvRound = tvRound;
    this.tvSilverName = tvSilverName;
    this.tvSilverRank = tvSilverRank;
    this.tvSilverTag = tvSilverTag;
    this.tvTipsBet = tvTipsBet;
    this.tvTipsReward = tvTipsReward;
  }

  @NonNull
  public static ActivityFoodieResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component-taking overload, so inflating without a parent gets the default
    // binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFoodieResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's root and attach choice unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFoodieResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates this layout and maps it to its binding class. The result is typed by
    // assignment to this abstract class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_foodie_result_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFoodieResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no root and no attaching, so the returned root has no
    // parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_foodie_result_dialog, null, false, component);
  }

  @NonNull
  public static ActivityFoodieResultDialogBinding bind(@NonNull View view) {
    // Binds a view that already exists, for example one inflated elsewhere, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFoodieResultDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for the view. The cast is needed
    // because ViewDataBinding.bind returns the general binding type.
    return (ActivityFoodieResultDialogBinding)bind(component, view, R.layout.activity_foodie_result_dialog);
  }
}
