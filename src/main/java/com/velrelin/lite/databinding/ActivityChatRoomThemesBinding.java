/*
 * Declares the data-binding holder for activity_chat_room_themes, with three public view fields
 * and static factories that delegate to ViewDataBinding. The non-deprecated overloads fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those call
 * inflateInternal or the three-argument bind with this layout's id and cast the result. The class
 * is abstract; ActivityChatRoomThemesBindingImpl supplies the constructor arguments from its
 * mapped view array.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.velrelin.lite.R;

public abstract class ActivityChatRoomThemesBinding extends ViewDataBinding {
  @NonNull
  public final ProgressLinearLayout progressActivity;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * _localFieldCount is how many observable local fields the subclass tracks;
   * ActivityChatRoomThemesBindingImpl passes 0.
   */
  protected ActivityChatRoomThemesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressLinearLayout progressActivity, RecyclerView recycler,
      ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressActivity = progressActivity;
    this.recycler = recycler;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityChatRoomThemesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChatRoomThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatRoomThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // The cast assumes the binding made for this layout id is of this type; a mismatch throws
    // ClassCastException.
    return (ActivityChatRoomThemesBinding)inflateInternal(inflater, R.layout.activity_chat_room_themes, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityChatRoomThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the four-argument form with a null parent and no attaching.
    return (ActivityChatRoomThemesBinding)inflateInternal(inflater, R.layout.activity_chat_room_themes, null, false, bindingComponent);
  }

  /**
   * Marked nullable, so callers should check the result before using its fields.
   */
  @Nullable
  public static ActivityChatRoomThemesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static ActivityChatRoomThemesBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityChatRoomThemesBinding)bind(bindingComponent, view, R.layout.activity_chat_room_themes);
  }
}
