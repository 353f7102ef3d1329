/*
 * Declares the typed handle to the crystal winning layout: five final view references and no
 * bindable variables. Every inflate and bind overload ends in a call that names
 * R.layout.view_crystal_winning, using the default binding component unless one is passed.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

/**
 * Leaves the rebind hooks to the concrete binding and adds no state beyond the view references.
 */
public abstract class ViewCrystalWinningBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView imageCrystal;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textTips;

  @NonNull
  public final FrameLayout viewGroup;

  /**
   * Each view argument is stored as it is. The concrete binding passes 0 for _localFieldCount,
   * since no field is observed.
   */
  protected ViewCrystalWinningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, ImageView imageCrystal, TextView textPrice, TextView textTips,
      FrameLayout viewGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.imageCrystal = imageCrystal;
    this.textPrice = textPrice;
    this.textTips = textTips;
    this.viewGroup = viewGroup;
  }

  @NonNull
  public static ViewCrystalWinningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCrystalWinningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCrystalWinningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the layout's binding is not this type.
    return (ViewCrystalWinningBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.view_crystal_winning, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewCrystalWinningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root gets no container layout parameters and is not attached.
    return (ViewCrystalWinningBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.view_crystal_winning, null, false, component);
  }

  /**
   * view must be the root of an inflated view_crystal_winning.
   */
  public static ViewCrystalWinningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCrystalWinningBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewCrystalWinningBinding)bind(component, view, R.layout.view_crystal_winning);
  }
}
