/*
 * Declares the typed view fields for a games-list item layout that uses the data binding library,
 * together with static factories that inflate or bind that layout. Each factory without a
 * component argument supplies DataBindingUtil's default component and delegates to a deprecated
 * overload. That overload hands the layout id to ViewDataBinding, and the fields are filled by a
 * subclass constructor such as ItemLiteHomeGamesListBindingImpl.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.ruffian.library.widget.RTextView;
import com.velrelin.lite.R;

/**
 * Abstract because the view fields are set by a subclass constructor; this class exposes them as
 * non-null finals.
 */
public abstract class ItemLiteHomeGamesListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView country;

  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final RTextView gameState;

  @NonNull
  public final RecyclerView recyclerUser;

  @NonNull
  public final ShapeableImageView roomAvatar;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final TextView roomOnline;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass shown passes 0.
   */
  protected ItemLiteHomeGamesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView country, ImageView gameIcon, RTextView gameState, RecyclerView recyclerUser,
      ShapeableImageView roomAvatar, TextView roomName, TextView roomOnline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.country = country;
    this.gameIcon = gameIcon;
    this.gameState = gameState;
    this.recyclerUser = recyclerUser;
    this.roomAvatar = roomAvatar;
    this.roomName = roomName;
    this.roomOnline = roomOnline;
  }

  @NonNull
  public static ItemLiteHomeGamesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the view-binding classes in this package, attachment is decided inside
    // inflateInternal, not by a separate addView call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiteHomeGamesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiteHomeGamesListBinding>inflateInternal(inflater, R.layout.item_lite_home_games_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiteHomeGamesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiteHomeGamesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the root gets no parent layout params.
    return ViewDataBinding.<ItemLiteHomeGamesListBinding>inflateInternal(inflater, R.layout.item_lite_home_games_list, null, false, component);
  }

  public static ItemLiteHomeGamesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiteHomeGamesListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding that the library produces for this layout id to this type.
    return (ItemLiteHomeGamesListBinding)bind(component, view, R.layout.item_lite_home_games_list);
  }
}
