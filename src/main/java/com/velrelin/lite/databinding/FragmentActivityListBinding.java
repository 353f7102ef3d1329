/*
 * Declares the data-binding type for the fragment_activity_list layout: three typed view fields
 * plus static factories that go through ViewDataBinding. Each overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to its deprecated counterpart. Those
 * counterparts call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id,
 * and FragmentActivityListBindingImpl in this package is a concrete subclass that fills the
 * fields.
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

import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.velrelin.lite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentActivityListBinding extends ViewDataBinding {
  @NonNull
  public final ProgressLinearLayout progressLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * passes 0.
   */
  protected FragmentActivityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressLinearLayout progressLayout, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is inflated with no parent and gets no layout
    // params from one.
    return ViewDataBinding.<FragmentActivityListBinding>inflateInternal(
      inflater, R.layout.fragment_activity_list, null, false, component
    );
  }

  @NonNull
  public static FragmentActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or at the call above, always with
    // R.layout.fragment_activity_list as the layout id.
    return ViewDataBinding.<FragmentActivityListBinding>inflateInternal(
      inflater, R.layout.fragment_activity_list, root, attachToRoot, component
    );
  }

  @NonNull
  public static FragmentActivityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivityListBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is told which layout id the view came from; the cast narrows its result
    // to this type.
    return (FragmentActivityListBinding) ViewDataBinding.<FragmentActivityListBinding>bind(
      component, view, R.layout.fragment_activity_list
    );
  }
}
