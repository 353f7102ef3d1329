/*
 * Abstract data-binding base for fragment_group_member_manager that exposes a member list, a
 * search list and a SmartRefreshLayout. The public inflate and bind overloads fill in
 * DataBindingUtil's default component and forward to deprecated overloads. Those overloads inflate
 * or bind with this layout id and cast the generated binding to this type, so every entry point
 * yields the same set of three views.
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

public abstract class FragmentGroupMemberManagerBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerMember;

  @NonNull
  public final RecyclerView recyclerSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The three views are stored in the order given, and the subclass chooses which array slot feeds
   * each parameter; _localFieldCount passes through to ViewDataBinding.
   */
  protected FragmentGroupMemberManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerMember, RecyclerView recyclerSearch,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerMember = recyclerMember;
    this.recyclerSearch = recyclerSearch;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentGroupMemberManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /** @deprecated */
  @NonNull
  @Deprecated
  public static FragmentGroupMemberManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout parameters from a parent
    // are not applied and the caller places the root itself.
    return ViewDataBinding.<FragmentGroupMemberManagerBinding>inflateInternal(inflater, R.layout.fragment_group_member_manager, null, false, component);
  }

  @NonNull
  public static FragmentGroupMemberManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** @deprecated */
  @NonNull
  @Deprecated
  public static FragmentGroupMemberManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be the group that will hold the inflated view.
    return ViewDataBinding.<FragmentGroupMemberManagerBinding>inflateInternal(inflater, R.layout.fragment_group_member_manager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupMemberManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /** @deprecated */
  @NonNull
  @Deprecated
  public static FragmentGroupMemberManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (FragmentGroupMemberManagerBinding)bind(component, view, R.layout.fragment_group_member_manager);
  }
}
