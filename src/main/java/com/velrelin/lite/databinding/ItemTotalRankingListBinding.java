/*
 * Holds typed references to the views of the item_total_ranking_list layout, so row code can use
 * each element without an id lookup. Every bind and inflate entry point ends in the
 * ViewDataBinding helpers bind or inflateInternal with this layout id, and those helpers construct
 * the concrete binding. Overloads without a component argument pass in
 * DataBindingUtil.getDefaultComponent(). The constructor only stores views that a subclass hands
 * it, so each final field keeps one view for the binding's lifetime.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserNo;
import com.velrelin.lite.R;

/**
 * Abstract: the id lookup and the rebind cycle sit in the Impl subclass, while this type fixes the
 * field set that callers see.
 */
public abstract class ItemTotalRankingListBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatarRanking;

  @NonNull
  public final TextView crystalLevel;

  @NonNull
  public final TextView grossValue;

  @NonNull
  public final ImageView iconSvip;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout llGross;

  @NonNull
  public final LinearLayout llIdInfo;

  @NonNull
  public final ImageView roomMedal;

  @NonNull
  public final TextView roomUrlMedal;

  @NonNull
  public final TextViewUserNo tvId;

  @NonNull
  public final TextViewUserName tvNickname;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final ImageView vipMedal;

  /**
   * Views arrive by position, and many share a type: four TextView, three ImageView and three
   * LinearLayout parameters. A reordered call would still compile but would put the wrong view in
   * a field.
   */
  protected ItemTotalRankingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatarRanking, TextView crystalLevel, TextView grossValue,
      ImageView iconSvip, LinearLayout linearLayout3, LinearLayout llGross, LinearLayout llIdInfo,
      ImageView roomMedal, TextView roomUrlMedal, TextViewUserNo tvId,
      TextViewUserName tvNickname, TextView tvRanking, ImageView vipMedal) {
    // The subclass passes 0 as _localFieldCount, so the base class tracks no observable local
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarRanking = avatarRanking;
    this.crystalLevel = crystalLevel;
    this.grossValue = grossValue;
    this.iconSvip = iconSvip;
    this.linearLayout3 = linearLayout3;
    this.llGross = llGross;
    this.llIdInfo = llIdInfo;
    this.roomMedal = roomMedal;
    this.roomUrlMedal = roomUrlMedal;
    this.tvId = tvId;
    this.tvNickname = tvNickname;
    this.tvRanking = tvRanking;
    this.vipMedal = vipMedal;
  }

  @NonNull
  public static ItemTotalRankingListBinding bind(@NonNull View view) {
    // Passes the registered default component, which is null if none was ever set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTotalRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemTotalRankingListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base helper which binding to create; the cast assumes it yields this
    // class or a subclass.
    return (ItemTotalRankingListBinding)bind(component, view, R.layout.item_total_ranking_list);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemTotalRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view and, when attachToRoot is true,
    // becomes its parent.
    return (ItemTotalRankingListBinding)inflateInternal(inflater, R.layout.item_total_ranking_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTotalRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemTotalRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the row's root gets no container layout parameters
    // until something adds it to a parent.
    return (ItemTotalRankingListBinding)inflateInternal(inflater, R.layout.item_total_ranking_list, null, false, component);
  }
}
