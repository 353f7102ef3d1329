/*
 * Declares the typed handle for the item_match_games_avatar layout on top of ViewDataBinding,
 * exposing a single RImageView. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The non-deprecated
 * overloads supply DataBindingUtil.getDefaultComponent() as the component. The object actually
 * returned is a subclass such as ItemMatchGamesAvatarBindingImpl, which fills imageAvatar through
 * the protected constructor.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RImageView;
import com.velrelin.lite.R;

public abstract class ItemMatchGamesAvatarBinding extends ViewDataBinding {

  @NonNull
  public final RImageView imageAvatar;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ItemMatchGamesAvatarBindingImpl passes 0.
   */
  protected ItemMatchGamesAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RImageView imageAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAvatar = imageAvatar;
  }

  @NonNull
  public static ItemMatchGamesAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMatchGamesAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false creates the view detached.
    return (ItemMatchGamesAvatarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_match_games_avatar, null, false, component);
  }

  @NonNull
  public static ItemMatchGamesAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMatchGamesAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMatchGamesAvatarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_match_games_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMatchGamesAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMatchGamesAvatarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This cast requires the binding built for this view and layout id to be of this type;
    // otherwise it throws ClassCastException.
    return (ItemMatchGamesAvatarBinding)bind(component, view, R.layout.item_match_games_avatar);
  }
}
