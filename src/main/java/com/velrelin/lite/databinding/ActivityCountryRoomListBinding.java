/*
 * Gives typed access to the tab layout and ViewPager2 of activity_country_room_list and provides
 * the static inflate and bind entry points for that layout. Every path goes through a
 * ViewDataBinding helper with R.layout.activity_country_room_list. The overloads without a
 * component argument use DataBindingUtil's default component. The two final fields are filled once
 * by the protected constructor, which a subclass calls with the views it has found.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvofen.lib.widget.viewgroup.CustomTabLayout;
import com.velrelin.lite.R;

public abstract class ActivityCountryRoomListBinding extends ViewDataBinding {
  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the tab layout and pager exactly as passed. The subclass must supply them in this
   * order.
   */
  protected ActivityCountryRoomListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityCountryRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true the inflated tree is added to root,
    // which must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCountryRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCountryRoomListBinding>inflateInternal(inflater, R.layout.activity_country_room_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCountryRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCountryRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree, so no parent layout parameters apply to its
    // root.
    return ViewDataBinding.<ActivityCountryRoomListBinding>inflateInternal(inflater, R.layout.activity_country_room_list, null, false, component);
  }

  public static ActivityCountryRoomListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCountryRoomListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was already inflated from this layout, cast to this
    // type.
    return (ActivityCountryRoomListBinding)bind(component, view, R.layout.activity_country_room_list);
  }
}
