/*
 * Declares typed fields for thirteen views of the user-chat layout on the data-binding base class,
 * and leaves creating the instance to a concrete subclass that fills them. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.activity_user_chat, and both bind
 * overloads end in ViewDataBinding.bind with the same layout. The overloads that take no component
 * pass DataBindingUtil.getDefaultComponent(). The object returned is whichever binding the library
 * maps to that layout, so the layout must map to a subclass of this type.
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

import com.lorvofen.base.widget.StatusBarHeightView;
import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.velrelin.lite.R;

/**
 * Abstract, so instances come from the static methods below, which return the concrete subclass
 * the library maps to this layout.
 */
public abstract class ActivityUserChatBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout baseContent;

  @NonNull
  public final LinearLayout baseFatherContent;

  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final CommonButton iconNewUser;

  @NonNull
  public final ImageView iconSuperAdmin;

  @NonNull
  public final ImageView iconSvip;

  @NonNull
  public final FrameLayout mEffectContainer;

  @NonNull
  public final StatusBarHeightView statusBar;

  @NonNull
  public final TextView toolbarBack;

  @NonNull
  public final ImageView toolbarMore;

  @NonNull
  public final ImageView toolbarMore1;

  @NonNull
  public final TextView toolbarTitle;

  protected ActivityUserChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout baseContent, LinearLayout baseFatherContent, FrameLayout fragment,
      FrameLayout frameLayout, CommonButton iconNewUser, ImageView iconSuperAdmin,
      ImageView iconSvip, FrameLayout mEffectContainer, StatusBarHeightView statusBar,
      TextView toolbarBack, ImageView toolbarMore, ImageView toolbarMore1, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseContent = baseContent;
    this.baseFatherContent = baseFatherContent;
    this.fragment = fragment;
    this.frameLayout = frameLayout;
    this.iconNewUser = iconNewUser;
    this.iconSuperAdmin = iconSuperAdmin;
    this.iconSvip = iconSvip;
    this.mEffectContainer = mEffectContainer;
    this.statusBar = statusBar;
    this.toolbarBack = toolbarBack;
    this.toolbarMore = toolbarMore;
    this.toolbarMore1 = toolbarMore1;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityUserChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false still supplies layout params for the inflated root
    // without adding it to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserChatBinding>inflateInternal(inflater, R.layout.activity_user_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the view comes back detached and without parent layout
    // params.
    return ViewDataBinding.<ActivityUserChatBinding>inflateInternal(inflater, R.layout.activity_user_chat, null, false, component);
  }

  public static ActivityUserChatBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_user_chat layout, because the library
    // binds by that layout id instead of looking children up here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's result to this type for callers.
    return (ActivityUserChatBinding) ViewDataBinding.<ActivityUserChatBinding>bind(component, view, R.layout.activity_user_chat);
  }
}
