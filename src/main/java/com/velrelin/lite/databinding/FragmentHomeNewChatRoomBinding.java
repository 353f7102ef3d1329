/*
 * Declares the binding type for fragment_home_new_chat_room, exposing a RecyclerView and the
 * SmartRefreshLayout that holds it. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated forms. Those give R.layout.fragment_home_new_chat_room to
 * ViewDataBinding's inflateInternal or bind and return the result as this type. Both view fields
 * are final and set once in the constructor.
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

public abstract class FragmentHomeNewChatRoomBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The subclass supplies both views from its bindings array: the refresh layout is the root in
   * slot 0 and the list is in slot 1.
   */
  protected FragmentHomeNewChatRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentHomeNewChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root. Otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeNewChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeNewChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeNewChatRoomBinding>inflateInternal(inflater, R.layout.fragment_home_new_chat_room, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeNewChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeNewChatRoomBinding>inflateInternal(inflater, R.layout.fragment_home_new_chat_room, null, false, component);
  }

  public static FragmentHomeNewChatRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeNewChatRoomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_home_new_chat_room, the layout id
    // passed to bind.
    return (FragmentHomeNewChatRoomBinding)bind(component, view, R.layout.fragment_home_new_chat_room);
  }
}
