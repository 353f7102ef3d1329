/*
 * Holds the billing popup layout's two image views, a ShapeableImageView and an ImageView, and
 * provides static ways to get a binding for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.billing_popup_window. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent(). bind does the same for a view
 * that already exists.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velrelin.lite.R;

public abstract class BillingPopupWindowBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imageBilling;

  @NonNull
  public final ImageView imageDismiss;

  /**
   * Subclasses pass the two views in this order: imageBilling first, then imageDismiss.
   */
  protected BillingPopupWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imageBilling, ImageView imageDismiss) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBilling = imageBilling;
    this.imageDismiss = imageDismiss;
  }

  @NonNull
  public static BillingPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when given, supplies layout parameters; attachToRoot decides whether the inflated view
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillingPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BillingPopupWindowBinding>inflateInternal(inflater, R.layout.billing_popup_window, root, attachToRoot, component);
  }

  @NonNull
  public static BillingPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillingPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the content stands alone until the caller
    // places it.
    return ViewDataBinding.<BillingPopupWindowBinding>inflateInternal(inflater, R.layout.billing_popup_window, null, false, component);
  }

  @NonNull
  public static BillingPopupWindowBinding bind(@NonNull View view) {
    // Meant for a view already inflated from billing_popup_window; the default component is
    // supplied here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BillingPopupWindowBinding bind(@NonNull View view, @Nullable Object component) {
    return (BillingPopupWindowBinding)bind(component, view, R.layout.billing_popup_window);
  }
}
