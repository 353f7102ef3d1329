/*
 * Binds view_chat_room_gift_dispatcher, a LinearLayout holding a background image, a combo text, a
 * gift image, receiver and sender name texts and a sender avatar shown as a CircleImageView.
 * Inflate builds the tree and passes it to bind. bind resolves the six IDs in alphabetical order
 * by field name and either builds the binding or throws a NullPointerException naming the first
 * absent ID. The private constructor means every field is set and non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrelin.lite.R;
import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewChatRoomGiftDispatcherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bgDispatcher;

  @NonNull
  public final TextView comboTv;

  @NonNull
  public final ImageView giftImg;

  @NonNull
  public final TextView receiveName;

  /**
   * The CircleImageView type comes from the hdodenhof circleimageview library; a view of another
   * class under sender_avatar makes bind throw ClassCastException.
   */
  @NonNull
  public final CircleImageView senderAvatar;

  @NonNull
  public final TextView senderName;

  private ViewChatRoomGiftDispatcherBinding(@NonNull LinearLayout rootView, @NonNull ImageView bgDispatcher, @NonNull TextView comboTv, @NonNull ImageView giftImg, @NonNull TextView receiveName, @NonNull CircleImageView senderAvatar, @NonNull TextView senderName) {
    this.rootView = rootView;
    this.bgDispatcher = bgDispatcher;
    this.comboTv = comboTv;
    this.giftImg = giftImg;
    this.receiveName = receiveName;
    this.senderAvatar = senderAvatar;
    this.senderName = senderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomGiftDispatcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomGiftDispatcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies the root's layout params while attachment stays explicit, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_chat_room_gift_dispatcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomGiftDispatcherBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order bg_dispatcher, combo_tv, gift_img, receive_name, sender_avatar,
    // sender_name. If gift_img is the first one missing, id equals R.id.gift_img at the break, and
    // neither name text nor the avatar is searched.
    missingId: {
      id = R.id.bg_dispatcher;
      ImageView bgDispatcher = ViewBindings.findChildViewById(rootView, id);
      if (bgDispatcher == null) {
        break missingId;
      }

      id = R.id.combo_tv;
      TextView comboTv = ViewBindings.findChildViewById(rootView, id);
      if (comboTv == null) {
        break missingId;
      }

      id = R.id.gift_img;
      ImageView giftImg = ViewBindings.findChildViewById(rootView, id);
      if (giftImg == null) {
        break missingId;
      }

      id = R.id.receive_name;
      TextView receiveName = ViewBindings.findChildViewById(rootView, id);
      if (receiveName == null) {
        break missingId;
      }

      id = R.id.sender_avatar;
      CircleImageView senderAvatar = ViewBindings.findChildViewById(rootView, id);
      if (senderAvatar == null) {
        break missingId;
      }

      id = R.id.sender_name;
      TextView senderName = ViewBindings.findChildViewById(rootView, id);
      if (senderName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewChatRoomGiftDispatcherBinding((LinearLayout) rootView, bgDispatcher, comboTv, giftImg, receiveName, senderAvatar, senderName);
    }
    // The integer ID is turned into its package:id/entry name so that the exception identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
