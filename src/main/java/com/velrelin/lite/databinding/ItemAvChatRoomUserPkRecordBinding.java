/*
 * Holds typed references to the five views of the PK record list item (an avatar, a hit status
 * label, a props image, a record label and a target label) and offers static bind and inflate
 * entry points for that layout. Each short entry point passes DataBindingUtil's default component
 * to the overload that takes an explicit component. Those overloads call the ViewDataBinding
 * helpers with the item layout id and cast the result back to this type. The concrete subclass
 * supplies the views through the protected constructor.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemAvChatRoomUserPkRecordBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView hitStatus;

  @NonNull
  public final ImageView props;

  @NonNull
  public final TextView record;

  @NonNull
  public final TextView target;

  /**
   * The view arguments are assigned once and are final, so each field refers to the same view for
   * the life of the binding.
   */
  protected ItemAvChatRoomUserPkRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView avatar, TextView hitStatus, ImageView props,
      TextView record, TextView target) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.hitStatus = hitStatus;
    this.props = props;
    this.record = record;
    this.target = target;
  }

  @NonNull
  public static ItemAvChatRoomUserPkRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAvChatRoomUserPkRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAvChatRoomUserPkRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from the item layout instead of creating new views.
    return (ItemAvChatRoomUserPkRecordBinding)bind(component, view, R.layout.item_av_chat_room_user_pk_record);
  }

  @Deprecated
  public static ItemAvChatRoomUserPkRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ItemAvChatRoomUserPkRecordBinding)inflateInternal(inflater, R.layout.item_av_chat_room_user_pk_record, parent, attachToParent, component);
  }

  @NonNull
  public static ItemAvChatRoomUserPkRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAvChatRoomUserPkRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached.
    return (ItemAvChatRoomUserPkRecordBinding)inflateInternal(inflater, R.layout.item_av_chat_room_user_pk_record, null, false, component);
  }
}
