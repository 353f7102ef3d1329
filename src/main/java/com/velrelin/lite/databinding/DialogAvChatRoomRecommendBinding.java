/*
 * Declares the room-recommend dialog binding: ten views, among them a RecyclerView and RView,
 * RImageView and RTextView widgets from com.ruffian.library, kept as final fields that the
 * constructor sets once. It declares no variables. The static inflate and bind methods reach the
 * data binding library with layout dialog_av_chat_room_recommend. The overloads without a
 * component use DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;
import com.velrelin.lite.R;

public abstract class DialogAvChatRoomRecommendBinding extends ViewDataBinding {
  @NonNull
  public final RView bgInfo;

  @NonNull
  public final ConstraintLayout currentRoom;

  @NonNull
  public final TextView currentTitle;

  @NonNull
  public final ImageView recommendClose;

  @NonNull
  public final TextView recommendTitle;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RImageView roomAvatar;

  @NonNull
  public final RTextView roomPin;

  @NonNull
  public final TextView roomPinNum;

  @NonNull
  public final TextView roomTitle;

  /**
   * Only stores the views. Parameters are in alphabetical field order, which a subclass must match
   * when it passes them.
   */
  protected DialogAvChatRoomRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RView bgInfo, ConstraintLayout currentRoom, TextView currentTitle,
      ImageView recommendClose, TextView recommendTitle, RecyclerView recycler, RImageView roomAvatar,
      RTextView roomPin, TextView roomPinNum, TextView roomTitle) {
    // Hands the component, root and field count to ViewDataBinding before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgInfo = bgInfo;
    this.currentRoom = currentRoom;
    this.currentTitle = currentTitle;
    this.recommendClose = recommendClose;
    this.recommendTitle = recommendTitle;
    this.recycler = recycler;
    this.roomAvatar = roomAvatar;
    this.roomPin = roomPin;
    this.roomPinNum = roomPinNum;
    this.roomTitle = roomTitle;
  }

  @NonNull
  public static DialogAvChatRoomRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true, the layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAvChatRoomRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAvChatRoomRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit component and pass it, with this layout id, to
    // inflateInternal, which returns the binding.
    return ViewDataBinding.<DialogAvChatRoomRecommendBinding>inflateInternal(inflater, R.layout.dialog_av_chat_room_recommend, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogAvChatRoomRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach.
    return ViewDataBinding.<DialogAvChatRoomRecommendBinding>inflateInternal(inflater, R.layout.dialog_av_chat_room_recommend, null, false, component);
  }

  public static DialogAvChatRoomRecommendBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAvChatRoomRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's layout is dialog_av_chat_room_recommend, the id passed to bind.
    return (DialogAvChatRoomRecommendBinding)bind(component, view, R.layout.dialog_av_chat_room_recommend);
  }
}
