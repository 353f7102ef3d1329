/*
 * Exposes the three child views of the item_home_discovery_hot_game layout as final fields and
 * provides static factories that inflate or bind that layout through the data binding library. The
 * short bind and inflate overloads pass in DataBindingUtil's default component and forward to the
 * deprecated overloads. Those overloads hand R.layout.item_home_discovery_hot_game to
 * ViewDataBinding.bind or inflateInternal. The library uses that layout id to build the concrete
 * subclass, so callers receive this abstract type with every field already filled.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public abstract class ItemHomeDiscoveryHotGameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView gameBgImg;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView tvPlayerNum;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The Impl subclass passes 0 because it
   * observes no fields.
   */
  protected ItemHomeDiscoveryHotGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView gameBgImg, TextView gameName, TextView tvPlayerNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameBgImg = gameBgImg;
    this.gameName = gameName;
    this.tvPlayerNum = tvPlayerNum;
  }

  @NonNull
  public static ItemHomeDiscoveryHotGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeDiscoveryHotGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeDiscoveryHotGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeDiscoveryHotGameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, because ViewDataBinding.bind picks
    // the binding class from the layout id given here.
    return (ItemHomeDiscoveryHotGameBinding) ViewDataBinding.bind(component, view, R.layout.item_home_discovery_hot_game);
  }

  @NonNull
  @Deprecated
  public static ItemHomeDiscoveryHotGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_home_discovery_hot_game, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomeDiscoveryHotGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the root's layout params are not resolved
    // against any parent until it is added to one.
    return inflateInternal(inflater, R.layout.item_home_discovery_hot_game, null, false, component);
  }
}
