/*
 * Declares the abstract data-binding type for the item_room_live_member_block layout, with its six
 * views as public final fields. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind for this layout id. The non-deprecated
 * overloads supply DataBindingUtil.getDefaultComponent() as the component.
 * ItemRoomLiveMemberBlockBindingImpl in this package extends it and fills the fields from the
 * mapped views.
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

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemRoomLiveMemberBlockBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView btnBlock;

  @NonNull
  public final ImageView imageSex;

  @NonNull
  public final TextView textBlockTime;

  @NonNull
  public final TextView textNick;

  @NonNull
  public final TextView textUserId;

  /**
   * _localFieldCount is passed through to ViewDataBinding; the Impl subclass passes 0 because it
   * observes no fields.
   */
  protected ItemRoomLiveMemberBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, ImageView btnBlock, ImageView imageSex, TextView textBlockTime,
      TextView textNick, TextView textUserId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.btnBlock = btnBlock;
    this.imageSex = imageSex;
    this.textBlockTime = textBlockTime;
    this.textNick = textNick;
    this.textUserId = textUserId;
  }

  @NonNull
  public static ItemRoomLiveMemberBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers never pass one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRoomLiveMemberBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, through the component-taking overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomLiveMemberBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same path as above, with the caller's component in place of the default one.
    return ViewDataBinding.<ItemRoomLiveMemberBlockBinding>inflateInternal(inflater, R.layout.item_room_live_member_block, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRoomLiveMemberBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes receive no LayoutParams until the caller
    // attaches it.
    return ViewDataBinding.<ItemRoomLiveMemberBlockBinding>inflateInternal(inflater, R.layout.item_room_live_member_block, null, false, component);
  }

  public static ItemRoomLiveMemberBlockBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomLiveMemberBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic result of ViewDataBinding.bind is cast to this type and tied to
    // R.layout.item_room_live_member_block.
    return (ItemRoomLiveMemberBlockBinding)bind(component, view, R.layout.item_room_live_member_block);
  }
}
