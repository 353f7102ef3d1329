/*
 * Gives typed access to the views of the activity_country_list layout and provides static
 * factories that either inflate that layout or wrap an already inflated view. Every inflate and
 * bind path ends in a ViewDataBinding helper called with R.layout.activity_country_list. The
 * overloads without a component argument fill in DataBindingUtil's default component. The five
 * view fields are final and are set once, by the protected constructor, from views a subclass has
 * already found in the tree.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velrelin.lite.R;

public abstract class ActivityCountryListBinding extends ViewDataBinding {
  @NonNull
  public final TextView changeMore;

  @NonNull
  public final RecyclerView hotCountry;

  @NonNull
  public final TextView hotTitle;

  @NonNull
  public final NestedScrollView progressLayout;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The view arguments must arrive in this order and are stored exactly as given. _localFieldCount
   * goes unchanged to ViewDataBinding.
   */
  protected ActivityCountryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView changeMore, RecyclerView hotCountry, TextView hotTitle,
      NestedScrollView progressLayout, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeMore = changeMore;
    this.hotCountry = hotCountry;
    this.hotTitle = hotTitle;
    this.progressLayout = progressLayout;
    this.recycler = recycler;
  }

  @NonNull
  public static ActivityCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component. When attachToRoot is true
    // the new tree is added under root, so root must then be a real parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCountryListBinding>inflateInternal(inflater, R.layout.activity_country_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCountryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree has no parent and is not attached
    // anywhere. The caller decides where to add binding.getRoot().
    return ViewDataBinding.<ActivityCountryListBinding>inflateInternal(inflater, R.layout.activity_country_list, null, false, component);
  }

  public static ActivityCountryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCountryListBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks ViewDataBinding for the binding of a view already inflated from this layout and narrows
    // the result to this type.
    return (ActivityCountryListBinding)bind(component, view, R.layout.activity_country_list);
  }
}
