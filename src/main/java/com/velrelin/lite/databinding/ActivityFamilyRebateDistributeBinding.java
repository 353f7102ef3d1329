/*
 * Declares the binding for the family rebate distribution layout, a SmartRefreshLayout holding a
 * RecyclerView, along with its inflate and bind factories. The two-argument and three-argument
 * forms fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
 * Those overloads call inflateInternal or the base bind with
 * R.layout.activity_family_rebate_distribute and cast the result to this type, which the concrete
 * subclass supplies.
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

public abstract class ActivityFamilyRebateDistributeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The final fields are set once here, and subclasses pass the list before the refresh layout.
   */
  protected ActivityFamilyRebateDistributeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityFamilyRebateDistributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach choice and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFamilyRebateDistributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFamilyRebateDistributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, inflateInternal adds the new view to root.
    return (ActivityFamilyRebateDistributeBinding)inflateInternal(inflater, R.layout.activity_family_rebate_distribute, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityFamilyRebateDistributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attaching; the caller must place the returned root.
    return (ActivityFamilyRebateDistributeBinding)inflateInternal(inflater, R.layout.activity_family_rebate_distribute, null, false, bindingComponent);
  }

  public static ActivityFamilyRebateDistributeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFamilyRebateDistributeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Relies on the layout id to pick the binding class, and the cast assumes it is this one's
    // subclass.
    return (ActivityFamilyRebateDistributeBinding)bind(bindingComponent, view, R.layout.activity_family_rebate_distribute);
  }
}
