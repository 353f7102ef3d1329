/*
 * Declares the single avatar view field of an item layout and static factories for inflating or
 * attaching that layout. Overloads without a component use DataBindingUtil's default component.
 * They forward to the variants that call the parent's inflateInternal or bind with the item's
 * layout resource.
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

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemHomeGamesUserListBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imageUserAvatar;

  /**
   * Only one view is held; in this layout the avatar is itself the root, as the subclass passes it
   * from slot 0.
   */
  protected ItemHomeGamesUserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imageUserAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageUserAvatar = imageUserAvatar;
  }

  @NonNull
  public static ItemHomeGamesUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged to the inflating variant.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeGamesUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeGamesUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemHomeGamesUserListBinding)inflateInternal(inflater, R.layout.item_home_games_user_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomeGamesUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemHomeGamesUserListBinding)inflateInternal(inflater, R.layout.item_home_games_user_list, null, false, component);
  }

  public static ItemHomeGamesUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeGamesUserListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_home_games_user_list.
    return (ItemHomeGamesUserListBinding)bind(component, view, R.layout.item_home_games_user_list);
  }
}
