/*
 * Wraps the item_home_online_avatar layout, whose only view is a CircleImageView root. Because the
 * root is itself the avatar, bind needs no child lookup, and itemAvatar and rootView end up as one
 * object.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemHomeOnlineAvatarBinding implements ViewBinding {
  @NonNull
  private final CircleImageView rootView;

  @NonNull
  public final CircleImageView itemAvatar;

  private ItemHomeOnlineAvatarBinding(@NonNull CircleImageView rootView,
      @NonNull CircleImageView itemAvatar) {
    this.rootView = rootView;
    this.itemAvatar = itemAvatar;
  }

  @Override
  @NonNull
  public CircleImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeOnlineAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeOnlineAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; the attach is done by
    // hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_online_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeOnlineAvatarBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so a null root is rejected directly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CircleImageView itemAvatar = (CircleImageView) rootView;

    return new ItemHomeOnlineAvatarBinding((CircleImageView) rootView, itemAvatar);
  }
}
