/*
 * Declares the typed view fields of an item layout and the static entry points that create or
 * attach a binding for it. Every inflate overload ends in inflateInternal with the item's layout
 * resource. Every bind overload ends in the parent's bind with that same resource. Overloads
 * without a component argument fill in DataBindingUtil's default component. The concrete subclass
 * supplies the views through the protected constructor.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemHomeGamesListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView country;

  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final ImageView iconSVip;

  @NonNull
  public final ImageView ivEnter;

  @NonNull
  public final CircleImageView roomAvatar;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final RTextView tvGender;

  @NonNull
  public final AppCompatTextView userLevels;

  /**
   * Views arrive already found and cast by the subclass, which also passes the observed-field
   * count on to the parent.
   */
  protected ItemHomeGamesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView country, ImageView gameIcon, ImageView iconSVip, ImageView ivEnter,
      CircleImageView roomAvatar, TextView roomName, RTextView tvGender,
      AppCompatTextView userLevels) {
    super(_bindingComponent, _root, _localFieldCount);
    this.country = country;
    this.gameIcon = gameIcon;
    this.iconSVip = iconSVip;
    this.ivEnter = ivEnter;
    this.roomAvatar = roomAvatar;
    this.roomName = roomName;
    this.tvGender = tvGender;
    this.userLevels = userLevels;
  }

  @NonNull
  public static ItemHomeGamesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Parent and attach flag are passed through unchanged; only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeGamesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view takes no layout params from one and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeGamesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if this layout resource produces this binding type.
    return (ItemHomeGamesListBinding)inflateInternal(inflater, R.layout.item_home_games_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomeGamesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemHomeGamesListBinding)inflateInternal(inflater, R.layout.item_home_games_list, null, false, component);
  }

  /**
   * For a view already inflated from item_home_games_list; it wraps the view without inflating
   * again.
   */
  public static ItemHomeGamesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeGamesListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeGamesListBinding)bind(component, view, R.layout.item_home_games_list);
  }
}
