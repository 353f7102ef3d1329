/*
 * Exposes the views of layout fragment_lite_home_party as typed final fields, with the same bind
 * and inflate factories as FragmentLiteHomeMineBinding. Overloads without a component pass the
 * default component on, and the rest call the base-class helpers with this layout id and cast the
 * result.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvofen.base.widget.StatusBarHeightView;
import com.lorvofen.lib.widget.viewgroup.CustomTabLayout;
import com.velrelin.lite.R;
import com.velrelin.lite.widget.SkinSVGAImageView;

/**
 * Abstract; an instance is created by the base-class helpers through the implementing subclass.
 */
public abstract class FragmentLiteHomePartyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fragmentMainCpRank;

  @NonNull
  public final ImageView fragmentMainMyroom;

  @NonNull
  public final ViewPager2 fragmentMainPager;

  @NonNull
  public final CustomTabLayout fragmentMainTab;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final StatusBarHeightView statusBarView;

  @NonNull
  public final SkinSVGAImageView vTopBar;

  @NonNull
  public final SkinSVGAImageView vTopBarBottom;

  /**
   * The eight views arrive in field declaration order after the base-class arguments. Several
   * share the ImageView or SkinSVGAImageView type, so reordering them would still compile but bind
   * the wrong views.
   */
  protected FragmentLiteHomePartyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fragmentMainCpRank, ImageView fragmentMainMyroom, ViewPager2 fragmentMainPager,
      CustomTabLayout fragmentMainTab, ImageView ivSearch, StatusBarHeightView statusBarView,
      SkinSVGAImageView vTopBar, SkinSVGAImageView vTopBarBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentMainCpRank = fragmentMainCpRank;
    this.fragmentMainMyroom = fragmentMainMyroom;
    this.fragmentMainPager = fragmentMainPager;
    this.fragmentMainTab = fragmentMainTab;
    this.ivSearch = ivSearch;
    this.statusBarView = statusBarView;
    this.vTopBar = vTopBar;
    this.vTopBarBottom = vTopBarBottom;
  }

  /**
   * Binds to an existing root view of fragment_lite_home_party using the default component.
   */
  @NonNull
  public static FragmentLiteHomePartyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout, using root for layout parameters and adding the result to it only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentLiteHomePartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiteHomePartyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLiteHomePartyBinding)bind(component, view, R.layout.fragment_lite_home_party);
  }

  @Deprecated
  public static FragmentLiteHomePartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentLiteHomePartyBinding)inflateInternal(inflater, R.layout.fragment_lite_home_party, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, like the deprecated two-argument overload it calls.
   */
  @NonNull
  public static FragmentLiteHomePartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiteHomePartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentLiteHomePartyBinding)inflateInternal(inflater, R.layout.fragment_lite_home_party, null, false, component);
  }
}
