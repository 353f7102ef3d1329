/*
 * Declares the binding for the sheep H5 layout, whose only exposed child is a BridgeWebView. It
 * routes every inflate and bind overload through ViewDataBinding with that layout id. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). ViewGameSheepH5BindingImpl
 * supplies the concrete instance.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.common.jsbridge.BridgeWebView;
import com.velrelin.lite.R;

public abstract class ViewGameSheepH5Binding extends ViewDataBinding {
  public final BridgeWebView playingWeb;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   * ViewGameSheepH5BindingImpl passes 0.
   */
  protected ViewGameSheepH5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      BridgeWebView playingWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playingWeb = playingWeb;
  }

  public static ViewGameSheepH5Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewGameSheepH5Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGameSheepH5Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The explicit type argument fixes the return type of the generic inflateInternal to this
    // binding class.
    return ViewDataBinding.<ViewGameSheepH5Binding>inflateInternal(inflater, R.layout.view_game_sheep_h5, root, attachToRoot, component);
  }

  @Deprecated
  public static ViewGameSheepH5Binding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ViewGameSheepH5Binding>inflateInternal(inflater, R.layout.view_game_sheep_h5, null, false, component);
  }

  public static ViewGameSheepH5Binding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGameSheepH5Binding bind(View view, Object component) {
    // The cast relies on the view having been inflated from view_game_sheep_h5, because the
    // binding is looked up by that layout id.
    return (ViewGameSheepH5Binding)bind(component, view, R.layout.view_game_sheep_h5);
  }
}
