/*
 * Declares the twelve typed view fields of the dialog_chat_room_live_preview data binding layout,
 * with static factories to inflate or bind it. The three-argument inflate and one-argument inflate
 * pass DataBindingUtil.getDefaultComponent() to their deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal with this layout id, and bind goes through ViewDataBinding.bind
 * the same way. In DialogChatRoomLivePreviewBindingImpl, contentView is the layout root itself, so
 * it has no separate root field.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.velrelin.lite.R;

public abstract class DialogChatRoomLivePreviewBinding extends ViewDataBinding {
  @NonNull
  public final CommonButton btnStart;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView close;

  @NonNull
  public final CardView contentView;

  @NonNull
  public final RecyclerView recyclerStreams;

  @NonNull
  public final TabItem tabCamera;

  @NonNull
  public final TabLayout tabLayoutLiveMode;

  @NonNull
  public final TabItem tabStream;

  @NonNull
  public final TextView tvLivePolicy;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final View viewBottom;

  /**
   * Protected, so only a subclass that has already found every view can build the binding.
   * viewBottom is typed as a plain View, so only View methods can be called on it without a cast.
   */
  protected DialogChatRoomLivePreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonButton btnStart, CheckBox checkbox, ImageView close,
      CardView contentView, RecyclerView recyclerStreams, TabItem tabCamera,
      TabLayout tabLayoutLiveMode, TabItem tabStream, TextView tvLivePolicy, TextView tvPreview,
      FrameLayout videoContainer, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.checkbox = checkbox;
    this.close = close;
    this.contentView = contentView;
    this.recyclerStreams = recyclerStreams;
    this.tabCamera = tabCamera;
    this.tabLayoutLiveMode = tabLayoutLiveMode;
    this.tabStream = tabStream;
    this.tvLivePolicy = tvLivePolicy;
    this.tvPreview = tvPreview;
    this.videoContainer = videoContainer;
    this.viewBottom = viewBottom;
  }

  /**
   * When attachToRoot is true, the new tree is added under root. Either way, the default binding
   * component is used.
   */
  @NonNull
  public static DialogChatRoomLivePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Sends the layout id and the given component, which may be null, to the library's shared
   * inflation routine.
   */
  @NonNull
  @Deprecated
  public static DialogChatRoomLivePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChatRoomLivePreviewBinding>inflateInternal(inflater, R.layout.dialog_chat_room_live_preview, root, attachToRoot, component);
  }

  /**
   * The root is inflated with no parent, so it gets no layout params from a container.
   */
  @NonNull
  public static DialogChatRoomLivePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with no parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static DialogChatRoomLivePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChatRoomLivePreviewBinding>inflateInternal(inflater, R.layout.dialog_chat_room_live_preview, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout, using the default component.
   */
  public static DialogChatRoomLivePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChatRoomLivePreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here tells the library which binding to create for view, and the result
    // is cast to this type.
    return (DialogChatRoomLivePreviewBinding)bind(component, view, R.layout.dialog_chat_room_live_preview);
  }
}
