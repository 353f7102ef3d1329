/*
 * Declares the typed views of a layout made of a progress container, a refresh wrapper and a list,
 * as an abstract data binding whose subclass supplies the resolved views. Overloads without a
 * component fetch DataBindingUtil's default component and delegate to the deprecated forms. Those
 * forms hand the fragment_recycler_view layout ID to the base class's inflate or bind helpers and
 * cast the result.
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

public abstract class FragmentRecyclerViewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressLinearLayout progressLayout;

  @NonNull
  public final RecyclerView recyclerFragment;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Only stores the views a subclass resolved; the local field count is forwarded to the base
   * class untouched.
   */
  protected FragmentRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressLinearLayout progressLayout, RecyclerView recyclerFragment,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressLayout = progressLayout;
    this.recyclerFragment = recyclerFragment;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passes the caller's parent and attach flag straight to the base helper along with this
    // layout's ID.
    return ViewDataBinding.<FragmentRecyclerViewBinding>inflateInternal(inflater, R.layout.fragment_recycler_view, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecyclerViewBinding>inflateInternal(inflater, R.layout.fragment_recycler_view, null, false, component);
  }

  @NonNull
  public static FragmentRecyclerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecyclerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Forwards the layout ID with the view and component, and casts whatever binding the base
    // helper returns to this type.
    return (FragmentRecyclerViewBinding)bind(component, view, R.layout.fragment_recycler_view);
  }
}
