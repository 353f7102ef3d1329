/*
 * Declares the abstract data-binding type for the chat-room settings layout. It holds nineteen
 * child views: one avatar image, thirteen TextLay rows and five SwitchButton toggles, each set
 * once through the protected constructor. Instances come only from the static inflate and bind
 * helpers. These forward to ViewDataBinding with this layout's resource id and cast the result
 * back to this type.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvofen.base.widget.SwitchButton;
import com.lorvofen.liaoba.common.widget.TextLay;
import com.velrelin.lite.R;

public abstract class ActivityChatRoomSettingBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView chatRoomAvatar;

  @NonNull
  public final TextLay chatRoomBlackList;

  @NonNull
  public final TextLay chatRoomDiceCount;

  @NonNull
  public final TextLay chatRoomDismiss;

  @NonNull
  public final SwitchButton chatRoomEmojiSync;

  @NonNull
  public final SwitchButton chatRoomEnterMemberSet;

  @NonNull
  public final SwitchButton chatRoomFingerGameOnlyOnSeat;

  @NonNull
  public final TextLay chatRoomMembershipFee;

  @NonNull
  public final TextLay chatRoomName;

  @NonNull
  public final TextLay chatRoomNotice;

  @NonNull
  public final TextLay chatRoomPwd;

  @NonNull
  public final TextLay chatRoomSeatNumber;

  @NonNull
  public final TextLay chatRoomSupport;

  @NonNull
  public final TextLay chatRoomTheme;

  @NonNull
  public final SwitchButton chatRoomTouristSendImg;

  @NonNull
  public final TextLay chatRoomTouristSendText;

  @NonNull
  public final SwitchButton chatRoomTouristUpSeat;

  @NonNull
  public final TextLay chatRoomType;

  @NonNull
  public final TextLay chatRoomWelcome;

  /**
   * Parameters are ordered alphabetically by field name, not by their position on screen. A
   * subclass must pass views in exactly this order. Because thirteen share the TextLay type and
   * five share SwitchButton, a swapped pair compiles but binds the wrong views.
   */
  protected ActivityChatRoomSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView chatRoomAvatar, TextLay chatRoomBlackList,
      TextLay chatRoomDiceCount, TextLay chatRoomDismiss, SwitchButton chatRoomEmojiSync,
      SwitchButton chatRoomEnterMemberSet, SwitchButton chatRoomFingerGameOnlyOnSeat,
      TextLay chatRoomMembershipFee, TextLay chatRoomName, TextLay chatRoomNotice,
      TextLay chatRoomPwd, TextLay chatRoomSeatNumber, TextLay chatRoomSupport,
      TextLay chatRoomTheme, SwitchButton chatRoomTouristSendImg, TextLay chatRoomTouristSendText,
      SwitchButton chatRoomTouristUpSeat, TextLay chatRoomType, TextLay chatRoomWelcome) {
    // ViewDataBinding receives the component, the root and the observed-field count before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatRoomAvatar = chatRoomAvatar;
    this.chatRoomBlackList = chatRoomBlackList;
    this.chatRoomDiceCount = chatRoomDiceCount;
    this.chatRoomDismiss = chatRoomDismiss;
    this.chatRoomEmojiSync = chatRoomEmojiSync;
    this.chatRoomEnterMemberSet = chatRoomEnterMemberSet;
    this.chatRoomFingerGameOnlyOnSeat = chatRoomFingerGameOnlyOnSeat;
    this.chatRoomMembershipFee = chatRoomMembershipFee;
    this.chatRoomName = chatRoomName;
    this.chatRoomNotice = chatRoomNotice;
    this.chatRoomPwd = chatRoomPwd;
    this.chatRoomSeatNumber = chatRoomSeatNumber;
    this.chatRoomSupport = chatRoomSupport;
    this.chatRoomTheme = chatRoomTheme;
    this.chatRoomTouristSendImg = chatRoomTouristSendImg;
    this.chatRoomTouristSendText = chatRoomTouristSendText;
    this.chatRoomTouristUpSeat = chatRoomTouristUpSeat;
    this.chatRoomType = chatRoomType;
    this.chatRoomWelcome = chatRoomWelcome;
  }

  @NonNull
  public static ActivityChatRoomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. When attachToRoot is true, the inflated tree is added to
    // root, so root must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatRoomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload takes the component explicitly and is the one every other inflate variant with
    // a parent ends in.
    return ViewDataBinding.<ActivityChatRoomSettingBinding>inflateInternal(inflater, R.layout.activity_chat_room_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatRoomSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatRoomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent, so nothing is attached and the caller decides where
    // the root goes.
    return ViewDataBinding.<ActivityChatRoomSettingBinding>inflateInternal(inflater, R.layout.activity_chat_room_setting, null, false, component);
  }

  public static ActivityChatRoomSettingBinding bind(@NonNull View view) {
    // Binds an already inflated tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatRoomSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns whatever binding ViewDataBinding produces for this layout id; the cast expects it to
    // be this type.
    return (ActivityChatRoomSettingBinding)bind(component, view, R.layout.activity_chat_room_setting);
  }
}
