/*
 * Abstract data-binding handle for the to-member hint dialog layout, exposing its root
 * LinearLayout and two buttons. The static inflate and bind overloads all resolve to
 * inflateInternal or the base bind with this layout's resource id, optionally filling in the
 * library's default component. The library supplies the concrete subclass that fills the three
 * fields.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public abstract class DialogChatRoomToMemberHintBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout baseView;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final AppCompatButton toMember;

  /**
   * Views arrive already located by the subclass; baseView is the layout's root view as well as a
   * field.
   */
  protected DialogChatRoomToMemberHintBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout baseView, AppCompatButton cancel, AppCompatButton toMember) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseView = baseView;
    this.cancel = cancel;
    this.toMember = toMember;
  }

  /**
   * When attachToRoot is true the inflated tree joins root; otherwise root only supplies layout
   * params.
   */
  @NonNull
  public static DialogChatRoomToMemberHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parentless, detached inflation using the default component.
   */
  @NonNull
  public static DialogChatRoomToMemberHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChatRoomToMemberHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChatRoomToMemberHintBinding>inflateInternal(inflater, R.layout.dialog_chat_room_to_member_hint, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogChatRoomToMemberHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChatRoomToMemberHintBinding>inflateInternal(inflater, R.layout.dialog_chat_room_to_member_hint, null, false, component);
  }

  public static DialogChatRoomToMemberHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Relies on the view having been inflated from this layout, so the library builds this binding
   * type for the cast.
   */
  @Deprecated
  public static DialogChatRoomToMemberHintBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogChatRoomToMemberHintBinding)bind(component, view, R.layout.dialog_chat_room_to_member_hint);
  }
}
