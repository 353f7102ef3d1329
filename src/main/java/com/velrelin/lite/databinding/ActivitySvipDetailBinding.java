/*
 * Abstract data-binding class for activity_svip_detail that holds final references to eighteen
 * views. They include two ConstraintLayout sections for the official gift and weekly gold,
 * background and icon images, a privilege RecyclerView, a Banner card carousel, and price, level,
 * count and description texts. The protected constructor assigns each field once in parameter
 * order. Static inflate and bind overloads delegate to ViewDataBinding.inflateInternal or
 * ViewDataBinding's bind with R.layout.activity_svip_detail, supplying
 * DataBindingUtil.getDefaultComponent() where the caller gives none, and cast the result to this
 * type.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrelin.lite.R;
import com.youth.banner.Banner;

public abstract class ActivitySvipDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOfficialGift;

  @NonNull
  public final ConstraintLayout clWeeklyGold;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivContainerBg;

  @NonNull
  public final AppCompatImageView ivIcGift;

  @NonNull
  public final AppCompatImageView ivIcGold;

  @NonNull
  public final RecyclerView privilegeRecycler;

  /**
   * Banner widget from the com.youth.banner library; it is the only view here from outside
   * AndroidX and the Android framework.
   */
  @NonNull
  public final Banner svipCard;

  @NonNull
  public final AppCompatTextView tvGiftPrice;

  @NonNull
  public final AppCompatTextView tvGoldPrice;

  @NonNull
  public final AppCompatTextView tvKeepLevel;

  /**
   * tvNum is a plain TextView while every other text field is an AppCompatTextView, so a type
   * change for it in the layout must be mirrored here.
   */
  @NonNull
  public final TextView tvNum;

  @NonNull
  public final AppCompatTextView tvOfficialGiftReceive;

  @NonNull
  public final AppCompatTextView tvSvipGiftDesc;

  @NonNull
  public final AppCompatTextView tvSvipGiftTimeDesc;

  @NonNull
  public final AppCompatTextView tvSvipGoldDesc;

  @NonNull
  public final AppCompatTextView tvSvipGoldTimeDesc;

  @NonNull
  public final AppCompatTextView tvWeeklyGoldReceive;

  /**
   * Parameters follow the fields' alphabetical order, and views must be passed in exactly this
   * order because they are bound by position. _localFieldCount is the number of observable fields
   * the superclass will track.
   */
  protected ActivitySvipDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clOfficialGift, ConstraintLayout clWeeklyGold, AppCompatImageView ivBg,
      AppCompatImageView ivContainerBg, AppCompatImageView ivIcGift, AppCompatImageView ivIcGold,
      RecyclerView privilegeRecycler, Banner svipCard, AppCompatTextView tvGiftPrice,
      AppCompatTextView tvGoldPrice, AppCompatTextView tvKeepLevel, TextView tvNum,
      AppCompatTextView tvOfficialGiftReceive, AppCompatTextView tvSvipGiftDesc,
      AppCompatTextView tvSvipGiftTimeDesc, AppCompatTextView tvSvipGoldDesc,
      AppCompatTextView tvSvipGoldTimeDesc, AppCompatTextView tvWeeklyGoldReceive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOfficialGift = clOfficialGift;
    this.clWeeklyGold = clWeeklyGold;
    this.ivBg = ivBg;
    this.ivContainerBg = ivContainerBg;
    this.ivIcGift = ivIcGift;
    this.ivIcGold = ivIcGold;
    this.privilegeRecycler = privilegeRecycler;
    this.svipCard = svipCard;
    this.tvGiftPrice = tvGiftPrice;
    this.tvGoldPrice = tvGoldPrice;
    this.tvKeepLevel = tvKeepLevel;
    this.tvNum = tvNum;
    this.tvOfficialGiftReceive = tvOfficialGiftReceive;
    this.tvSvipGiftDesc = tvSvipGiftDesc;
    this.tvSvipGiftTimeDesc = tvSvipGiftTimeDesc;
    this.tvSvipGoldDesc = tvSvipGoldDesc;
    this.tvSvipGoldTimeDesc = tvSvipGoldTimeDesc;
    this.tvWeeklyGoldReceive = tvWeeklyGoldReceive;
  }

  @NonNull
  public static ActivitySvipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with the default component so a caller needs none of its own.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySvipDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached through the two-argument component overload; the caller attaches the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySvipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal returns a base ViewDataBinding for the layout id, so the cast narrows it to
    // this class.
    return ((ActivitySvipDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_svip_detail, parent, attachToParent, component));
  }

  @NonNull
  public static ActivitySvipDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySvipDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the layout id tells ViewDataBinding which
    // binding class to create for it.
    return (ActivitySvipDetailBinding)bind(component, view, R.layout.activity_svip_detail);
  }

  @Deprecated
  @NonNull
  public static ActivitySvipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's XML layout parameters are not resolved against a container.
    return ((ActivitySvipDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_svip_detail, null, false, component));
  }
}
