/*
 * Gives typed access to the single RecyclerView of activity_country_state_select, which also
 * serves as the layout's root. It offers the standard inflate and bind factories for that layout.
 * Each path ends in a ViewDataBinding helper with R.layout.activity_country_state_select. The
 * overloads without a component argument use DataBindingUtil's default component.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrelin.lite.R;

public abstract class ActivityCountryStateSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  /**
   * Holds the one RecyclerView argument unchanged. The base constructor receives the component,
   * root and local field count first.
   */
  protected ActivityCountryStateSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static ActivityCountryStateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. A true attachToRoot adds the inflated tree to root, so
    // root must then be a real parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCountryStateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCountryStateSelectBinding>inflateInternal(inflater, R.layout.activity_country_state_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCountryStateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCountryStateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds binding.getRoot() to the
    // hierarchy itself.
    return ViewDataBinding.<ActivityCountryStateSelectBinding>inflateInternal(inflater, R.layout.activity_country_state_select, null, false, component);
  }

  public static ActivityCountryStateSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCountryStateSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Recovers or creates the binding for a view that was already inflated from this layout and
    // casts it to this type.
    return (ActivityCountryStateSelectBinding)bind(component, view, R.layout.activity_country_state_select);
  }
}
