/*
 * Declares the bubble-preview views, two TextViews and a confirm CommonButton, for use with the
 * data-binding library. Every inflate overload funnels into ViewDataBinding.inflateInternal with
 * R.layout.view_prop_mall_bubble_preview, and every bind overload into ViewDataBinding.bind with
 * the same layout id. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.velrelin.lite.R;

/**
 * Abstract: callers get an instance only from the inflate or bind methods, and its fields are
 * fixed at construction.
 */
public abstract class ViewPropMallBubblePreviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView bubble1;

  @NonNull
  public final TextView bubble2;

  @NonNull
  public final CommonButton confirm;

  protected ViewPropMallBubblePreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bubble1, TextView bubble2, CommonButton confirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubble1 = bubble1;
    this.bubble2 = bubble2;
    this.confirm = confirm;
  }

  @NonNull
  public static ViewPropMallBubblePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with no parent and attach false, so the result is not
    // placed in any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPropMallBubblePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPropMallBubblePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_prop_mall_bubble_preview into root as attachToRoot
    // says and returns the binding built for it.
    return ViewDataBinding.<ViewPropMallBubblePreviewBinding>inflateInternal(inflater, R.layout.view_prop_mall_bubble_preview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewPropMallBubblePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPropMallBubblePreviewBinding>inflateInternal(inflater, R.layout.view_prop_mall_bubble_preview, null, false, component);
  }

  public static ViewPropMallBubblePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPropMallBubblePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library binds view against this layout id, and the cast assumes the result is of this
    // type.
    return (ViewPropMallBubblePreviewBinding)bind(component, view, R.layout.view_prop_mall_bubble_preview);
  }
}
