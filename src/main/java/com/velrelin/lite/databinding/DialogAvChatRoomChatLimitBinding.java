/*
 * Declares the chat-limit dialog binding: a radio group and four radio buttons, kept as final
 * fields that the constructor sets once. The static inflate and bind methods all end in the data
 * binding library's inflateInternal or bind, using layout dialog_av_chat_room_chat_limit. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * ones.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

public abstract class DialogAvChatRoomChatLimitBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup groupChatLimit;

  @NonNull
  public final RadioButton radioChatAdmin;

  @NonNull
  public final RadioButton radioChatLimit0;

  @NonNull
  public final RadioButton radioChatLimit1;

  @NonNull
  public final RadioButton radioChatLimit24;

  /**
   * Only stores views that the caller has already found. The order is group, admin, then limits 0,
   * 1 and 24, and the subclass passes its slots to match that order.
   */
  protected DialogAvChatRoomChatLimitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup groupChatLimit, RadioButton radioChatAdmin, RadioButton radioChatLimit0,
      RadioButton radioChatLimit1, RadioButton radioChatLimit24) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupChatLimit = groupChatLimit;
    this.radioChatAdmin = radioChatAdmin;
    this.radioChatLimit0 = radioChatLimit0;
    this.radioChatLimit1 = radioChatLimit1;
    this.radioChatLimit24 = radioChatLimit24;
  }

  @NonNull
  public static DialogAvChatRoomChatLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component. When attachToRoot is true,
    // the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAvChatRoomChatLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAvChatRoomChatLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding the library creates for this layout; root and attachToRoot are passed
    // through unchanged.
    return ViewDataBinding.<DialogAvChatRoomChatLimitBinding>inflateInternal(inflater, R.layout.dialog_av_chat_room_chat_limit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogAvChatRoomChatLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag inflate the layout detached, so it is not added to any
    // view.
    return ViewDataBinding.<DialogAvChatRoomChatLimitBinding>inflateInternal(inflater, R.layout.dialog_av_chat_room_chat_limit, null, false, component);
  }

  public static DialogAvChatRoomChatLimitBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAvChatRoomChatLimitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from dialog_av_chat_room_chat_limit, since that layout id is
    // what bind receives.
    return (DialogAvChatRoomChatLimitBinding)bind(component, view, R.layout.dialog_av_chat_room_chat_limit);
  }
}
