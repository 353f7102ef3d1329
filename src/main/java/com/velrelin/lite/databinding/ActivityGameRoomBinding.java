/*
 * Abstract data binding for the game room layout, exposing a RecyclerView and a
 * SmartRefreshLayout. The inflate and bind overloads all resolve to ViewDataBinding helpers given
 * R.layout.activity_game_room. DataBindingUtil.getDefaultComponent() is used when no component is
 * passed. A concrete subclass supplies both views to the protected constructor.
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

@SuppressWarnings("all")
public abstract class ActivityGameRoomBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvGameRoom;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * Stores the two views from the subclass. _localFieldCount tells the base class how many
   * observable fields to track.
   */
  protected ActivityGameRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvGameRoom, SmartRefreshLayout srlRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGameRoom = rvGameRoom;
    this.srlRefresh = srlRefresh;
  }

  @NonNull
  public static ActivityGameRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves the default component at call time and delegates.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGameRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a detached root.
    return ViewDataBinding.<ActivityGameRoomBinding>inflateInternal(inflater, R.layout.activity_game_room, null, false, component);
  }

  @NonNull
  public static ActivityGameRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGameRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal attaches the root to parent only when attachToParent is true.
    return ViewDataBinding.<ActivityGameRoomBinding>inflateInternal(inflater, R.layout.activity_game_room, parent, attachToParent, component);
  }

  public static ActivityGameRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, so the view must be the root of an activity_game_room layout.
    return (ActivityGameRoomBinding)bind(component, view, R.layout.activity_game_room);
  }
}
