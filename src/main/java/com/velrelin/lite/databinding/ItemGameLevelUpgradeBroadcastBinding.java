/*
 * Holds the avatar image and content text of item_game_level_upgrade_broadcast inside an androidx
 * data-binding object. The static factories inflate or bind that layout through the library, which
 * creates the concrete subclass that fills both fields. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velrelin.lite.R;

public abstract class ItemGameLevelUpgradeBroadcastBinding extends ViewDataBinding {
  public final ShapeableImageView mIvBroadAvatar;

  public final AppCompatTextView mTvBroadContent;

  /**
   * The views are stored exactly as passed. _localFieldCount tells ViewDataBinding how many
   * observable fields to track.
   */
  protected ItemGameLevelUpgradeBroadcastBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView mIvBroadAvatar, AppCompatTextView mTvBroadContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIvBroadAvatar = mIvBroadAvatar;
    this.mTvBroadContent = mTvBroadContent;
  }

  public static ItemGameLevelUpgradeBroadcastBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the library adds the inflated root to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemGameLevelUpgradeBroadcastBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemGameLevelUpgradeBroadcastBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameLevelUpgradeBroadcastBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.item_game_level_upgrade_broadcast and returns the binding
    // the library creates for it.
    return ViewDataBinding.<ItemGameLevelUpgradeBroadcastBinding>inflateInternal(inflater, R.layout.item_game_level_upgrade_broadcast, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemGameLevelUpgradeBroadcastBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemGameLevelUpgradeBroadcastBinding>inflateInternal(inflater, R.layout.item_game_level_upgrade_broadcast, null, false, component);
  }

  @Deprecated
  public static ItemGameLevelUpgradeBroadcastBinding bind(View view,
      Object component) {
    // The layout id selects the binding the library returns. The cast throws ClassCastException if
    // that id maps to a different binding type.
    return (ItemGameLevelUpgradeBroadcastBinding)bind(component, view, R.layout.item_game_level_upgrade_broadcast);
  }
}
