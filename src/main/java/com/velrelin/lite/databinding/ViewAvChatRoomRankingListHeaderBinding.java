/*
 * Holds the data-binding fields for the chat-room ranking list header: a background image and
 * three AVChatRoomRankTopView slots. The component-free inflate and bind overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those reach
 * ViewDataBinding.inflateInternal or ViewDataBinding's bind with this layout's resource id.
 * ViewAvChatRoomRankingListHeaderBindingImpl fills the fields through the protected constructor.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.view.group.view.AVChatRoomRankTopView;
import com.velrelin.lite.R;

public abstract class ViewAvChatRoomRankingListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bg2;

  @NonNull
  public final AVChatRoomRankTopView viewTop1;

  @NonNull
  public final AVChatRoomRankTopView viewTop2;

  @NonNull
  public final AVChatRoomRankTopView viewTop3;

  /**
   * Views arrive already resolved; the first three arguments go unchanged to ViewDataBinding.
   */
  protected ViewAvChatRoomRankingListHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bg2, AVChatRoomRankTopView viewTop1,
      AVChatRoomRankTopView viewTop2, AVChatRoomRankTopView viewTop3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg2 = bg2;
    this.viewTop1 = viewTop1;
    this.viewTop2 = viewTop2;
    this.viewTop3 = viewTop3;
  }

  @NonNull
  public static ViewAvChatRoomRankingListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one has been set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAvChatRoomRankingListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout with root and attachToRoot as given and returns the binding typed as
    // this class.
    return ViewDataBinding.<ViewAvChatRoomRankingListHeaderBinding>inflateInternal(inflater, R.layout.view_av_chat_room_ranking_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAvChatRoomRankingListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAvChatRoomRankingListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the header comes back detached, with no parent layout params.
    return ViewDataBinding.<ViewAvChatRoomRankingListHeaderBinding>inflateInternal(inflater, R.layout.view_av_chat_room_ranking_list_header, null, false, component);
  }

  public static ViewAvChatRoomRankingListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAvChatRoomRankingListHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding registered for this layout id on the given view, cast to this type.
    return (ViewAvChatRoomRankingListHeaderBinding)bind(component, view, R.layout.view_av_chat_room_ranking_list_header);
  }
}
