/*
 * Holds typed references to the views of the item_total_ranking_list_cp layout, a ranking row with
 * two avatars, two names, a medal, an SVGA view and a value. The static bind and inflate overloads
 * all pass R.layout.item_total_ranking_list_cp to the ViewDataBinding helpers, which create the
 * concrete binding. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). Fields are final and are set once, by a subclass
 * constructor.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.velrelin.lite.R;

/**
 * Abstract: the Impl subclass supplies the located views and the rebind cycle.
 */
public abstract class ItemTotalRankingListCpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar1;

  @NonNull
  public final ImageView avatar2;

  @NonNull
  public final ImageView coupleMedal;

  @NonNull
  public final SVGAImageView imgSvga;

  @NonNull
  public final TextViewUserName name1;

  @NonNull
  public final TextViewUserName name2;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final LinearLayout viewAvatars;

  /**
   * Parameters are positional, and pairs share a type (avatar1/avatar2 and name1/name2). Swapping
   * a pair would compile but would show the two people in the wrong places.
   */
  protected ItemTotalRankingListCpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatar1, ImageView avatar2, ImageView coupleMedal,
      SVGAImageView imgSvga, TextViewUserName name1, TextViewUserName name2, TextView tvRanking,
      TextView tvValue, LinearLayout viewAvatars) {
    // The subclass passes 0, so no observable local fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.coupleMedal = coupleMedal;
    this.imgSvga = imgSvga;
    this.name1 = name1;
    this.name2 = name2;
    this.tvRanking = tvRanking;
    this.tvValue = tvValue;
    this.viewAvatars = viewAvatars;
  }

  @NonNull
  public static ItemTotalRankingListCpBinding bind(@NonNull View view) {
    // The default component may be null if none was registered.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTotalRankingListCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemTotalRankingListCpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class that the base helper returns; the cast relies on
    // that.
    return (ItemTotalRankingListCpBinding)bind(component, view, R.layout.item_total_ranking_list_cp);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemTotalRankingListCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; otherwise root only provides layout
    // parameters.
    return (ItemTotalRankingListCpBinding)inflateInternal(inflater, R.layout.item_total_ranking_list_cp, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTotalRankingListCpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by way of the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemTotalRankingListCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the row is created detached, with no layout parameters from a
    // container.
    return (ItemTotalRankingListCpBinding)inflateInternal(inflater, R.layout.item_total_ranking_list_cp, null, false, component);
  }
}
