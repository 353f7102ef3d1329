/*
 * Abstract data-binding class for activity_subs_vip_details that holds final references to its
 * eleven named views. These are the header image and view, back icon, privileges pager with its
 * color indicator, subscription list, subscribe button and several text views. The protected
 * constructor sets each field once. All static inflate and bind overloads reach
 * ViewDataBinding.inflateInternal or ViewDataBinding's bind with
 * R.layout.activity_subs_vip_details, substituting DataBindingUtil.getDefaultComponent() when no
 * component is given, and cast the result to this type.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvofen.liaoba.view.common.wedget.ColorIndicator;
import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.velrelin.lite.R;

public abstract class ActivitySubsVipDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RatioImageView bg1;

  @NonNull
  public final CommonButton mBtnToSub;

  /**
   * Back icon; it is the one view here whose image the binding sets itself, in the
   * implementation's executeBindings.
   */
  @NonNull
  public final ImageView mIconBack;

  @NonNull
  public final ColorIndicator mIndicator;

  @NonNull
  public final ViewPager2 mPrivileges;

  @NonNull
  public final TextView mTvExpiredTime;

  @NonNull
  public final TextView mTvRestore;

  @NonNull
  public final TextView mTvTips;

  @NonNull
  public final TextView mTvTips1;

  @NonNull
  public final RecyclerView subsList;

  /**
   * Typed as plain View, so callers get no widget-specific methods through this field.
   */
  @NonNull
  public final View viewHead;

  /**
   * Parameter order must match the implementation's positional casts from the bindings array. For
   * example, the third view parameter, mIconBack, receives bindings[1].
   */
  protected ActivitySubsVipDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RatioImageView bg1, CommonButton mBtnToSub, ImageView mIconBack,
      ColorIndicator mIndicator, ViewPager2 mPrivileges, TextView mTvExpiredTime,
      TextView mTvRestore, TextView mTvTips, TextView mTvTips1, RecyclerView subsList,
      View viewHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg1 = bg1;
    this.mBtnToSub = mBtnToSub;
    this.mIconBack = mIconBack;
    this.mIndicator = mIndicator;
    this.mPrivileges = mPrivileges;
    this.mTvExpiredTime = mTvExpiredTime;
    this.mTvRestore = mTvRestore;
    this.mTvTips = mTvTips;
    this.mTvTips1 = mTvTips1;
    this.subsList = subsList;
    this.viewHead = viewHead;
  }

  @NonNull
  public static ActivitySubsVipDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with DataBindingUtil.getDefaultComponent(), so callers need no component of their
    // own.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySubsVipDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubsVipDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id both selects what is inflated and lets the framework pick the matching
    // implementation class, which is cast down here.
    return ((ActivitySubsVipDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_subs_vip_details, parent, attachToParent, component));
  }

  @NonNull
  public static ActivitySubsVipDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubsVipDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ActivitySubsVipDetailsBinding)bind(component, view, R.layout.activity_subs_vip_details);
  }

  @Deprecated
  @NonNull
  public static ActivitySubsVipDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with a null parent; the caller must add the root to a container itself.
    return ((ActivitySubsVipDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_subs_vip_details, null, false, component));
  }
}
