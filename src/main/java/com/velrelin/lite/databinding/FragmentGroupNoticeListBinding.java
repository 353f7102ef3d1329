/*
 * Abstract data-binding base for fragment_group_notice_list, exposing a RecyclerView and a
 * SmartRefreshLayout. Factory overloads without a component supply DataBindingUtil's default one
 * and forward to deprecated overloads. Those overloads inflate or bind by this layout id, so every
 * path yields the generated binding cast to this type.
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

public abstract class FragmentGroupNoticeListBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Stores the two views exactly as the subclass resolved them; _localFieldCount is passed through
   * to ViewDataBinding.
   */
  protected FragmentGroupNoticeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentGroupNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /** @deprecated */
  @NonNull
  @Deprecated
  public static FragmentGroupNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the new root is left unattached for the caller to place.
    return ViewDataBinding.<FragmentGroupNoticeListBinding>inflateInternal(inflater, R.layout.fragment_group_notice_list, null, false, component);
  }

  @NonNull
  public static FragmentGroupNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** @deprecated */
  @NonNull
  @Deprecated
  public static FragmentGroupNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root receives the inflated view.
    return ViewDataBinding.<FragmentGroupNoticeListBinding>inflateInternal(inflater, R.layout.fragment_group_notice_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupNoticeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /** @deprecated */
  @NonNull
  @Deprecated
  public static FragmentGroupNoticeListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view of this layout and casts the created binding to this type.
    return (FragmentGroupNoticeListBinding)bind(component, view, R.layout.fragment_group_notice_list);
  }
}
