/*
 * Declares the data-binding holder for the family trend layout, with its RecyclerView and
 * SmartRefreshLayout as final fields filled in by a subclass. Each static inflate and bind helper
 * ends in ViewDataBinding with R.layout.fragment_family_trend. The overloads that take no
 * component pass DataBindingUtil's default component, read at call time, so it must be registered
 * before these are called if the layout depends on it.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrelin.lite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentFamilyTrendBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; it goes straight to
   * ViewDataBinding.
   */
  protected FragmentFamilyTrendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentFamilyTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFamilyTrendBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes no parent and does not attach, which matches the four-argument form called with null
    // and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFamilyTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates and creates the binding for this layout id, so the result is
    // never a bare view.
    return ViewDataBinding.<FragmentFamilyTrendBinding>inflateInternal(inflater, R.layout.fragment_family_trend, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFamilyTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFamilyTrendBinding>inflateInternal(inflater, R.layout.fragment_family_trend, null, false, component);
  }

  public static FragmentFamilyTrendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFamilyTrendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from R.layout.fragment_family_trend. A tree from
    // another layout yields another binding type and fails here.
    return (FragmentFamilyTrendBinding)bind(component, view, R.layout.fragment_family_trend);
  }
}
