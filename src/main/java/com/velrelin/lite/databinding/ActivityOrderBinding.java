/*
 * Exposes the views of the activity_order layout as public final fields. The binding is built
 * either by inflating that layout or by wrapping an existing root view. The inflate overloads
 * without a binding component fill in the default one and then reach
 * ViewDataBinding.inflateInternal, while bind goes through the base class's bind. A concrete
 * subclass does the actual view lookup and calls the protected constructor.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.velrelin.lite.R;

public abstract class ActivityOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconSearch;

  /**
   * This is a view inside the layout with its own id, separate from the outer root that the base
   * class holds.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SmartTabLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  protected ActivityOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconSearch, LinearLayout rootView, SmartTabLayout tabLayout, TextView title,
      Toolbar toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconSearch = iconSearch;
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned view is not attached to any parent, so callers must add getRoot() themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityOrderBinding>inflateInternal(inflater, R.layout.activity_order, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // This behaves like the four-argument form with a null parent, so the root gets no layout
    // params from a parent.
    return ViewDataBinding.<ActivityOrderBinding>inflateInternal(inflater, R.layout.activity_order, null, false, bindingComponent);
  }

  public static ActivityOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The base bind builds the binding registered for the activity_order layout id. The cast
    // therefore holds only when view is the root of that layout.
    return (ActivityOrderBinding)bind(bindingComponent, view, R.layout.activity_order);
  }
}
