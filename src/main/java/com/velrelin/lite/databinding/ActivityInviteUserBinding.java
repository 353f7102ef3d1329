/*
 * Declares the typed holder for the activity_invite_user layout. Three public final fields expose
 * the tab container, the tab strip and the pager, and a concrete subclass fills them through the
 * protected constructor. The static factories inflate or bind the layout through the data binding
 * base class and cast the result back to this type. Each overload pair differs only in whether the
 * caller passes a binding component or the default one is fetched from DataBindingUtil.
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
import com.ruffian.library.widget.RLinearLayout;
import com.velrelin.lite.R;

public abstract class ActivityInviteUserBinding extends ViewDataBinding {
  @NonNull
  public final RLinearLayout llTab;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Subclasses pass the views they located; _localFieldCount goes straight to the base class.
   */
  protected ActivityInviteUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RLinearLayout llTab, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTab = llTab;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityInviteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInviteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties every factory here to activity_invite_user, so the cast holds only for
    // views of that layout.
    return (ActivityInviteUserBinding)inflateInternal(inflater, R.layout.activity_invite_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInviteUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInviteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root comes back detached, and the caller must add it to a view
    // hierarchy.
    return (ActivityInviteUserBinding)inflateInternal(inflater, R.layout.activity_invite_user, null, false, component);
  }

  public static ActivityInviteUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return (ActivityInviteUserBinding)bind(component, view, R.layout.activity_invite_user);
  }
}
