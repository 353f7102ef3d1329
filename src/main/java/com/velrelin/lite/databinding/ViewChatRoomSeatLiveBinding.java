/*
 * Binds the small seat layout view_chat_room_seat_live, giving typed access to its avatar, ban
 * mark, mic lock, live and member icons and spread image. inflate builds the tree and hands it to
 * bind. bind looks up the six children by id and throws NullPointerException naming the first one
 * missing, so a holder exists only when all six are present.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

/**
 * Here the avatar is a CircleImageView and spreadView is a plain ImageView found under
 * spread_view, while the full seat holder uses other types and the id spreadView.
 */
public final class ViewChatRoomSeatLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView liveIcon;

  @NonNull
  public final ImageView memberIcon;

  @NonNull
  public final ImageView seatLockMic;

  @NonNull
  public final CircleImageView seatMemberAvatar;

  @NonNull
  public final CircleImageView seatMemberBan;

  @NonNull
  public final ImageView spreadView;

  private ViewChatRoomSeatLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView liveIcon, @NonNull ImageView memberIcon, @NonNull ImageView seatLockMic,
      @NonNull CircleImageView seatMemberAvatar, @NonNull CircleImageView seatMemberBan,
      @NonNull ImageView spreadView) {
    this.rootView = rootView;
    this.liveIcon = liveIcon;
    this.memberIcon = memberIcon;
    this.seatLockMic = seatLockMic;
    this.seatMemberAvatar = seatMemberAvatar;
    this.seatMemberBan = seatMemberBan;
    this.spreadView = spreadView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomSeatLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomSeatLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with attachToParent true and a null parent, addView
    // fails with NullPointerException.
    View root = inflater.inflate(R.layout.view_chat_room_seat_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order live_icon, member_icon, seat_lock_mic, seat_member_avatar,
   * seat_member_ban, spread_view. If only seat_member_ban is absent, id is left at
   * R.id.seat_member_ban and the exception below names it.
   */
  @NonNull
  public static ViewChatRoomSeatLiveBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.live_icon;
      ImageView liveIcon = (ImageView) ViewFinder.findChildViewById(rootView, R.id.live_icon);
      if (liveIcon == null) {
        break missingId;
      }

      id = R.id.member_icon;
      ImageView memberIcon = (ImageView) ViewFinder.findChildViewById(rootView, R.id.member_icon);
      if (memberIcon == null) {
        break missingId;
      }

      id = R.id.seat_lock_mic;
      ImageView seatLockMic = (ImageView) ViewFinder.findChildViewById(rootView, R.id.seat_lock_mic);
      if (seatLockMic == null) {
        break missingId;
      }

      id = R.id.seat_member_avatar;
      CircleImageView seatMemberAvatar = (CircleImageView) ViewFinder.findChildViewById(rootView, R.id.seat_member_avatar);
      if (seatMemberAvatar == null) {
        break missingId;
      }

      id = R.id.seat_member_ban;
      CircleImageView seatMemberBan = (CircleImageView) ViewFinder.findChildViewById(rootView, R.id.seat_member_ban);
      if (seatMemberBan == null) {
        break missingId;
      }

      id = R.id.spread_view;
      ImageView spreadView = (ImageView) ViewFinder.findChildViewById(rootView, R.id.spread_view);
      if (spreadView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all children were found, so a root of
      // another type fails here with ClassCastException.
      return new ViewChatRoomSeatLiveBinding((ConstraintLayout) rootView, liveIcon, memberIcon,
          seatLockMic, seatMemberAvatar, seatMemberBan, spreadView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
