/*
 * Declares typed view fields for the dialog_chat_room_hint_user data binding layout, plus the
 * static entry points that inflate it or attach a binding to it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in
 * ViewDataBinding.bind. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The class is abstract with a protected constructor, so a
 * subclass must locate the views and pass them in.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.ruffian.library.widget.RTextView;
import com.velrelin.lite.R;

public abstract class DialogChatRoomHintUserBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEmoji;

  @NonNull
  public final FrameLayout frAvatar;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatTextView tvFollowRoom;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final RTextView tvMvpOnly;

  @NonNull
  public final TextViewUserName tvName;

  @NonNull
  public final AppCompatTextView tvSendMvpEmoji;

  @NonNull
  public final AppCompatTextView tvSvip;

  @NonNull
  public final ImageView userAvatar;

  /**
   * _localFieldCount tells the base class how many observable fields to track;
   * DialogChatRoomHintUserBindingImpl passes 0. The ten views are stored as final fields and
   * cannot be replaced later.
   */
  protected DialogChatRoomHintUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEmoji, FrameLayout frAvatar, AppCompatImageView ivBg,
      AppCompatTextView tvFollowRoom, AppCompatTextView tvMore, RTextView tvMvpOnly,
      TextViewUserName tvName, AppCompatTextView tvSendMvpEmoji, AppCompatTextView tvSvip,
      ImageView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmoji = clEmoji;
    this.frAvatar = frAvatar;
    this.ivBg = ivBg;
    this.tvFollowRoom = tvFollowRoom;
    this.tvMore = tvMore;
    this.tvMvpOnly = tvMvpOnly;
    this.tvName = tvName;
    this.tvSendMvpEmoji = tvSendMvpEmoji;
    this.tvSvip = tvSvip;
    this.userAvatar = userAvatar;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. This overload forwards with the
   * default binding component.
   */
  @NonNull
  public static DialogChatRoomHintUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is passed on to the library for any binding adapters that need it, and it may be
   * null.
   */
  @NonNull
  @Deprecated
  public static DialogChatRoomHintUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChatRoomHintUserBinding>inflateInternal(inflater, R.layout.dialog_chat_room_hint_user, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static DialogChatRoomHintUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChatRoomHintUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChatRoomHintUserBinding>inflateInternal(inflater, R.layout.dialog_chat_room_hint_user, null, false, component);
  }

  /**
   * Binds a view that is already inflated from this layout, using the default component.
   */
  public static DialogChatRoomHintUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChatRoomHintUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding from the layout id passed here, and the result is cast to this
    // type.
    return (DialogChatRoomHintUserBinding)bind(component, view, R.layout.dialog_chat_room_hint_user);
  }
}
