/*
 * Holds typed references to the views of the view_chat_room_seat layout, so callers reach a seat's
 * avatar, name, headwear, animations and charm views without looking each one up. Either inflate
 * overload builds the view tree and passes it to bind. bind finds each required child by id, stops
 * at the first one that is absent, and otherwise builds the holder from all of them. Every
 * reference is final and set once in the private constructor, so a holder keeps pointing at the
 * tree it was bound to.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.liaoba.view.chatRoom.view.indicator.PortraitAnimationView;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

/**
 * Instances come only from bind through the private constructor, so every public field is non-null
 * in any instance that exists.
 */
public final class ViewChatRoomSeatBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts it to ConstraintLayout, so a layout
   * whose root has another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView charmCalculationTopHead;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final SVGAImageView coupleHeartSvga;

  @NonNull
  public final SVGAImageView emojiSvga;

  /**
   * This is the same object as rootView: bind takes it from the root instead of looking it up by
   * id, so any change made through one is made through the other.
   */
  @NonNull
  public final ConstraintLayout flContent;

  @NonNull
  public final FrameLayout flSeatCharmCalculation;

  @NonNull
  public final ImageView headwear;

  @NonNull
  public final SVGAImageView headwearSvga;

  @NonNull
  public final ImageView ivNewUser;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final FrameLayout mFlSpread;

  @NonNull
  public final TextView seatCharmCalculation;

  @NonNull
  public final ImageView seatLockMic;

  @NonNull
  public final ShapeableImageView seatMemberAvatar;

  @NonNull
  public final CircleImageView seatMemberBan;

  @NonNull
  public final TextViewUserName seatMemberName;

  @NonNull
  public final SVGAImageView seatTheme;

  @NonNull
  public final PortraitAnimationView spreadView;

  @NonNull
  public final TextView userRank;

  @NonNull
  public final ImageView vipMedal;

  /**
   * Private so that holders only come from bind, which has already null-checked every view passed
   * in.
   */
  private ViewChatRoomSeatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView charmCalculationTopHead, @NonNull ConstraintLayout clContent,
      @NonNull SVGAImageView coupleHeartSvga, @NonNull SVGAImageView emojiSvga,
      @NonNull ConstraintLayout flContent, @NonNull FrameLayout flSeatCharmCalculation,
      @NonNull ImageView headwear, @NonNull SVGAImageView headwearSvga,
      @NonNull ImageView ivNewUser, @NonNull LinearLayout llInfo, @NonNull FrameLayout mFlSpread,
      @NonNull TextView seatCharmCalculation, @NonNull ImageView seatLockMic,
      @NonNull ShapeableImageView seatMemberAvatar, @NonNull CircleImageView seatMemberBan,
      @NonNull TextViewUserName seatMemberName, @NonNull SVGAImageView seatTheme,
      @NonNull PortraitAnimationView spreadView, @NonNull TextView userRank,
      @NonNull ImageView vipMedal) {
    this.rootView = rootView;
    this.charmCalculationTopHead = charmCalculationTopHead;
    this.clContent = clContent;
    this.coupleHeartSvga = coupleHeartSvga;
    this.emojiSvga = emojiSvga;
    this.flContent = flContent;
    this.flSeatCharmCalculation = flSeatCharmCalculation;
    this.headwear = headwear;
    this.headwearSvga = headwearSvga;
    this.ivNewUser = ivNewUser;
    this.llInfo = llInfo;
    this.mFlSpread = mFlSpread;
    this.seatCharmCalculation = seatCharmCalculation;
    this.seatLockMic = seatLockMic;
    this.seatMemberAvatar = seatMemberAvatar;
    this.seatMemberBan = seatMemberBan;
    this.seatMemberName = seatMemberName;
    this.seatTheme = seatTheme;
    this.spreadView = spreadView;
    this.userRank = userRank;
    this.vipMedal = vipMedal;
  }

  /**
   * Returns the top view to add to a container or pass to setContentView; the child fields all
   * point inside this tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static ViewChatRoomSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater only uses parent to build layout params;
    // attaching is done below with addView. With attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.view_chat_room_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id first, and a null result leaves the labelled block with break, which skips
   * the constructor. The code after the block then names that id in the exception. For example, if
   * only seat_lock_mic is absent, every earlier lookup succeeds, id is left at R.id.seat_lock_mic,
   * and the message ends with that resource's name. Lookups run in alphabetical id order, which
   * only decides which missing view is reported when several are absent.
   */
  @NonNull
  public static ViewChatRoomSeatBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.charm_calculation_top_head;
      ImageView charmCalculationTopHead = (ImageView) ViewFinder.findChildViewById(rootView, R.id.charm_calculation_top_head);
      if (charmCalculationTopHead == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = (ConstraintLayout) ViewFinder.findChildViewById(rootView, R.id.cl_content);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.couple_heart_svga;
      SVGAImageView coupleHeartSvga = (SVGAImageView) ViewFinder.findChildViewById(rootView, R.id.couple_heart_svga);
      if (coupleHeartSvga == null) {
        break missingId;
      }

      id = R.id.emoji_svga;
      SVGAImageView emojiSvga = (SVGAImageView) ViewFinder.findChildViewById(rootView, R.id.emoji_svga);
      if (emojiSvga == null) {
        break missingId;
      }

      // There is no lookup for this field: the root itself stands for it, so this step cannot
      // break out of the block.
      ConstraintLayout flContent = (ConstraintLayout) rootView;

      id = R.id.fl_seat_charm_calculation;
      FrameLayout flSeatCharmCalculation = (FrameLayout) ViewFinder.findChildViewById(rootView, R.id.fl_seat_charm_calculation);
      if (flSeatCharmCalculation == null) {
        break missingId;
      }

      id = R.id.headwear;
      ImageView headwear = (ImageView) ViewFinder.findChildViewById(rootView, R.id.headwear);
      if (headwear == null) {
        break missingId;
      }

      id = R.id.headwear_svga;
      SVGAImageView headwearSvga = (SVGAImageView) ViewFinder.findChildViewById(rootView, R.id.headwear_svga);
      if (headwearSvga == null) {
        break missingId;
      }

      id = R.id.iv_new_user;
      ImageView ivNewUser = (ImageView) ViewFinder.findChildViewById(rootView, R.id.iv_new_user);
      if (ivNewUser == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = (LinearLayout) ViewFinder.findChildViewById(rootView, R.id.ll_info);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.mFlSpread;
      FrameLayout mFlSpread = (FrameLayout) ViewFinder.findChildViewById(rootView, R.id.mFlSpread);
      if (mFlSpread == null) {
        break missingId;
      }

      id = R.id.seat_charm_calculation;
      TextView seatCharmCalculation = (TextView) ViewFinder.findChildViewById(rootView, R.id.seat_charm_calculation);
      if (seatCharmCalculation == null) {
        break missingId;
      }

      id = R.id.seat_lock_mic;
      ImageView seatLockMic = (ImageView) ViewFinder.findChildViewById(rootView, R.id.seat_lock_mic);
      if (seatLockMic == null) {
        break missingId;
      }

      id = R.id.seat_member_avatar;
      ShapeableImageView seatMemberAvatar = (ShapeableImageView) ViewFinder.findChildViewById(rootView, R.id.seat_member_avatar);
      if (seatMemberAvatar == null) {
        break missingId;
      }

      id = R.id.seat_member_ban;
      CircleImageView seatMemberBan = (CircleImageView) ViewFinder.findChildViewById(rootView, R.id.seat_member_ban);
      if (seatMemberBan == null) {
        break missingId;
      }

      id = R.id.seat_member_name;
      TextViewUserName seatMemberName = (TextViewUserName) ViewFinder.findChildViewById(rootView, R.id.seat_member_name);
      if (seatMemberName == null) {
        break missingId;
      }

      id = R.id.seatTheme;
      SVGAImageView seatTheme = (SVGAImageView) ViewFinder.findChildViewById(rootView, R.id.seatTheme);
      if (seatTheme == null) {
        break missingId;
      }

      id = R.id.spreadView;
      PortraitAnimationView spreadView = (PortraitAnimationView) ViewFinder.findChildViewById(rootView, R.id.spreadView);
      if (spreadView == null) {
        break missingId;
      }

      id = R.id.user_rank;
      TextView userRank = (TextView) ViewFinder.findChildViewById(rootView, R.id.user_rank);
      if (userRank == null) {
        break missingId;
      }

      id = R.id.vip_medal;
      ImageView vipMedal = (ImageView) ViewFinder.findChildViewById(rootView, R.id.vip_medal);
      if (vipMedal == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again for the private root
      // field.
      return new ViewChatRoomSeatBinding((ConstraintLayout) rootView, charmCalculationTopHead,
          clContent, coupleHeartSvga, emojiSvga, flContent, flSeatCharmCalculation, headwear,
          headwearSvga, ivNewUser, llInfo, mFlSpread, seatCharmCalculation, seatLockMic,
          seatMemberAvatar, seatMemberBan, seatMemberName, seatTheme, spreadView, userRank, vipMedal
          );
    }
    // Turns the numeric id into its full resource name, so the message shows a readable name
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException at bind time, not later when the field is
    // first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
