/*
 * Declares the fields and factory methods for a data binding of the
 * view_chat_room_game_fruit_place_confirm layout: a base LinearLayout, cancel and confirm buttons,
 * a CheckBox and two text views. The class is abstract; its factories obtain instances by casting
 * what ViewDataBinding.inflateInternal or ViewDataBinding.bind return for this layout id. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so every path
 * ends in one of the two deprecated component-taking methods.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public abstract class ViewChatRoomGameFruitPlaceConfirmBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout baseView;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final TextView text;

  @NonNull
  public final AppCompatTextView tvGold;

  /**
   * Protected and used by subclasses; the three leading arguments are passed unchanged to
   * ViewDataBinding, and the remaining views are stored in final fields.
   */
  protected ViewChatRoomGameFruitPlaceConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout baseView, AppCompatButton cancel, CheckBox checkBox,
      AppCompatButton confirm, TextView text, AppCompatTextView tvGold) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseView = baseView;
    this.cancel = cancel;
    this.checkBox = checkBox;
    this.confirm = confirm;
    this.text = text;
    this.tvGold = tvGold;
  }

  @NonNull
  public static ViewChatRoomGameFruitPlaceConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil and ends in the deprecated overload that
    // inflates with a null root and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewChatRoomGameFruitPlaceConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; the root and attach handling are left to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChatRoomGameFruitPlaceConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast assumes inflateInternal returns a binding of this type for this layout id; a layout
    // bound to another class would throw ClassCastException here.
    return ((ViewChatRoomGameFruitPlaceConfirmBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_chat_room_game_fruit_place_confirm, root, attachToRoot, component));
  }

  @NonNull
  @Deprecated
  public static ViewChatRoomGameFruitPlaceConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument overload with a null root and attachToRoot false.
    return ((ViewChatRoomGameFruitPlaceConfirmBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_chat_room_game_fruit_place_confirm, null, false, component));
  }

  public static ViewChatRoomGameFruitPlaceConfirmBinding bind(@NonNull View view) {
    // Unlike the inflate methods this carries no @NonNull, and it passes the default component to
    // the deprecated overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChatRoomGameFruitPlaceConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls ViewDataBinding.bind with the component, the view and this layout id, then casts the
    // result to this type.
    return (ViewChatRoomGameFruitPlaceConfirmBinding)bind(component, view, R.layout.view_chat_room_game_fruit_place_confirm);
  }
}
