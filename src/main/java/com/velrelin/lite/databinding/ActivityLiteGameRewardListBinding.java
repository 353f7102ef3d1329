/*
 * Typed holder for activity_lite_game_reward_list that exposes the list, its refresh container,
 * the toolbar and two top-bar images, but not the root. Each inflate and bind overload resolves to
 * the base class using this layout id and either the given binding component or DataBindingUtil's
 * default, then casts the result. Views are assigned once in the protected constructor and never
 * change afterwards.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.base.widget.CommonToolbar;
import com.velrelin.lite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityLiteGameRewardListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CommonToolbar statusBarView;

  @NonNull
  public final AppCompatImageView vTopBar;

  @NonNull
  public final AppCompatImageView vTopBarBottom;

  /**
   * The parameter order must match the casts the concrete constructor makes from the mapped view
   * array.
   */
  protected ActivityLiteGameRewardListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      CommonToolbar statusBarView, AppCompatImageView vTopBar, AppCompatImageView vTopBarBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusBarView = statusBarView;
    this.vTopBar = vTopBar;
    this.vTopBarBottom = vTopBarBottom;
  }

  @NonNull
  public static ActivityLiteGameRewardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiteGameRewardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every factory passes activity_lite_game_reward_list, so the cast holds only for views of
    // that layout.
    return (ActivityLiteGameRewardListBinding)inflateInternal(inflater, R.layout.activity_lite_game_reward_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiteGameRewardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiteGameRewardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the root detached from any parent.
    return (ActivityLiteGameRewardListBinding)inflateInternal(inflater, R.layout.activity_lite_game_reward_list, null, false, component);
  }

  public static ActivityLiteGameRewardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiteGameRewardListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view tree of this layout; no inflation happens.
    return (ActivityLiteGameRewardListBinding)bind(component, view, R.layout.activity_lite_game_reward_list);
  }
}
