/*
 * Declares the data binding type for the activity_room_recent layout and exposes its toolbar and a
 * FrameLayout container as final fields. Every inflate and bind overload funnels into the androidx
 * data binding helpers with that layout id and casts the object they return to this type.
 * Overloads without a component argument use the default component held by DataBindingUtil. Those
 * that take a component explicitly are deprecated.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.base.widget.CommonToolbar;
import com.velrelin.lite.R;

public abstract class ActivityRoomRecentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mContainer;

  @NonNull
  public final CommonToolbar toolbar;

  /**
   * _localFieldCount is the number of observable fields the concrete binding tracks; it is passed
   * unchanged to ViewDataBinding.
   */
  protected ActivityRoomRecentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mContainer, CommonToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mContainer = mContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityRoomRecentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload with whatever default component DataBindingUtil
    // currently holds.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and attachToRoot false, the inflated view stays detached and is the
    // binding's root.
    return (ActivityRoomRecentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_room_recent, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityRoomRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRoomRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated view is added to root; root then has to be non-null.
    return (ActivityRoomRecentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_room_recent, root, attachToRoot, bindingComponent);
  }

  public static ActivityRoomRecentBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomRecentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up or creates the binding for an existing view using the activity_room_recent layout
    // id, then casts the result to this type.
    return (ActivityRoomRecentBinding)bind(bindingComponent, view, R.layout.activity_room_recent);
  }
}
