/*
 * Declares the data-binding holder for the newer gift list layout, which exposes one RecyclerView
 * and has no binding variables. Every inflate and bind overload passes the layout id
 * activity_chat_room_gift_list_new to ViewDataBinding. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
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

import com.velrelin.lite.R;

public abstract class ActivityChatRoomGiftListNewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected ActivityChatRoomGiftListNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // In ActivityChatRoomGiftListNewBindingImpl this is the root view itself, taken from slot 0.
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityChatRoomGiftListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the tree is added to root, so root must be non-null; when it is
    // false, root is not attached to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatRoomGiftListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatRoomGiftListNewBinding>inflateInternal(inflater, R.layout.activity_chat_room_gift_list_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatRoomGiftListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller adds the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatRoomGiftListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatRoomGiftListNewBinding>inflateInternal(inflater, R.layout.activity_chat_room_gift_list_new, null, false, component);
  }

  public static ActivityChatRoomGiftListNewBinding bind(@NonNull View view) {
    // Wraps a view inflated elsewhere, which must be the root of this layout for the cast in the
    // overload below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatRoomGiftListNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityChatRoomGiftListNewBinding)bind(component, view, R.layout.activity_chat_room_gift_list_new);
  }
}
