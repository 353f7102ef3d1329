/*
 * Exposes the item_home_games_h5_game layout's background image, name label and LinearLayoutCompat
 * group as final fields of a data binding. The non-deprecated factories add DataBindingUtil's
 * default component and forward to the deprecated ones. Those pass
 * R.layout.item_home_games_h5_game to ViewDataBinding.bind or inflateInternal, and the library
 * returns the concrete subclass for that layout with the fields already set.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.velrelin.lite.R;

public abstract class ItemHomeGamesH5GameBinding extends ViewDataBinding {
  @NonNull
  public final RatioImageView gameBgImg;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final LinearLayoutCompat group;

  /**
   * The three views come from the subclass, which resolves them from the inflated hierarchy. This
   * constructor only stores them.
   */
  protected ItemHomeGamesH5GameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RatioImageView gameBgImg, TextView gameName, LinearLayoutCompat group) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameBgImg = gameBgImg;
    this.gameName = gameName;
    this.group = group;
  }

  @NonNull
  public static ItemHomeGamesH5GameBinding bind(@NonNull View view) {
    // Delegates with the current default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeGamesH5GameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeGamesH5GameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeGamesH5GameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from this layout, since the library selects the
    // binding class by this layout id.
    return (ItemHomeGamesH5GameBinding) ViewDataBinding.bind(component, view, R.layout.item_home_games_h5_game);
  }

  @NonNull
  @Deprecated
  public static ItemHomeGamesH5GameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_home_games_h5_game, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomeGamesH5GameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload called with a null parent and attachToRoot false, so the
    // root gets no parent layout params at inflation.
    return inflateInternal(inflater, R.layout.item_home_games_h5_game, null, false, component);
  }
}
