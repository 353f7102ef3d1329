/*
 * Declares the typed handle for the party-moment dialog layout under the data binding library: six
 * non-null view references plus static factories that inflate or bind that layout. Each factory
 * funnels to ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout
 * resource. The library returns the matching concrete subclass, so callers receive this abstract
 * type with its fields already filled.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.liaoba.view.common.wedget.AutoScrollRecyclerView;
import com.velrelin.lite.R;

public abstract class DialogChatRoomPartyMomentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout flTab;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final AutoScrollRecyclerView recycler;

  @NonNull
  public final SVGAImageView svgaImage;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Only a concrete subclass calls this. The view arguments arrive already found in the inflated
   * tree, and _localFieldCount tells the base class how many observable fields to track.
   */
  protected DialogChatRoomPartyMomentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, FrameLayout flTab, ImageView imgTitle, AutoScrollRecyclerView recycler,
      SVGAImageView svgaImage, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.flTab = flTab;
    this.imgTitle = imgTitle;
    this.recycler = recycler;
    this.svgaImage = svgaImage;
    this.tabLayout = tabLayout;
  }

  /**
   * Supplies the library's default binding component. When attachToRoot is true the inflated view
   * is added to root; otherwise root only supplies layout params.
   */
  @NonNull
  public static DialogChatRoomPartyMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root stays detached and any layout params from a container
   * are not applied.
   */
  @NonNull
  public static DialogChatRoomPartyMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChatRoomPartyMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChatRoomPartyMomentBinding>inflateInternal(inflater, R.layout.dialog_chat_room_party_moment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogChatRoomPartyMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChatRoomPartyMomentBinding>inflateInternal(inflater, R.layout.dialog_chat_room_party_moment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static DialogChatRoomPartyMomentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library builds the concrete binding for this layout id, and the cast relies on that
   * binding being this type.
   */
  @Deprecated
  public static DialogChatRoomPartyMomentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogChatRoomPartyMomentBinding)bind(component, view, R.layout.dialog_chat_room_party_moment);
  }
}
