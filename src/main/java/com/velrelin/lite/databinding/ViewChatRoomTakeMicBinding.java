/*
 * Abstract data-binding class for the take-mic layout: it holds two buttons, a LinearLayout and a
 * TextView as final fields. Its static factories inflate or bind the layout through
 * ViewDataBinding using the layout id. A subclass supplies the views to the protected constructor.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public abstract class ViewChatRoomTakeMicBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final AppCompatButton submit;

  @NonNull
  public final LinearLayout tipBg;

  @NonNull
  public final TextView tips;

  /**
   * Arguments come in the order cancel, submit, tipBg, tips, and subclasses must pass views in
   * that order.
   */
  protected ViewChatRoomTakeMicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton cancel, AppCompatButton submit, LinearLayout tipBg, TextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.submit = submit;
    this.tipBg = tipBg;
    this.tips = tips;
  }

  @NonNull
  public static ViewChatRoomTakeMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads fill in DataBindingUtil's default component and delegate to the
    // deprecated ones.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewChatRoomTakeMicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChatRoomTakeMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_chat_room_take_mic and returns a ViewDataBinding; the
    // cast assumes the layout maps to this class.
    return (ViewChatRoomTakeMicBinding)inflateInternal(inflater, R.layout.view_chat_room_take_mic, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewChatRoomTakeMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewChatRoomTakeMicBinding)inflateInternal(inflater, R.layout.view_chat_room_take_mic, null, false, component);
  }

  public static ViewChatRoomTakeMicBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChatRoomTakeMicBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the existing view tree for this layout id, and the cast narrows the result to this
    // type.
    return (ViewChatRoomTakeMicBinding)bind(component, view, R.layout.view_chat_room_take_mic);
  }
}
