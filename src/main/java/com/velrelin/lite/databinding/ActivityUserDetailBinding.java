/*
 * Declares typed fields for the user-detail layout on the data-binding base class, for a concrete
 * subclass to fill. Two fields, header and viewBottom, hold bindings of included layouts rather
 * than views. Their children are reached through their own fields and their roots through getRoot.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_user_detail, and both bind overloads end in ViewDataBinding.bind. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.lorvofen.lib.widget.ratioview.RatioRelativeLayout;
import com.lorvofen.lib.widget.viewgroup.CustomTabLayout;
import com.velrelin.lite.R;

/**
 * Abstract, so instances come from the static methods below, which return the concrete subclass
 * the library maps to this layout.
 */
public abstract class ActivityUserDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextViewUserName banNickname;

  @NonNull
  public final CoordinatorLayout cl;

  @NonNull
  public final SVGAImageView floatingScreenSvga;

  /**
   * Binding of the included header layout, not a view; the outer binding drives its lifecycle
   * owner, invalidation and rebinds.
   */
  @NonNull
  public final ViewUserDetailHeaderBinding header;

  @NonNull
  public final AppCompatTextView ivSvipUnban;

  @NonNull
  public final FrameLayout mEffectContainer;

  @NonNull
  public final AppCompatImageView mIvPostsCreate;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final CommonToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvSvipUnban;

  /**
   * Binding of the included bottom layout, which the outer binding handles the same way as header.
   */
  @NonNull
  public final LayoutUserDataBottomBinding viewBottom;

  @NonNull
  public final ConstraintLayout viewMask;

  @NonNull
  public final RatioRelativeLayout viewMask1;

  @NonNull
  public final ConstraintLayout viewMask3;

  @NonNull
  public final TextView viewMask4;

  @NonNull
  public final ViewPager2 viewPager;

  protected ActivityUserDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, TextViewUserName banNickname, CoordinatorLayout cl,
      SVGAImageView floatingScreenSvga, ViewUserDetailHeaderBinding header,
      AppCompatTextView ivSvipUnban, FrameLayout mEffectContainer, AppCompatImageView mIvPostsCreate,
      CustomTabLayout tabLayout, CommonToolbar toolbar, AppCompatTextView tvSvipUnban,
      LayoutUserDataBottomBinding viewBottom, ConstraintLayout viewMask,
      RatioRelativeLayout viewMask1, ConstraintLayout viewMask3, TextView viewMask4,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.banNickname = banNickname;
    this.cl = cl;
    this.floatingScreenSvga = floatingScreenSvga;
    this.header = header;
    this.ivSvipUnban = ivSvipUnban;
    this.mEffectContainer = mEffectContainer;
    this.mIvPostsCreate = mIvPostsCreate;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvSvipUnban = tvSvipUnban;
    this.viewBottom = viewBottom;
    this.viewMask = viewMask;
    this.viewMask1 = viewMask1;
    this.viewMask3 = viewMask3;
    this.viewMask4 = viewMask4;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload, so both behave
    // alike for the same root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserDetailBinding>inflateInternal(inflater, R.layout.activity_user_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserDetailBinding>inflateInternal(inflater, R.layout.activity_user_detail, null, false, component);
  }

  public static ActivityUserDetailBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_user_detail layout, since the library
    // binds by this layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's result to this type for callers.
    return (ActivityUserDetailBinding) ViewDataBinding.<ActivityUserDetailBinding>bind(component, view, R.layout.activity_user_detail);
  }
}
