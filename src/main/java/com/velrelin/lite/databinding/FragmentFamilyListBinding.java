/*
 * Declares the binding type for the fragment_family_list layout and exposes its recycler and
 * refresh layout as final fields. Callers either inflate the layout through the static inflate
 * overloads or bind an existing view. The overloads without a component argument pass
 * DataBindingUtil's default component on to the deprecated overloads, and those delegate to
 * ViewDataBinding with this layout's id. The subclass holds the dirty state.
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

public abstract class FragmentFamilyListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Both views are handed in already cast; _localFieldCount is forwarded to ViewDataBinding
   * unchanged.
   */
  protected FragmentFamilyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentFamilyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFamilyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFamilyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_family_list through ViewDataBinding; root is used for layout params and,
    // if attachToRoot is true, also as the parent the tree is added to.
    return ViewDataBinding.<FragmentFamilyListBinding>inflateInternal(inflater, R.layout.fragment_family_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFamilyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFamilyListBinding>inflateInternal(inflater, R.layout.fragment_family_list, null, false, component);
  }

  public static FragmentFamilyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFamilyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast on the assumption that the view was inflated from
    // fragment_family_list, the layout id passed here.
    return (FragmentFamilyListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_family_list);
  }
}
