/*
 * Binds the red-packet message item in a chat room: a RelativeLayout root with the bubble,
 * grab-button text, sender avatar, packet content, a user-detail row with the name, and a rank
 * image. inflate creates the layout and passes its root to bind. bind resolves seven required
 * children in declaration order and throws a NullPointerException naming the first one that is
 * missing. Only the root is taken without a lookup, and it is exposed only through getRoot().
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

public final class ItemCustomChatRoomRedPacketMessageBinding implements ViewBinding {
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

  /**
   * user_rank is an ImageView in this layout but a TextView in the avatar item binding. Each
   * binding casts to the type its own layout declares, so the two cannot be swapped.
   */
  @NonNull
  public final ImageView userRank;

  private ItemCustomChatRoomRedPacketMessageBinding(@NonNull RelativeLayout rootView,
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
  public static ItemCustomChatRoomRedPacketMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomChatRoomRedPacketMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this item's root rather than the parent, which
    // bind needs so that it can search the right tree.
    View root = inflater.inflate(R.layout.item_custom_chat_room_red_packet_message, parent, false);
    if (attachToParent) {
      // The parent is used without a null check; pass a non-null parent whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomChatRoomRedPacketMessageBinding bind(@NonNull View rootView) {
        int id;
    // Seven lookups follow, each breaking to the error path on a null result; only when all seven
    // succeed does control reach the constructor.
    missingId: {
      id = R.id.bubble;
      LinearLayout bubble = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.grad_red_packet;
      TextView gradRedPacket = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (gradRedPacket == null) {
        break missingId;
      }

      id = R.id.messageUserAvatar;
      // The avatar must be a CircleImageView. A different image type under messageUserAvatar
      // passes the null check but throws ClassCastException on this cast.
      CircleImageView messageUserAvatar = (CircleImageView) ViewFinder.findChildViewById(rootView, id);
      if (messageUserAvatar == null) {
        break missingId;
      }

      id = R.id.red_packet_content;
      TextView redPacketContent = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (redPacketContent == null) {
        break missingId;
      }

      id = R.id.user_detail;
      // user_detail is a LinearLayout here, while the user-detail binding's root of that name is a
      // ConstraintLayout; each binding's cast follows its own layout.
      LinearLayout userDetail = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (userDetail == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_rank;
      // This is the last check, so with only user_rank absent, id ends as R.id.user_rank and the
      // exception names user_rank.
      ImageView userRank = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (userRank == null) {
        break missingId;
      }

      // The RelativeLayout cast on the root runs only after all lookups pass, so a wrong root type
      // throws ClassCastException rather than the missing-ID error.
      return new ItemCustomChatRoomRedPacketMessageBinding((RelativeLayout) rootView, bubble,
          gradRedPacket, messageUserAvatar, redPacketContent, userDetail, userName, userRank);
    }
    // Converts the ID of the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
