/*
 * Declares the abstract data-binding type for the seat-styles layout, holding its banner,
 * recommend check box, confirm button, number list and style-description text. A concrete subclass
 * fills these fields through the protected constructor. Callers get an instance only through the
 * static inflate and bind helpers, which pass this layout's id to ViewDataBinding and cast the
 * result back to this type.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.velrelin.lite.R;
import com.youth.banner.Banner;

public abstract class ActivityChatRoomSeatStylesBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final CheckBox checkBgRecommend;

  @NonNull
  public final CommonButton confirm;

  @NonNull
  public final RecyclerView numRecycler;

  @NonNull
  public final TextView tvStyleDesc;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding as the number of observed local
   * fields.
   */
  protected ActivityChatRoomSeatStylesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, CheckBox checkBgRecommend, CommonButton confirm, RecyclerView numRecycler,
      TextView tvStyleDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.checkBgRecommend = checkBgRecommend;
    this.confirm = confirm;
    this.numRecycler = numRecycler;
    this.tvStyleDesc = tvStyleDesc;
  }

  @NonNull
  public static ActivityChatRoomSeatStylesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads supply DataBindingUtil's default component and forward to the
    // overloads that take it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatRoomSeatStylesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatRoomSeatStylesBinding>inflateInternal(inflater, R.layout.activity_chat_room_seat_styles, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatRoomSeatStylesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatRoomSeatStylesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned binding's root is not added to any view
    // group.
    return ViewDataBinding.<ActivityChatRoomSeatStylesBinding>inflateInternal(inflater, R.layout.activity_chat_room_seat_styles, null, false, component);
  }

  public static ActivityChatRoomSeatStylesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatRoomSeatStylesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding ViewDataBinding resolves for this layout id is of this type.
    return (ActivityChatRoomSeatStylesBinding)bind(component, view, R.layout.activity_chat_room_seat_styles);
  }
}
