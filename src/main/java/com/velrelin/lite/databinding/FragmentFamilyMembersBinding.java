/*
 * Declares the binding type for the fragment_family_members layout, exposing a root container, a
 * search input, a refresh layout and two recycler views as final fields. An instance is created
 * either by inflating the layout or by binding a view that is already inflated. The overloads
 * without a component argument use DataBindingUtil's default component and forward to the
 * deprecated overloads, which call ViewDataBinding with this layout's id. The generated subclass
 * maps the views and supplies the binding behaviour.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.velrelin.lite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentFamilyMembersBinding extends ViewDataBinding {
  /**
   * The view the subclass takes from slot 0, the tagged slot, rather than one located by id.
   */
  @NonNull
  public final LinearLayoutCompat baseView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final InputLayoutView search;

  /**
   * The five views arrive in this parameter order, already cast; _localFieldCount is forwarded
   * unchanged, and the subclass passes 0.
   */
  protected FragmentFamilyMembersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat baseView, RecyclerView recycler, RecyclerView recyclerSearch,
      SmartRefreshLayout refreshLayout, InputLayoutView search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseView = baseView;
    this.recycler = recycler;
    this.recyclerSearch = recyclerSearch;
    this.refreshLayout = refreshLayout;
    this.search = search;
  }

  @NonNull
  public static FragmentFamilyMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFamilyMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFamilyMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_family_members via ViewDataBinding, adding the tree to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentFamilyMembersBinding>inflateInternal(inflater, R.layout.fragment_family_members, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFamilyMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params are not resolved against a container
    // and the view is not attached.
    return ViewDataBinding.<FragmentFamilyMembersBinding>inflateInternal(inflater, R.layout.fragment_family_members, null, false, component);
  }

  public static FragmentFamilyMembersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFamilyMembersBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind selects the binding by the fragment_family_members id; a view from
    // another layout makes this cast fail.
    return (FragmentFamilyMembersBinding)ViewDataBinding.bind(component, view, R.layout.fragment_family_members);
  }
}
