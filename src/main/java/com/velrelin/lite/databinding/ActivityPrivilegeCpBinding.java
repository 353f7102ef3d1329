/*
 * Declares the data-binding base for the CP privilege screen. It holds final references to
 * thirty-two views, including a toolbar, a ViewPager2 banner, a scrolling list, progress
 * indicators and a ConstraintLayout Group. A subclass maps the layout and passes the views to the
 * protected constructor; this class only stores them. Every inflate and bind overload ends in the
 * library's inflateInternal or bind for R.layout.activity_privilege_cp. The undeprecated overloads
 * supply DataBindingUtil.getDefaultComponent() as the component.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.liaoba.view.common.wedget.AutoScrollRecyclerView;
import com.lorvofen.liaoba.view.mine.views.CpLevelView;
import com.ruffian.library.widget.RTextView;
import com.velrelin.lite.R;

/**
 * Abstract, so instances come only from a subclass returned by these static methods.
 */
public abstract class ActivityPrivilegeCpBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout activityMainContainer;

  @NonNull
  public final ViewPager2 bannerVp;

  @NonNull
  public final AutoScrollRecyclerView broadcast;

  /**
   * Typed with a class from outside the platform, so the view passed for this field must be a
   * CpLevelView.
   */
  @NonNull
  public final CpLevelView cpLevel;

  @NonNull
  public final AppCompatImageView leftButton;

  @NonNull
  public final ImageView mIvAsk;

  @NonNull
  public final TextView mMaxTip;

  @NonNull
  public final TextView mMaxTipNeed;

  @NonNull
  public final TextView mTvCpName;

  @NonNull
  public final TextView mTvEmpty;

  /**
   * Likewise restricted to RTextView rather than a plain TextView.
   */
  @NonNull
  public final RTextView mTvMaintain;

  @NonNull
  public final TextView myCp;

  @NonNull
  public final FrameLayout myCpLayout;

  /**
   * A ConstraintLayout Group. Setting its visibility applies to every view it references, so the
   * point views can be shown or hidden together.
   */
  @NonNull
  public final Group pointGroup;

  @NonNull
  public final ConstraintLayout pointLayout;

  @NonNull
  public final TextView pointNumber;

  @NonNull
  public final TextView pointText;

  @NonNull
  public final TextView pointTip;

  @NonNull
  public final FrameLayout privilegeLayout;

  @NonNull
  public final TextView privilegeTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView progressBarMid;

  @NonNull
  public final ImageView progressBg;

  @NonNull
  public final TextView progressEnd;

  @NonNull
  public final TextView progressMid;

  @NonNull
  public final TextView progressStart;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView rightButton;

  @NonNull
  public final ImageView stage;

  @NonNull
  public final TextView time;

  @NonNull
  public final CommonToolbar toolbar;

  @NonNull
  public final ImageView topBg;

  /**
   * _bindingComponent and _localFieldCount go straight to ViewDataBinding. The views are stored in
   * the order given, so callers must match this sequence exactly. Swapping two adjacent TextView
   * arguments, such as pointText and pointTip, would still compile and silently exchange the
   * fields.
   */
  protected ActivityPrivilegeCpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout activityMainContainer, ViewPager2 bannerVp, AutoScrollRecyclerView broadcast,
      CpLevelView cpLevel, AppCompatImageView leftButton, ImageView mIvAsk, TextView mMaxTip,
      TextView mMaxTipNeed, TextView mTvCpName, TextView mTvEmpty, RTextView mTvMaintain,
      TextView myCp, FrameLayout myCpLayout, Group pointGroup, ConstraintLayout pointLayout,
      TextView pointNumber, TextView pointText, TextView pointTip, FrameLayout privilegeLayout,
      TextView privilegeTitle, ProgressBar progressBar, ImageView progressBarMid,
      ImageView progressBg, TextView progressEnd, TextView progressMid, TextView progressStart,
      RecyclerView recyclerView, AppCompatImageView rightButton, ImageView stage, TextView time,
      CommonToolbar toolbar, ImageView topBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMainContainer = activityMainContainer;
    this.bannerVp = bannerVp;
    this.broadcast = broadcast;
    this.cpLevel = cpLevel;
    this.leftButton = leftButton;
    this.mIvAsk = mIvAsk;
    this.mMaxTip = mMaxTip;
    this.mMaxTipNeed = mMaxTipNeed;
    this.mTvCpName = mTvCpName;
    this.mTvEmpty = mTvEmpty;
    this.mTvMaintain = mTvMaintain;
    this.myCp = myCp;
    this.myCpLayout = myCpLayout;
    this.pointGroup = pointGroup;
    this.pointLayout = pointLayout;
    this.pointNumber = pointNumber;
    this.pointText = pointText;
    this.pointTip = pointTip;
    this.privilegeLayout = privilegeLayout;
    this.privilegeTitle = privilegeTitle;
    this.progressBar = progressBar;
    this.progressBarMid = progressBarMid;
    this.progressBg = progressBg;
    this.progressEnd = progressEnd;
    this.progressMid = progressMid;
    this.progressStart = progressStart;
    this.recyclerView = recyclerView;
    this.rightButton = rightButton;
    this.stage = stage;
    this.time = time;
    this.toolbar = toolbar;
    this.topBg = topBg;
  }

  @NonNull
  public static ActivityPrivilegeCpBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, so most callers never pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrivilegeCpBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the view is added to root. Otherwise root only
    // supplies layout params. The result is cast to this type from whatever binding the library
    // maps to the layout id.
    return ViewDataBinding.<ActivityPrivilegeCpBinding>inflateInternal(inflater, R.layout.activity_privilege_cp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivilegeCpBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and gets no parent-derived layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrivilegeCpBinding inflate(LayoutInflater inflater, @Nullable Object component) {
    // The component is an untyped Object here and is passed to the library unchanged.
    return ViewDataBinding.<ActivityPrivilegeCpBinding>inflateInternal(inflater, R.layout.activity_privilege_cp, null, false, component);
  }

  @NonNull
  public static ActivityPrivilegeCpBinding bind(@NonNull View view) {
    // Meant for a view already inflated from activity_privilege_cp.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrivilegeCpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view comes from activity_privilege_cp, since the library
    // chooses the binding class by this layout id.
    return (ActivityPrivilegeCpBinding)bind(component, view, R.layout.activity_privilege_cp);
  }
}
