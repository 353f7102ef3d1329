/*
 * Typed holder for the activity_list_search layout, with five public view fields and one layout
 * variable, the MyGroupActivity kept in mActivity. Every static inflate and bind overload resolves
 * to the base class with the activity_list_search layout id and casts the result. setActivity is
 * left abstract so the concrete binding can record the change and schedule a rebind. getActivity
 * returns whatever was last set, and null until then.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.lorvofen.liaoba.view.group.activity.MyGroupActivity;
import com.velrelin.lite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityListSearchBinding extends ViewDataBinding {
  @NonNull
  public final Button btnShare;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerSearch;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final InputLayoutView search;

  /**
   * Written by setActivity in the subclass and read by the share button's click handler when a
   * click happens.
   */
  protected MyGroupActivity mActivity;

  protected ActivityListSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnShare, RecyclerView recycler, RecyclerView recyclerSearch,
      SmartRefreshLayout refresh, InputLayoutView search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShare = btnShare;
    this.recycler = recycler;
    this.recyclerSearch = recyclerSearch;
    this.refresh = refresh;
    this.search = search;
  }

  /**
   * Implementations store the value in mActivity and mark the binding dirty; null is allowed and
   * makes a click on the share button do nothing.
   */
  public abstract void setActivity(@Nullable MyGroupActivity activity);

  @Nullable
  public MyGroupActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root, which must then be non-null.
    return (ActivityListSearchBinding)inflateInternal(inflater, R.layout.activity_list_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityListSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout params.
    return (ActivityListSearchBinding)inflateInternal(inflater, R.layout.activity_list_search, null, false, component);
  }

  public static ActivityListSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityListSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree instead of inflating; the cast assumes the view was inflated
    // from activity_list_search.
    return (ActivityListSearchBinding)bind(component, view, R.layout.activity_list_search);
  }
}
