/*
 * Exposes the recycler of the fragment_svip_privilege_detail layout, with static factories that
 * inflate that layout or bind an existing view. Overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated ones, which pass the layout id
 * to ViewDataBinding's inflateInternal or bind. FragmentSvipPrivilegeDetailBindingImpl supplies
 * the view to the protected constructor.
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

public abstract class FragmentSvipPrivilegeDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  protected FragmentSvipPrivilegeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static FragmentSvipPrivilegeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is added to root only when attachToRoot is true and root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSvipPrivilegeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component stays null unless one was set through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSvipPrivilegeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSvipPrivilegeDetailBinding>inflateInternal(inflater, R.layout.fragment_svip_privilege_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSvipPrivilegeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and returns the tree unattached.
    return ViewDataBinding.<FragmentSvipPrivilegeDetailBinding>inflateInternal(inflater, R.layout.fragment_svip_privilege_detail, null, false, component);
  }

  public static FragmentSvipPrivilegeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSvipPrivilegeDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_svip_privilege_detail.
    return (FragmentSvipPrivilegeDetailBinding)bind(component, view, R.layout.fragment_svip_privilege_detail);
  }
}
