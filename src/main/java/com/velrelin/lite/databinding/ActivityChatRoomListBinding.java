/*
 * Declares the data-binding holder for the chat room list screen, which exposes a RecyclerView and
 * a SmartRefreshLayout and has no binding variables. Every inflate and bind overload reaches
 * ViewDataBinding with the layout id activity_chat_room_list. The short forms supply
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Callers get instances only through the static methods, and the two view fields are fixed at
 * construction.
 */
public abstract class ActivityChatRoomListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView chatRoomList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * _localFieldCount sizes ViewDataBinding's tracking of observable fields, and each subclass
   * passes its own count.
   */
  protected ActivityChatRoomListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView chatRoomList, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatRoomList = chatRoomList;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityChatRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root, so root must be non-null; with false the
    // tree is returned detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component lets a custom DataBindingComponent supply binding adapters, and the non-deprecated
    // overload above delegates here.
    return ViewDataBinding.<ActivityChatRoomListBinding>inflateInternal(inflater, R.layout.activity_chat_room_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityChatRoomListBinding>inflateInternal(inflater, R.layout.activity_chat_room_list, null, false, component);
  }

  public static ActivityChatRoomListBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatRoomListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's layout maps to this binding class.
    return (ActivityChatRoomListBinding)bind(component, view, R.layout.activity_chat_room_list);
  }
}
