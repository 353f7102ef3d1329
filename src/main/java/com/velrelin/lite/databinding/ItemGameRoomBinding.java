/*
 * Abstract data-binding base for a game-room item that exposes eleven views as public final
 * fields. The static inflate and bind methods all go through the data binding library with the
 * layout id item_game_room. The library then builds the concrete subclass and maps the views into
 * the constructor below. The overloads without a component argument fill in DataBindingUtil's
 * default component and delegate to the deprecated overloads, which take the component as a plain
 * Object.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.velrelin.lite.R;

public abstract class ItemGameRoomBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView chatRoomAvatar;

  @NonNull
  public final AppCompatTextView chatRoomOnline;

  @NonNull
  public final AppCompatTextView crystalLevel;

  @NonNull
  public final LinearLayout groupDesc;

  @NonNull
  public final ImageView imageCountry;

  @NonNull
  public final AppCompatImageView ivGameIcon;

  @NonNull
  public final RecyclerView recyclerRoomOnline;

  @NonNull
  public final RConstraintLayout rootLayout;

  @NonNull
  public final RTextView textOnlineNum;

  @NonNull
  public final AppCompatTextView textRoomName;

  @NonNull
  public final RTextView tvGameStatus;

  /**
   * Called from a subclass with views already located. _localFieldCount is the number of
   * observable fields the subclass tracks and goes straight to ViewDataBinding. The view arguments
   * follow the field names in alphabetical order, not their positions in the layout.
   */
  protected ItemGameRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView chatRoomAvatar, AppCompatTextView chatRoomOnline,
      AppCompatTextView crystalLevel, LinearLayout groupDesc, ImageView imageCountry,
      AppCompatImageView ivGameIcon, RecyclerView recyclerRoomOnline, RConstraintLayout rootLayout,
      RTextView textOnlineNum, AppCompatTextView textRoomName, RTextView tvGameStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatRoomAvatar = chatRoomAvatar;
    this.chatRoomOnline = chatRoomOnline;
    this.crystalLevel = crystalLevel;
    this.groupDesc = groupDesc;
    this.imageCountry = imageCountry;
    this.ivGameIcon = ivGameIcon;
    this.recyclerRoomOnline = recyclerRoomOnline;
    this.rootLayout = rootLayout;
    this.textOnlineNum = textOnlineNum;
    this.textRoomName = textRoomName;
    this.tvGameStatus = tvGameStatus;
  }

  @NonNull
  public static ItemGameRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default DataBindingComponent and goes through the two-argument overload,
    // so the result is never attached to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGameRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same delegation with a caller-chosen parent. The parent and attachToRoot values reach
    // inflateInternal unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates item_game_room and returns its binding. Whether the root is added to
    // the parent depends on attachToRoot.
    return ViewDataBinding.<ItemGameRoomBinding>inflateInternal(inflater, R.layout.item_game_room, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemGameRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the inflated root carries no layout params from any parent.
    return ViewDataBinding.<ItemGameRoomBinding>inflateInternal(inflater, R.layout.item_game_room, null, false, component);
  }

  public static ItemGameRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from item_game_room. The cast holds only if the library maps
    // that layout id to a subclass of this type.
    return (ItemGameRoomBinding)bind(component, view, R.layout.item_game_room);
  }
}
