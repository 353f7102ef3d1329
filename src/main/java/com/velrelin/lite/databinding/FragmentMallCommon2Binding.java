/*
 * Exposes typed handles to a RecyclerView and its SmartRefreshLayout in the fragment_mall_common_2
 * layout, with static factories to inflate or bind it. Each factory without a component argument
 * looks up DataBindingUtil's default component and forwards to the deprecated overload. That
 * overload hands the fixed layout resource to ViewDataBinding and casts the returned binding to
 * this type. Both fields are set once by a subclass constructor.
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

@SuppressWarnings("unchecked")
public abstract class FragmentMallCommon2Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding as the number of observed fields; the two
   * views are stored as given.
   */
  protected FragmentMallCommon2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentMallCommon2Binding bind(@NonNull View view) {
    // The default component stays null unless one was set on DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMallCommon2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMallCommon2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller attaches the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static FragmentMallCommon2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding resolved for fragment_mall_common_2 is this type.
    return (FragmentMallCommon2Binding)bind(component, view, R.layout.fragment_mall_common_2);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static FragmentMallCommon2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true.
    return (FragmentMallCommon2Binding)inflateInternal(inflater, R.layout.fragment_mall_common_2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("deprecation")
  public static FragmentMallCommon2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the inflated view is left unattached.
    return (FragmentMallCommon2Binding)inflateInternal(inflater, R.layout.fragment_mall_common_2, null, false, component);
  }
}
