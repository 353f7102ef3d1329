/*
 * Declares the data-binding holder for the foodie result dialog, exposing 38 views of the
 * dialog_foodie_result layout as public final fields. Many come in gold, silver and bronze sets,
 * each with an avatar, a place container, brand and crown images, and name, rank and tag texts.
 * Alongside these sit bet, reward, countdown, round and tip texts, several plain images and an
 * SVGA player. Each inflate and bind overload ends in ViewDataBinding with that layout id, filling
 * in DataBindingUtil's default component when none is given. The constructor only stores what a
 * subclass passes in.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class DialogFoodieResultBinding extends ViewDataBinding {
  /**
   * The three avatars are CircleImageView, so any image set on them is drawn clipped to a circle.
   */
  @NonNull
  public final CircleImageView civBronzeAvatar;

  @NonNull
  public final CircleImageView civGoldAvatar;

  @NonNull
  public final CircleImageView civSilverAvatar;

  /**
   * One ConstraintLayout per place, gold, silver and bronze, held as plain references.
   */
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

  /**
   * The only SVGAImageView in the holder; it plays SVGA animations once one is loaded into it.
   */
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
   * The parameters follow the fields' alphabetical order, and a subclass must pass views in
   * exactly this order. Swapping two of the same type, such as tvGoldName and tvGoldRank, still
   * compiles but puts each view in the other's field.
   */
  protected DialogFoodieResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civBronzeAvatar, CircleImageView civGoldAvatar, CircleImageView civSilverAvatar,
      ConstraintLayout clBronzePlace, ConstraintLayout clGoldPlace, ConstraintLayout clSilverPlace,
      ImageView ivBronzeBrand, ImageView ivBronzeCrown, ImageView ivDog, ImageView ivEndSilk,
      ImageView ivFork, ImageView ivGoldBrand, ImageView ivGoldCrown, ImageView ivKnife,
      ImageView ivLongSilk, ImageView ivResult, ImageView ivSilverBrand, ImageView ivSilverCrown,
      ImageView ivStartSilk, LinearLayout llBet, LinearLayout llReward, SVGAImageView svgaImageView,
      TextView tvBet, TextView tvBronzeName, TextView tvBronzeRank, TextView tvBronzeTag,
      TextView tvCountDown, TextView tvGoldName, TextView tvGoldRank, TextView tvGoldTag,
      TextView tvRankingTips, TextView tvReward, TextView tvRound, TextView tvSilverName,
      TextView tvSilverRank, TextView tvSilverTag, TextView tvTipsBet, TextView tvTipsReward) {
    // The parent takes only the component, root and observed-field count; each view is stored in
    // its field below, one assignment per parameter.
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
  public static DialogFoodieResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With only an inflater, inflation is unattached with a null parent and uses the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFoodieResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFoodieResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_foodie_result and binds it in one call, returning the
    // binding typed as this class.
    return ViewDataBinding.<DialogFoodieResultBinding>inflateInternal(inflater, R.layout.dialog_foodie_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogFoodieResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attach false.
    return ViewDataBinding.<DialogFoodieResultBinding>inflateInternal(inflater, R.layout.dialog_foodie_result, null, false, component);
  }

  public static DialogFoodieResultBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFoodieResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding registered for the
    // dialog_foodie_result layout id.
    return (DialogFoodieResultBinding)bind(component, view, R.layout.dialog_foodie_result);
  }
}
