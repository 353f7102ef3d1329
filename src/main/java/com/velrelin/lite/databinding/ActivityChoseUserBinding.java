/*
 * Declares the typed handle for the activity_chose_user layout, exposing four child views: the
 * submit button, the recycler list, the smart refresh container and the search input. The static
 * inflate and bind factories all funnel into ViewDataBinding with the layout id, and
 * ViewDataBinding supplies the concrete subclass. The overloads without a component fill in
 * DataBindingUtil's default component. The single-argument inflate uses a null parent and
 * attachToRoot false.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.velrelin.lite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityChoseUserBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final InputLayoutView search;

  /**
   * Stores the four child views handed over by the concrete subclass, after the base constructor
   * has recorded the component, the root view and the number of observed local fields.
   */
  protected ActivityChoseUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, RecyclerView recycler, SmartRefreshLayout refreshLayout,
      InputLayoutView search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.search = search;
  }

  @NonNull
  public static ActivityChoseUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @UiThread
  public static ActivityChoseUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root, but the
    // returned binding still wraps the layout's own root view, not root.
    return ViewDataBinding.<ActivityChoseUserBinding>inflateInternal(inflater, R.layout.activity_chose_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChoseUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @UiThread
  public static ActivityChoseUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<ActivityChoseUserBinding>inflateInternal(inflater, R.layout.activity_chose_user, null, false, component);
  }

  public static ActivityChoseUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChoseUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_chose_user tree, since the base bind
    // resolves the binding class from the layout id passed here.
    return (ActivityChoseUserBinding)ViewDataBinding.bind(component, view, R.layout.activity_chose_user);
  }
}
