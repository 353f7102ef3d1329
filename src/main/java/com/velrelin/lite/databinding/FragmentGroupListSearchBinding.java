/*
 * Abstract data-binding base for the fragment_group_list_search layout, holding its two
 * RecyclerView fields and static factories that inflate or bind that layout. Each factory without
 * a component argument passes DataBindingUtil's default component to the matching deprecated
 * overload. That overload calls inflateInternal or bind with this layout id, so every path builds
 * the same layout and returns the generated binding typed as this class.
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

public abstract class FragmentGroupListSearchBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerSearch;

  /**
   * The subclass decides which resolved view feeds each parameter, and both are stored as given;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentGroupListSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, RecyclerView recyclerSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.recyclerSearch = recyclerSearch;
  }

  @NonNull
  public static FragmentGroupListSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /** @deprecated */
  @NonNull
  @Deprecated
  public static FragmentGroupListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached to any view group and
    // the caller must add it.
    return ViewDataBinding.<FragmentGroupListSearchBinding>inflateInternal(inflater, R.layout.fragment_group_list_search, null, false, component);
  }

  @NonNull
  public static FragmentGroupListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** @deprecated */
  @NonNull
  @Deprecated
  public static FragmentGroupListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root is the group that receives the inflated view.
    return ViewDataBinding.<FragmentGroupListSearchBinding>inflateInternal(inflater, R.layout.fragment_group_list_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupListSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /** @deprecated */
  @NonNull
  @Deprecated
  public static FragmentGroupListSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding creates for this layout id to this type.
    return (FragmentGroupListSearchBinding)bind(component, view, R.layout.fragment_group_list_search);
  }
}
