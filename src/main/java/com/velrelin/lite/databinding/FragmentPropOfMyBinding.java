/*
 * Abstract data-binding holder for fragment_prop_of_my, exposing a RecyclerView and a
 * SmartRefreshLayout. Every static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind for this layout and casts the result. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrelin.lite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentPropOfMyBinding extends ViewDataBinding {
  public final RecyclerView recycler;

  public final SmartRefreshLayout refreshLayout;

  /**
   * refreshLayout is the layout's root view, since the concrete binding passes slot 0 here.
   */
  protected FragmentPropOfMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  public static FragmentPropOfMyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPropOfMyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object component) {
    return (FragmentPropOfMyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_prop_of_my, root, attachToRoot, component);
  }

  public static FragmentPropOfMyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPropOfMyBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates detached, so the caller must add the returned binding's root to a container.
    return (FragmentPropOfMyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_prop_of_my, null, false, component);
  }

  public static FragmentPropOfMyBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPropOfMyBinding bind(View view,
      Object bindingComponent) {
    // For a view already inflated from fragment_prop_of_my; the cast assumes that layout.
    return (FragmentPropOfMyBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_prop_of_my);
  }
}
