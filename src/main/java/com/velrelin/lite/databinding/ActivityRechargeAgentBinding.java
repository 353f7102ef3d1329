/*
 * Declares the data-binding type for the activity_recharge_agent layout, exposing its apply text
 * view, its ConstraintLayout root and a RecyclerView. Each inflate and bind overload hands the
 * layout id to the data-binding library, which builds the concrete subclass. Overloads without a
 * component use DataBindingUtil's default, and the deprecated ones pass the given component
 * through.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrelin.lite.R;

public abstract class ActivityRechargeAgentBinding extends ViewDataBinding {

  /**
   * Subclasses pass views that are already found. super runs first, and the three final fields are
   * set after it.
   */
  protected ActivityRechargeAgentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView apply, ConstraintLayout constraint,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apply = apply;
    this.constraint = constraint;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public final AppCompatTextView apply;

  /**
   * The layout's root view, since the subclass passes slot 0 here.
   */
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public static ActivityRechargeAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the default component and delegates to the deprecated overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRechargeAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityRechargeAgentBinding>inflateInternal(inflater, R.layout.activity_recharge_agent, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityRechargeAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRechargeAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the root stays detached.
    return ViewDataBinding.<ActivityRechargeAgentBinding>inflateInternal(inflater, R.layout.activity_recharge_agent, null, false, component);
  }

  @NonNull
  public static ActivityRechargeAgentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargeAgentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding for R.layout.activity_recharge_agent from the view, and the
    // result is cast to this type.
    return (ActivityRechargeAgentBinding)bind(component, view, R.layout.activity_recharge_agent);
  }
}
