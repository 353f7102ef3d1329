/*
 * Wraps a finger-guessing chat-room message: a RelativeLayout root holding a bubble, a red-packet
 * label and content text, a circular avatar, a user-detail row, a name and a rank image. Both
 * inflate overloads lead to bind, which resolves the seven children by id in one pass. bind
 * returns a fully populated binding or throws a NullPointerException that names the first id it
 * could not find. The fields are final, so the same views stay attached to this binding for its
 * whole life.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class ItemCustomChatRoomFingerGuessingMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bubble;

  @NonNull
  public final TextView gradRedPacket;

  @NonNull
  public final CircleImageView messageUserAvatar;

  @NonNull
  public final TextView redPacketContent;

  @NonNull
  public final LinearLayout userDetail;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userRank;

  private ItemCustomChatRoomFingerGuessingMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bubble, @NonNull TextView gradRedPacket,
      @NonNull CircleImageView messageUserAvatar, @NonNull TextView redPacketContent,
      @NonNull LinearLayout userDetail, @NonNull TextView userName, @NonNull ImageView userRank) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.gradRedPacket = gradRedPacket;
    this.messageUserAvatar = messageUserAvatar;
    this.redPacketContent = redPacketContent;
    this.userDetail = userDetail;
    this.userName = userName;
    this.userRank = userRank;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomChatRoomFingerGuessingMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a container and attaches it nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomChatRoomFingerGuessingMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the view is added to the parent afterwards, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_custom_chat_room_finger_guessing_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomChatRoomFingerGuessingMessageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The lookups run in this fixed order: bubble, grad_red_packet, messageUserAvatar,
    // red_packet_content, user_detail, user_name, user_rank. Each stores its id before searching.
    // If user_name and user_rank are both absent, the block exits at user_name, and only that id
    // is reported.
    missingId: {
      id = R.id.bubble;
      LinearLayout bubble = ViewFinder.findChildView(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.grad_red_packet;
      TextView gradRedPacket = ViewFinder.findChildView(rootView, id);
      if (gradRedPacket == null) {
        break missingId;
      }

      // messageUserAvatar keeps its camelCase id name, unlike its neighbours, so the id must be
      // written exactly this way in the layout.
      id = R.id.messageUserAvatar;
      CircleImageView messageUserAvatar = ViewFinder.findChildView(rootView, id);
      if (messageUserAvatar == null) {
        break missingId;
      }

      id = R.id.red_packet_content;
      TextView redPacketContent = ViewFinder.findChildView(rootView, id);
      if (redPacketContent == null) {
        break missingId;
      }

      id = R.id.user_detail;
      // userDetail is found by its own id like any other child; bind does not check whether
      // userName and userRank sit inside it.
      LinearLayout userDetail = ViewFinder.findChildView(rootView, id);
      if (userDetail == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewFinder.findChildView(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_rank;
      ImageView userRank = ViewFinder.findChildView(rootView, id);
      if (userRank == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all seven children are found, so a missing
      // child is reported before a root of the wrong type.
      return new ItemCustomChatRoomFingerGuessingMessageBinding((RelativeLayout) rootView, bubble,
          gradRedPacket, messageUserAvatar, redPacketContent, userDetail, userName, userRank);
    }
    // id holds the lookup that failed, so getResourceName gives the name of the entry that could
    // not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
