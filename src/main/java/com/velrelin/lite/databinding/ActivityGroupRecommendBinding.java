/*
 * Declares the binding for the group recommendation layout. It exposes the create button, a
 * ConstraintLayout Group, two RecyclerViews, a SmartRefreshLayout and the search InputLayoutView
 * as final fields. Its one bindable variable holds a GroupRecommendActivity, so the layout calls
 * into the activity directly instead of a view model. The static inflate and bind overloads
 * resolve to R.layout.activity_group_recommend with the default DataBindingComponent unless one is
 * passed. setRecommend is abstract, and the concrete class stores the activity and schedules the
 * rebind.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.lorvofen.liaoba.view.group.activity.GroupRecommendActivity;
import com.velrelin.lite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityGroupRecommendBinding extends ViewDataBinding {
  @NonNull
  public final CommonButton btnCreate;

  /**
   * As a ConstraintLayout Group, changing this view's visibility changes every view it references
   * at once.
   */
  @NonNull
  public final Group recommendGroup;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerSearch;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final InputLayoutView search;

  /**
   * Set through setRecommend or setVariable. The concrete binding reads it each time the create
   * button is clicked.
   */
  @Bindable
  protected GroupRecommendActivity mRecommend;

  protected ActivityGroupRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonButton btnCreate, Group recommendGroup, RecyclerView recycler,
      RecyclerView recyclerSearch, SmartRefreshLayout refresh, InputLayoutView search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreate = btnCreate;
    this.recommendGroup = recommendGroup;
    this.recycler = recycler;
    this.recyclerSearch = recyclerSearch;
    this.refresh = refresh;
    this.search = search;
  }

  @NonNull
  public static ActivityGroupRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument, DataBindingUtil.getDefaultComponent() is used, which is null
    // unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGroupRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupRecommendBinding>inflateInternal(inflater, R.layout.activity_group_recommend, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGroupRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view is returned detached.
    return ViewDataBinding.<ActivityGroupRecommendBinding>inflateInternal(inflater, R.layout.activity_group_recommend, null, false, component);
  }

  public static ActivityGroupRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from activity_group_recommend.
    return (ActivityGroupRecommendBinding)bind(component, view, R.layout.activity_group_recommend);
  }

  /**
   * Gets the recommend.
   * @return the recommend
   */
  @Nullable
  public GroupRecommendActivity getRecommend() {
    // Returns null until setRecommend runs.
    return mRecommend;
  }

  /**
   * Sets the recommend.
   * @param recommend the recommend
   */
  public abstract void setRecommend(@Nullable GroupRecommendActivity recommend);
}
