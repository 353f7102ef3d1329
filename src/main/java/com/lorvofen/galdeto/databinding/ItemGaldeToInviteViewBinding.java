/*
 * Gives typed references to the nine child views of an item layout. inflate inflates
 * R.layout.item_room_pk_invite_view, optionally adds the result to a parent, and hands it to bind.
 * bind looks up each required child by id in a fixed order, stops at the first one not found, and
 * throws a NullPointerException naming that view's resource. When all lookups succeed, it calls
 * the private constructor with the root cast to ConstraintLayout. The instance only stores these
 * references.
 */
package com.lorvofen.galdeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.ruffian.library.widget.RTextView;

import views.ViewFinder;
import com.velrelin.lite.R;

public final class ItemGaldeToInviteViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flRoomAvatar;

  @NonNull
  public final ShapeableImageView ivRoomAvatar;

  @NonNull
  public final LottieAnimationView lavRoomHot;

  @NonNull
  public final RTextView tvIsFriend;

  @NonNull
  public final AppCompatTextView tvPkInvite;

  @NonNull
  public final AppCompatTextView tvRoomHot;

  @NonNull
  public final AppCompatTextView tvRoomName;

  @NonNull
  public final AppCompatTextView tvRoomOnMic;

  @NonNull
  public final View vSplit1;

  /**
   * Private, so the only way to obtain an instance is through bind, which guarantees that every
   * field is non-null.
   */
  private ItemGaldeToInviteViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flRoomAvatar, @NonNull ShapeableImageView ivRoomAvatar,
      @NonNull LottieAnimationView lavRoomHot, @NonNull RTextView tvIsFriend,
      @NonNull AppCompatTextView tvPkInvite, @NonNull AppCompatTextView tvRoomHot,
      @NonNull AppCompatTextView tvRoomName, @NonNull AppCompatTextView tvRoomOnMic,
      @NonNull View vSplit1) {
    this.rootView = rootView;
    this.flRoomAvatar = flRoomAvatar;
    this.ivRoomAvatar = ivRoomAvatar;
    this.lavRoomHot = lavRoomHot;
    this.tvIsFriend = tvIsFriend;
    this.tvPkInvite = tvPkInvite;
    this.tvRoomHot = tvRoomHot;
    this.tvRoomName = tvRoomName;
    this.tvRoomOnMic = tvRoomOnMic;
    this.vSplit1 = vSplit1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGaldeToInviteViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGaldeToInviteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the new item view rather than the parent; the
    // parent only supplies layout params here. Attaching is done manually below, so attachToParent
    // set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_room_pk_invite_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the freshly inflated root, which is the item view whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ItemGaldeToInviteViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break the error names exactly the view
    // that was missing.
    int id;
    // A failed lookup breaks out of this labelled block to the throw below; reaching the return
    // means all nine views were found.
    missingId: {
      id = R.id.fl_room_avatar;
      FrameLayout flRoomAvatar = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (flRoomAvatar == null) {
        break missingId;
      }

      id = R.id.iv_room_avatar;
      ShapeableImageView ivRoomAvatar = (ShapeableImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivRoomAvatar == null) {
        break missingId;
      }

      id = R.id.lav_room_hot;
      LottieAnimationView lavRoomHot = (LottieAnimationView) ViewFinder.findChildViewById(rootView, id);
      if (lavRoomHot == null) {
        break missingId;
      }

      id = R.id.tv_is_friend;
      RTextView tvIsFriend = (RTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvIsFriend == null) {
        break missingId;
      }

      id = R.id.tv_pk_invite;
      AppCompatTextView tvPkInvite = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvPkInvite == null) {
        break missingId;
      }

      id = R.id.tv_room_hot;
      AppCompatTextView tvRoomHot = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvRoomHot == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      AppCompatTextView tvRoomName = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_room_on_mic;
      AppCompatTextView tvRoomOnMic = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvRoomOnMic == null) {
        break missingId;
      }

      id = R.id.v_split_1;
      // Taken as a plain View, so no cast can fail for this child.
      View vSplit1 = ViewFinder.findChildViewById(rootView, id);
      if (vSplit1 == null) {
        break missingId;
      }

      // Casting the root requires the layout's root element to be a ConstraintLayout.
      return new ItemGaldeToInviteViewBinding((ConstraintLayout) rootView, flRoomAvatar,
          ivRoomAvatar, lavRoomHot, tvIsFriend, tvPkInvite, tvRoomHot, tvRoomName, tvRoomOnMic,
          vSplit1);
    }
    // getResourceName yields a full "package:type/entry" name. For example, if tv_room_name is
    // absent, id still equals R.id.tv_room_name and the message ends with "id/tv_room_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
