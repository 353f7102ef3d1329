/*
 * Declares the data-binding base for the first country chat-room list layout: three view fields
 * plus a bindable view-model slot whose setter the generated subclass supplies. The non-deprecated
 * inflate and bind overloads fill in DataBindingUtil's default component and forward to the
 * deprecated overloads that take a component explicitly. Those overloads pass this layout's
 * resource id to ViewDataBinding, which creates the binding for that layout.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ranking.CountryChatRoomListViewModel;

import com.lorvofen.liaoba.common.widget.marqueen.MarqueeView;
import com.lorvofen.liaoba.view.common.wedget.RoundRectImageView;
import com.velrelin.lite.R;

public abstract class LayoutCountryChatRoomListView1Binding extends ViewDataBinding {
  @NonNull
  public final RoundRectImageView bgCountryRank;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final MarqueeView rankMarquee;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel. It stays null until a
   * model is set.
   */
  @Bindable
  protected CountryChatRoomListViewModel mViewModel;

  /**
   * Called by the generated subclass after it has mapped the layout's views. _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected LayoutCountryChatRoomListView1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundRectImageView bgCountryRank, ImageView countryFlag,
      MarqueeView rankMarquee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgCountryRank = bgCountryRank;
    this.countryFlag = countryFlag;
    this.rankMarquee = rankMarquee;
  }

  /**
   * Abstract so the generated implementation decides how a new model is stored and whether any
   * rebind follows.
   */
  public abstract void setViewModel(@Nullable CountryChatRoomListViewModel viewModel);

  @Nullable
  public CountryChatRoomListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutCountryChatRoomListView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component keeps the short overloads equal to the explicit ones with that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCountryChatRoomListView1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCountryChatRoomListView1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCountryChatRoomListView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path produces a binding for this one layout.
    return ViewDataBinding.<LayoutCountryChatRoomListView1Binding>inflateInternal(inflater, R.layout.layout_country_chat_room_list_view1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutCountryChatRoomListView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCountryChatRoomListView1Binding>inflateInternal(inflater, R.layout.layout_country_chat_room_list_view1, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LayoutCountryChatRoomListView1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The library builds a binding for the given view and layout id. The result is cast to this
    // type.
    return (LayoutCountryChatRoomListView1Binding)bind(component, view, R.layout.layout_country_chat_room_list_view1);
  }
}
