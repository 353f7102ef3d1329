/*
 * Declares the data-binding base for the third country chat-room list layout, the broadcast
 * variant. It holds a background image, a RecyclerView and a title, and has no bindable variable.
 * The default-component inflate and bind overloads forward to the deprecated overloads that take a
 * component. Those overloads pass this layout's resource id to ViewDataBinding so it builds the
 * matching binding.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.view.common.wedget.RoundRectImageView;
import com.velrelin.lite.R;

public abstract class LayoutCountryChatRoomListView3Binding extends ViewDataBinding {
  @NonNull
  public final RoundRectImageView bgBroadcast;

  @NonNull
  public final RecyclerView broadcastRecycler;

  @NonNull
  public final TextView titleBroadcast;

  /**
   * Receives the views from the generated subclass in the order background, recycler, title.
   */
  protected LayoutCountryChatRoomListView3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundRectImageView bgBroadcast, RecyclerView broadcastRecycler,
      TextView titleBroadcast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgBroadcast = bgBroadcast;
    this.broadcastRecycler = broadcastRecycler;
    this.titleBroadcast = titleBroadcast;
  }

  @NonNull
  public static LayoutCountryChatRoomListView3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates, keeping both overloads equal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCountryChatRoomListView3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCountryChatRoomListView3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCountryChatRoomListView3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here means every inflate path yields a binding for the broadcast layout.
    return ViewDataBinding.<LayoutCountryChatRoomListView3Binding>inflateInternal(inflater, R.layout.layout_country_chat_room_list_view3, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutCountryChatRoomListView3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCountryChatRoomListView3Binding>inflateInternal(inflater, R.layout.layout_country_chat_room_list_view3, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutCountryChatRoomListView3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The library binds the view for this layout id, and the result is cast to this class.
    return (LayoutCountryChatRoomListView3Binding)bind(component, view, R.layout.layout_country_chat_room_list_view3);
  }
}
