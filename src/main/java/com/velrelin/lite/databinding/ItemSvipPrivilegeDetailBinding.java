/*
 * Declares the data-binding type for item_svip_privilege_detail, which exposes six child views as
 * final fields that a subclass fills in through the protected constructor. The inflate and bind
 * overloads without a component argument fetch DataBindingUtil's default component and pass it to
 * the deprecated overloads that take one. Those overloads hand this layout's id to
 * ViewDataBinding's inflateInternal or bind, so the library decides which concrete binding is
 * built for the view.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public abstract class ItemSvipPrivilegeDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout customViewContainer;

  @NonNull
  public final ImageView imgContent;

  @NonNull
  public final ImageView imgContent2;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvDesCon;

  @NonNull
  public final TextView tvDesc;

  protected ItemSvipPrivilegeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout customViewContainer, ImageView imgContent, ImageView imgContent2,
      LinearLayout llTitle, TextView tvDesCon, TextView tvDesc) {
    // _localFieldCount sets how many observable local fields the base class tracks; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.customViewContainer = customViewContainer;
    this.imgContent = imgContent;
    this.imgContent2 = imgContent2;
    this.llTitle = llTitle;
    this.tvDesCon = tvDesCon;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static ItemSvipPrivilegeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSvipPrivilegeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSvipPrivilegeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSvipPrivilegeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through to inflateInternal, unlike the view-binding classes
    // here, which always inflate detached and then add the view by hand.
    return ViewDataBinding.<ItemSvipPrivilegeDetailBinding>inflateInternal(inflater, R.layout.item_svip_privilege_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSvipPrivilegeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent and no attaching, so the layout is inflated
    // standalone.
    return ViewDataBinding.<ItemSvipPrivilegeDetailBinding>inflateInternal(inflater, R.layout.item_svip_privilege_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemSvipPrivilegeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the binding for this view, and the result is cast to
    // this type.
    return (ItemSvipPrivilegeDetailBinding)bind(component, view, R.layout.item_svip_privilege_detail);
  }
}
