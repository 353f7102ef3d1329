/*
 * Declares the binding type for fragment_invite_user, exposing the root LinearLayout, a search
 * input, a SmartRefreshLayout and two RecyclerViews (recycler and recyclerSearch). The overloads
 * without a component pass DataBindingUtil's default component to the deprecated forms. Those give
 * R.layout.fragment_invite_user to ViewDataBinding's inflateInternal or bind and return the result
 * as this type. Every view field is final and set once by the constructor, which the subclass
 * calls with views cast from its bindings array.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.velrelin.lite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentInviteUserBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout baseView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerSearch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final InputLayoutView search;

  /**
   * Parameter order is baseView, recycler, recyclerSearch, refreshLayout, search. The subclass
   * must pass its slots in this order, not in slot order.
   */
  protected FragmentInviteUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout baseView, RecyclerView recycler, RecyclerView recyclerSearch,
      SmartRefreshLayout refreshLayout, InputLayoutView search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseView = baseView;
    this.recycler = recycler;
    this.recyclerSearch = recyclerSearch;
    this.refreshLayout = refreshLayout;
    this.search = search;
  }

  @NonNull
  public static FragmentInviteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null if none has been set on
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInviteUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must place the returned root in a
    // view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInviteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the XML inflated and the binding built for it.
    return ViewDataBinding.<FragmentInviteUserBinding>inflateInternal(inflater, R.layout.fragment_invite_user, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInviteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInviteUserBinding>inflateInternal(inflater, R.layout.fragment_invite_user, null, false, component);
  }

  public static FragmentInviteUserBinding bind(@NonNull View view) {
    // The view must already have been inflated from fragment_invite_user.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInviteUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views of fragment_invite_user, the layout id passed to bind.
    return (FragmentInviteUserBinding)bind(component, view, R.layout.fragment_invite_user);
  }
}
