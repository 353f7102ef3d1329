/*
 * Typed handle for the activity_country_chat_room_list_new layout. It exposes a ProgressLayout, a
 * TabLayout, a ViewPager2 and three nested bindings for included layouts, plus a
 * CountryChatRoomListViewModel variable. The getter reads the protected model field, while the
 * setter is abstract, so the concrete subclass decides how an assigned model is stored. The static
 * inflate and bind factories pass the layout id to ViewDataBinding and default the component from
 * DataBindingUtil.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.ranking.CountryChatRoomListViewModel;

import com.google.android.material.tabs.TabLayout;
import com.lorvofen.liaoba.view.common.wedget.ProgressLayout;
import com.velrelin.lite.R;

public abstract class ActivityCountryChatRoomListNewBinding extends ViewDataBinding {
  /**
   * Holds the model last given to the subclass's setter; it stays null until one is set.
   */
  protected CountryChatRoomListViewModel mCountryChatRoomListViewModel;

  @NonNull
  public final ProgressLayout progressLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The three nested bindings wrap included layouts; their views are reached through each nested
   * binding's own fields.
   */
  @NonNull
  public final LayoutCountryChatRoomListView3Binding viewBroadcast;

  @NonNull
  public final LayoutCountryChatRoomListView2Binding viewGift;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final LayoutCountryChatRoomListView1Binding viewRank;

  /**
   * Stores the views and nested bindings supplied by the concrete subclass, after the base
   * constructor records the component, the root and the count of observed local fields.
   */
  protected ActivityCountryChatRoomListNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressLayout progressLayout, TabLayout tabLayout,
      LayoutCountryChatRoomListView3Binding viewBroadcast,
      LayoutCountryChatRoomListView2Binding viewGift, ViewPager2 viewPager,
      LayoutCountryChatRoomListView1Binding viewRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressLayout = progressLayout;
    this.tabLayout = tabLayout;
    this.viewBroadcast = viewBroadcast;
    this.viewGift = viewGift;
    this.viewPager = viewPager;
    this.viewRank = viewRank;
  }

  @Nullable
  public CountryChatRoomListViewModel getCountryChatRoomListViewModel() {
    return mCountryChatRoomListViewModel;
  }

  /**
   * Implemented by the subclass, which also reaches it through setVariable.
   */
  public abstract void setCountryChatRoomListViewModel(
      @Nullable CountryChatRoomListViewModel countryChatRoomListViewModel);

  @NonNull
  public static ActivityCountryChatRoomListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @UiThread
  public static ActivityCountryChatRoomListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the tree is added to root, but the returned
    // binding wraps the layout's own root.
    return ViewDataBinding.<ActivityCountryChatRoomListNewBinding>inflateInternal(inflater, R.layout.activity_country_chat_room_list_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCountryChatRoomListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @UiThread
  public static ActivityCountryChatRoomListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller must attach
    // getRoot() itself.
    return ViewDataBinding.<ActivityCountryChatRoomListNewBinding>inflateInternal(inflater, R.layout.activity_country_chat_room_list_new, null, false, component);
  }

  public static ActivityCountryChatRoomListNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCountryChatRoomListNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an activity_country_chat_room_list_new tree for the layout id
    // passed here to match this binding type.
    return (ActivityCountryChatRoomListNewBinding)ViewDataBinding.bind(component, view, R.layout.activity_country_chat_room_list_new);
  }
}
