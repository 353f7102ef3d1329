/*
 * Declares the data binding type for the activity_room_support_history layout and exposes its
 * RecyclerView and SmartRefreshLayout as final fields. Each inflate and bind overload passes that
 * layout id to the androidx data binding helpers and casts the returned binding to this type.
 * Overloads without a component argument fall back to the default component held by
 * DataBindingUtil. The ones taking a component explicitly are deprecated.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrelin.lite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityRoomSupportHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The concrete class fills recyclerView and refreshLayout by position from its bindings array,
   * so their order here must match.
   */
  protected ActivityRoomSupportHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityRoomSupportHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload with the current default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomSupportHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null root and false attachment leave the inflated view detached as the binding's root.
    return (ActivityRoomSupportHistoryBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_room_support_history, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityRoomSupportHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomSupportHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A true attachToRoot adds the inflated view to root, which must then be non-null.
    return (ActivityRoomSupportHistoryBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_room_support_history, root, attachToRoot, bindingComponent);
  }

  public static ActivityRoomSupportHistoryBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomSupportHistoryBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up or creates the binding for view with this layout id and casts it to this type.
    return (ActivityRoomSupportHistoryBinding)bind(bindingComponent, view, R.layout.activity_room_support_history);
  }
}
