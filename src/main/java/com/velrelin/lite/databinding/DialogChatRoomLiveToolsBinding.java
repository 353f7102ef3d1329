/*
 * Declares the eight typed view fields of the dialog_chat_room_live_tools data binding layout,
 * with static helpers to inflate or bind it. The short inflate and bind overloads fill in
 * DataBindingUtil.getDefaultComponent() and hand off to deprecated overloads that take an explicit
 * component. Those overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout's id. A subclass has to locate the views and pass them to the protected constructor.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public abstract class DialogChatRoomLiveToolsBinding extends ViewDataBinding {
  @NonNull
  public final TextView changeClarity;

  @NonNull
  public final TextView changeOrientation;

  @NonNull
  public final TextView closeLive;

  @NonNull
  public final LinearLayout livingTools;

  @NonNull
  public final TextView micState;

  @NonNull
  public final TextView switchCamera;

  @NonNull
  public final TextView videoSwitch;

  @NonNull
  public final LinearLayout videoTools;

  /**
   * The local field count goes to the base class, and the eight views are kept as final fields in
   * the order given.
   */
  protected DialogChatRoomLiveToolsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView changeClarity, TextView changeOrientation, TextView closeLive,
      LinearLayout livingTools, TextView micState, TextView switchCamera, TextView videoSwitch,
      LinearLayout videoTools) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeClarity = changeClarity;
    this.changeOrientation = changeOrientation;
    this.closeLive = closeLive;
    this.livingTools = livingTools;
    this.micState = micState;
    this.switchCamera = switchCamera;
    this.videoSwitch = videoSwitch;
    this.videoTools = videoTools;
  }

  /**
   * Inflates into root when attachToRoot is true, using the default component.
   */
  @NonNull
  public static DialogChatRoomLiveToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component, which may be null, is given to the library together with this layout id.
   */
  @NonNull
  @Deprecated
  public static DialogChatRoomLiveToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChatRoomLiveToolsBinding>inflateInternal(inflater, R.layout.dialog_chat_room_live_tools, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the tree is neither attached nor given container layout params.
   */
  @NonNull
  public static DialogChatRoomLiveToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to the four-argument inflate with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static DialogChatRoomLiveToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChatRoomLiveToolsBinding>inflateInternal(inflater, R.layout.dialog_chat_room_live_tools, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static DialogChatRoomLiveToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChatRoomLiveToolsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library uses this layout id to choose the binding, and the result is cast to this type.
    return (DialogChatRoomLiveToolsBinding)bind(component, view, R.layout.dialog_chat_room_live_tools);
  }
}
