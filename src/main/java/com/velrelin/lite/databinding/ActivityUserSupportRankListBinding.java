/*
 * Declares the typed views and the factory methods for the data-binding form of the
 * activity_user_support_rank_list layout, which holds a TabLayout and a ViewPager2. All inflate
 * and bind overloads delegate to ViewDataBinding with R.layout.activity_user_support_rank_list.
 * The concrete subclass maps the views and passes them to the protected constructor. Overloads
 * without a component use DataBindingUtil's default component.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.velrelin.lite.R;

public abstract class ActivityUserSupportRankListBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The concrete subclass supplies both views already mapped, in this order, plus the count of
   * observable fields it tracks.
   */
  protected ActivityUserSupportRankListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityUserSupportRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null when none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserSupportRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root and attaches it when attachToRoot is true; the
    // cast to this type relies on that layout id producing this binding.
    return ViewDataBinding.<ActivityUserSupportRankListBinding>inflateInternal(inflater, R.layout.activity_user_support_rank_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserSupportRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserSupportRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserSupportRankListBinding>inflateInternal(inflater, R.layout.activity_user_support_rank_list, null, false, component);
  }

  /**
   * Binds a view tree inflated from this layout elsewhere, using the default component.
   */
  public static ActivityUserSupportRankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserSupportRankListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind checks the view against the layout id given here before the result is
    // cast.
    return (ActivityUserSupportRankListBinding)bind(component, view, R.layout.activity_user_support_rank_list);
  }
}
