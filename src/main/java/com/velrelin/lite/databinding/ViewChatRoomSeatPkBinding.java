/*
 * Declares the data-binding holder for view_chat_room_seat_pk, a seat variant with a PK tag, a PK
 * value text and an MVP icon and animation. Unlike the ViewBinding holders, it is abstract and
 * extends ViewDataBinding. The static inflate and bind methods hand the layout id to the data
 * binding library, which creates the concrete subclass and fills the public fields through the
 * protected constructor. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.liaoba.view.chatRoom.view.indicator.PortraitAnimationView;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The fields are final and set once by the constructor. The root view goes to super rather than to
 * a field declared here.
 */
public abstract class ViewChatRoomSeatPkBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final SVGAImageView emojiSvga;

  @NonNull
  public final ConstraintLayout flContent;

  @NonNull
  public final SVGAImageView headwearSvga;

  @NonNull
  public final ImageView imagePkTag;

  @NonNull
  public final AppCompatImageView ivMvp;

  /**
   * The subclass fills this from the view with id layout_room_pk_value; the id does not follow
   * this field's name.
   */
  @NonNull
  public final LinearLayout layoutGaldeToValue;

  @NonNull
  public final SVGAImageView mvpSvga;

  @NonNull
  public final ImageView seatLockMic;

  @NonNull
  public final CircleImageView seatMemberAvatar;

  @NonNull
  public final ImageView seatMemberBan;

  @NonNull
  public final TextViewUserName seatMemberName;

  @NonNull
  public final PortraitAnimationView spreadView;

  @NonNull
  public final TextView textPkValue;

  @NonNull
  public final ImageView vipMedal;

  /**
   * _localFieldCount tells the superclass how many observable fields to track; the subclass passes
   * 0.
   */
  protected ViewChatRoomSeatPkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, SVGAImageView emojiSvga, ConstraintLayout flContent,
      SVGAImageView headwearSvga, ImageView imagePkTag, AppCompatImageView ivMvp,
      LinearLayout layoutGaldeToValue, SVGAImageView mvpSvga, ImageView seatLockMic,
      CircleImageView seatMemberAvatar, ImageView seatMemberBan, TextViewUserName seatMemberName,
      PortraitAnimationView spreadView, TextView textPkValue, ImageView vipMedal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.emojiSvga = emojiSvga;
    this.flContent = flContent;
    this.headwearSvga = headwearSvga;
    this.imagePkTag = imagePkTag;
    this.ivMvp = ivMvp;
    this.layoutGaldeToValue = layoutGaldeToValue;
    this.mvpSvga = mvpSvga;
    this.seatLockMic = seatLockMic;
    this.seatMemberAvatar = seatMemberAvatar;
    this.seatMemberBan = seatMemberBan;
    this.seatMemberName = seatMemberName;
    this.spreadView = spreadView;
    this.textPkValue = textPkValue;
    this.vipMedal = vipMedal;
  }

  @NonNull
  public static ViewChatRoomSeatPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot reach the library's inflate unchanged, so attaching and taking layout
    // params happen in one step.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewChatRoomSeatPkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static ViewChatRoomSeatPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that the library created for it,
    // typed as this class.
    return ViewDataBinding.<ViewChatRoomSeatPkBinding>inflateInternal(inflater, R.layout.view_chat_room_seat_pk, root, attachToRoot, component);
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static ViewChatRoomSeatPkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree comes back unattached and without layout params from a
    // container.
    return ViewDataBinding.<ViewChatRoomSeatPkBinding>inflateInternal(inflater, R.layout.view_chat_room_seat_pk, null, false, component);
  }

  @NonNull
  public static ViewChatRoomSeatPkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("deprecation")
  @NonNull
  public static ViewChatRoomSeatPkBinding bind(@NonNull View view, @Nullable Object component) {
    // The library finds or creates the binding for view, keyed on this layout id, and the result
    // is cast to this type.
    return (ViewChatRoomSeatPkBinding)bind(component, view, R.layout.view_chat_room_seat_pk);
  }
}
