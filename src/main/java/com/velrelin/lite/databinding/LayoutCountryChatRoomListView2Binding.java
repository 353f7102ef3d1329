/*
 * Declares the data-binding base for the second country chat-room list layout, the gift-wall
 * variant. It holds three view fields and no bindable variable. The short inflate and bind
 * overloads add DataBindingUtil's default component and forward to the deprecated overloads. Those
 * overloads pass this layout's resource id to ViewDataBinding, which creates the binding for it.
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

import com.lorvofen.liaoba.common.widget.marqueen.MarqueeView;
import com.lorvofen.liaoba.view.common.wedget.RoundRectImageView;
import com.velrelin.lite.R;

public abstract class LayoutCountryChatRoomListView2Binding extends ViewDataBinding {
  @NonNull
  public final RoundRectImageView bgGiftWall;

  @NonNull
  public final MarqueeView giftMarquee;

  @NonNull
  public final TextView titleGiftWall;

  /**
   * The generated subclass passes the views in parameter order: background, marquee, title.
   */
  protected LayoutCountryChatRoomListView2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundRectImageView bgGiftWall, MarqueeView giftMarquee,
      TextView titleGiftWall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgGiftWall = bgGiftWall;
    this.giftMarquee = giftMarquee;
    this.titleGiftWall = titleGiftWall;
  }

  @NonNull
  public static LayoutCountryChatRoomListView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the result matches calling the explicit overload
    // with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCountryChatRoomListView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCountryChatRoomListView2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCountryChatRoomListView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixes the layout id so this path always yields a binding for the gift-wall layout.
    return ViewDataBinding.<LayoutCountryChatRoomListView2Binding>inflateInternal(inflater, R.layout.layout_country_chat_room_list_view2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutCountryChatRoomListView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCountryChatRoomListView2Binding>inflateInternal(inflater, R.layout.layout_country_chat_room_list_view2, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutCountryChatRoomListView2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The library binds the view for the given layout id, and the result is cast to this type.
    return (LayoutCountryChatRoomListView2Binding)bind(component, view, R.layout.layout_country_chat_room_list_view2);
  }
}
