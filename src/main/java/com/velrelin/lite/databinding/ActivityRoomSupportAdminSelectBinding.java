/*
 * Declares the data binding type for the activity_room_support_admin_select layout. It exposes
 * that layout's RecyclerView, its SmartRefreshLayout and a confirm CommonButton as final fields.
 * Each inflate and bind overload hands the layout id to the androidx data binding helpers and
 * casts their result to this type. The overloads taking an explicit component are deprecated; the
 * others pass the default component from DataBindingUtil.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.velrelin.lite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityRoomSupportAdminSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CommonButton tvConfirm;

  /**
   * The view arguments are filled by position from the concrete class's bindings array, so their
   * order must match the slots it reads.
   */
  protected ActivityRoomSupportAdminSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      CommonButton tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ActivityRoomSupportAdminSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever default component DataBindingUtil currently holds.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomSupportAdminSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No root and no attachment, so the inflated view stays detached and becomes the binding's
    // root.
    return (ActivityRoomSupportAdminSelectBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_room_support_admin_select, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityRoomSupportAdminSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomSupportAdminSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated view is added to root, so root must then be non-null.
    return (ActivityRoomSupportAdminSelectBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_room_support_admin_select, root, attachToRoot, bindingComponent);
  }

  public static ActivityRoomSupportAdminSelectBinding bind(@NonNull View view) {
    // Same lookup as the deprecated overload, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomSupportAdminSelectBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up or creates the binding for view with this layout id, then casts it to this type.
    return (ActivityRoomSupportAdminSelectBinding)bind(bindingComponent, view, R.layout.activity_room_support_admin_select);
  }
}
