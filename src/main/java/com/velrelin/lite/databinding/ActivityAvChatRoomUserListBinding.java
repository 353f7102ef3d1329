/*
 * Declares the abstract data-binding type for the activity_av_chat_room_user_list layout, holding
 * its search input, list and refresh container. Every static bind or inflate overload ends in the
 * ViewDataBinding helpers bind or inflateInternal with this layout's resource id, and the result
 * is cast to this type. The short overloads only add DataBindingUtil's default component. A
 * subclass fills the three view fields once, through the protected constructor, after it has
 * located the views.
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

import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.velrelin.lite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityAvChatRoomUserListBinding extends ViewDataBinding {
  @NonNull
  public final InputLayoutView inputSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Only a subclass calls this, passing views it has already found; _localFieldCount goes straight
   * to ViewDataBinding as the number of observed local fields it must track.
   */
  protected ActivityAvChatRoomUserListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, InputLayoutView inputSearch, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputSearch = inputSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public static ActivityAvChatRoomUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAvChatRoomUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAvChatRoomUserListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only if the binding created for this
    // layout id is of this type.
    return (ActivityAvChatRoomUserListBinding)bind(component, view, R.layout.activity_av_chat_room_user_list);
  }

  @Deprecated
  public static ActivityAvChatRoomUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step; when attachToRoot is true the new hierarchy is added to
    // root, otherwise root only supplies layout parameters.
    return (ActivityAvChatRoomUserListBinding)inflateInternal(inflater, R.layout.activity_av_chat_room_user_list, root, attachToRoot, component);
  }

  public static ActivityAvChatRoomUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAvChatRoomUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the new root stays detached, so the caller must
    // add it to a hierarchy itself.
    return (ActivityAvChatRoomUserListBinding)inflateInternal(inflater, R.layout.activity_av_chat_room_user_list, null, false, component);
  }
}
