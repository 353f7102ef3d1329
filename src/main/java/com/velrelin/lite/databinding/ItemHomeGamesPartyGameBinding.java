/*
 * Declares the image and two text view fields of a game item, and static factories that inflate or
 * attach its layout. Each overload without a component argument supplies DataBindingUtil's default
 * component. It then forwards to the overload that takes a component, which creates the binding
 * through the parent class with the item's layout resource.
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

public abstract class ItemHomeGamesPartyGameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView gameBgImg;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView tvPlayerNum;

  /**
   * The subclass passes views already found in the tree, in this parameter order.
   */
  protected ItemHomeGamesPartyGameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView gameBgImg, TextView gameName, TextView tvPlayerNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameBgImg = gameBgImg;
    this.gameName = gameName;
    this.tvPlayerNum = tvPlayerNum;
  }

  @NonNull
  public static ItemHomeGamesPartyGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeGamesPartyGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeGamesPartyGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemHomeGamesPartyGameBinding)inflateInternal(inflater, R.layout.item_home_games_party_game, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomeGamesPartyGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a binding whose root is not yet in any hierarchy; the caller must add it.
    return (ItemHomeGamesPartyGameBinding)inflateInternal(inflater, R.layout.item_home_games_party_game, null, false, component);
  }

  public static ItemHomeGamesPartyGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeGamesPartyGameBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view from item_home_games_party_game without inflating again.
    return (ItemHomeGamesPartyGameBinding)bind(component, view, R.layout.item_home_games_party_game);
  }
}
