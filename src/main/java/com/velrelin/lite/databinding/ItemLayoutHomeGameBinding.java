/*
 * Declares the abstract data-binding type for item_layout_home_game. Every inflate and bind
 * overload funnels into ViewDataBinding.inflateInternal or the inherited bind with this layout ID,
 * which builds the generated implementation and casts it back to this type. The overloads without
 * a component argument supply DataBindingUtil's default component.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public abstract class ItemLayoutHomeGameBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it is passed
   * straight to ViewDataBinding.
   */
  protected ItemLayoutHomeGameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemLayoutHomeGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutHomeGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemLayoutHomeGameBinding>inflateInternal(inflater, R.layout.item_layout_home_game, null, false, bindingComponent);
  }

  @NonNull
  public static ItemLayoutHomeGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutHomeGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Unlike the view-binding classes, attachment is left to inflateInternal, which receives
    // attachToRoot directly.
    return ViewDataBinding.<ItemLayoutHomeGameBinding>inflateInternal(inflater, R.layout.item_layout_home_game, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemLayoutHomeGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutHomeGameBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout ID tells the data-binding mapper which generated class to create for view.
    return (ItemLayoutHomeGameBinding)bind(bindingComponent, view, R.layout.item_layout_home_game);
  }
}
