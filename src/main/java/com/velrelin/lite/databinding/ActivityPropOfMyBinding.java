/*
 * Declares the data-binding type for the activity_prop_of_my layout, holding its tab layout,
 * toolbar and ViewPager2. Every inflate and bind call is routed to the data-binding library.
 * Overloads without a component argument fill in DataBindingUtil's default component. The
 * deprecated overloads pass a caller-supplied component straight through. The library creates the
 * concrete subclass for the layout id, and the result is returned as this type.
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

import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.lib.widget.viewgroup.CustomTabLayout;
import com.velrelin.lite.R;

public abstract class ActivityPropOfMyBinding extends ViewDataBinding {

  /**
   * Called by the subclass with views that are already mapped. super must run first, and the three
   * final fields are set after it.
   */
  protected ActivityPropOfMyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTabLayout tabLayout, CommonToolbar toolbar, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final CommonToolbar toolbar;

  @NonNull
  public final ViewPager2 viewpager;

  @NonNull
  public static ActivityPropOfMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPropOfMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_prop_of_my and returns the binding the library
    // creates for it.
    return ViewDataBinding.<ActivityPropOfMyBinding>inflateInternal(inflater, R.layout.activity_prop_of_my, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityPropOfMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPropOfMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the root stays detached.
    return ViewDataBinding.<ActivityPropOfMyBinding>inflateInternal(inflater, R.layout.activity_prop_of_my, null, false, component);
  }

  @NonNull
  public static ActivityPropOfMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPropOfMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding for this layout id from the view, and the result is cast to
    // this type.
    return (ActivityPropOfMyBinding)bind(component, view, R.layout.activity_prop_of_my);
  }
}
