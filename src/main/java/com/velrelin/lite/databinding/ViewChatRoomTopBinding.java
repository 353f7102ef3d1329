/*
 * Binds the view_chat_room_top layout to a ConstraintLayout root and keeps seventeen of its
 * children as non-null public fields. The one-argument inflate calls the three-argument one. That
 * method inflates the tree, attaches it to a parent if asked, and hands the root to bind. bind
 * resolves each id in field order, casting each result to its declared type. It returns the
 * binding only when every lookup succeeds; otherwise it throws, naming the first missing id.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvofen.liaoba.common.widget.MarqueeTextView;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class ViewChatRoomTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is assigned once in the constructor, from a lookup in bind that was
   * checked for null, and never changes afterwards.
   */
  @NonNull
  public final ImageView chatRoomAttention;

  @NonNull
  public final ShapeableImageView chatRoomAvatar;

  @NonNull
  public final ImageView chatRoomIconCert;

  @NonNull
  public final AppCompatTextView chatRoomId;

  @NonNull
  public final AppCompatImageView chatRoomLevel;

  @NonNull
  public final AppCompatTextView chatRoomLv;

  @NonNull
  public final ImageView chatRoomMute;

  @NonNull
  public final AppCompatTextView chatRoomTitle;

  @NonNull
  public final FrameLayout flChatRoomAvatar;

  @NonNull
  public final FrameLayout groupFamily;

  @NonNull
  public final ImageView imageFamily;

  /**
   * Typed as a plain View, so bind applies no cast to it, and a view of any class with this id
   * satisfies the lookup.
   */
  @NonNull
  public final View partyMomentRedPoint;

  @NonNull
  public final LinearLayout rlTitle;

  @NonNull
  public final MarqueeTextView roomMedals;

  @NonNull
  public final MarqueeTextView textFamily;

  @NonNull
  public final ImageView topMore;

  @NonNull
  public final ImageView topTask;

  /**
   * Private, so instances come only from bind, which has already rejected null for every argument.
   */
  private ViewChatRoomTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chatRoomAttention, @NonNull ShapeableImageView chatRoomAvatar,
      @NonNull ImageView chatRoomIconCert, @NonNull AppCompatTextView chatRoomId,
      @NonNull AppCompatImageView chatRoomLevel, @NonNull AppCompatTextView chatRoomLv,
      @NonNull ImageView chatRoomMute, @NonNull AppCompatTextView chatRoomTitle,
      @NonNull FrameLayout flChatRoomAvatar, @NonNull FrameLayout groupFamily,
      @NonNull ImageView imageFamily, @NonNull View partyMomentRedPoint,
      @NonNull LinearLayout rlTitle, @NonNull MarqueeTextView roomMedals,
      @NonNull MarqueeTextView textFamily, @NonNull ImageView topMore,
      @NonNull ImageView topTask) {
    this.rootView = rootView;
    this.chatRoomAttention = chatRoomAttention;
    this.chatRoomAvatar = chatRoomAvatar;
    this.chatRoomIconCert = chatRoomIconCert;
    this.chatRoomId = chatRoomId;
    this.chatRoomLevel = chatRoomLevel;
    this.chatRoomLv = chatRoomLv;
    this.chatRoomMute = chatRoomMute;
    this.chatRoomTitle = chatRoomTitle;
    this.flChatRoomAvatar = flChatRoomAvatar;
    this.groupFamily = groupFamily;
    this.imageFamily = imageFamily;
    this.partyMomentRedPoint = partyMomentRedPoint;
    this.rlTitle = rlTitle;
    this.roomMedals = roomMedals;
    this.textFamily = textFamily;
    this.topMore = topMore;
    this.topTask = topTask;
  }

  /**
   * Returns the same ConstraintLayout that bind received, without a cast at the call site.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The root is added below only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_chat_room_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomTopBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several views are absent;
      // only the first null stops the block.
      id = R.id.chat_room_attention;
      ImageView chatRoomAttention = (ImageView) ViewFinder.find(rootView, id);
      if (chatRoomAttention == null) {
        break missingId;
      }

      id = R.id.chat_room_avatar;
      // The cast checks the view's class. A view with this id declared as another image class
      // fails with ClassCastException, not with the missing-view message.
      ShapeableImageView chatRoomAvatar = (ShapeableImageView) ViewFinder.find(rootView, id);
      if (chatRoomAvatar == null) {
        break missingId;
      }

      id = R.id.chat_room_icon_cert;
      ImageView chatRoomIconCert = (ImageView) ViewFinder.find(rootView, id);
      if (chatRoomIconCert == null) {
        break missingId;
      }

      id = R.id.chat_room_id;
      AppCompatTextView chatRoomId = (AppCompatTextView) ViewFinder.find(rootView, id);
      if (chatRoomId == null) {
        break missingId;
      }

      id = R.id.chat_room_level;
      AppCompatImageView chatRoomLevel = (AppCompatImageView) ViewFinder.find(rootView, id);
      if (chatRoomLevel == null) {
        break missingId;
      }

      id = R.id.chat_room_lv;
      AppCompatTextView chatRoomLv = (AppCompatTextView) ViewFinder.find(rootView, id);
      if (chatRoomLv == null) {
        break missingId;
      }

      id = R.id.chat_room_mute;
      ImageView chatRoomMute = (ImageView) ViewFinder.find(rootView, id);
      if (chatRoomMute == null) {
        break missingId;
      }

      id = R.id.chat_room_title;
      AppCompatTextView chatRoomTitle = (AppCompatTextView) ViewFinder.find(rootView, id);
      if (chatRoomTitle == null) {
        break missingId;
      }

      id = R.id.fl_chat_room_avatar;
      FrameLayout flChatRoomAvatar = (FrameLayout) ViewFinder.find(rootView, id);
      if (flChatRoomAvatar == null) {
        break missingId;
      }

      id = R.id.group_family;
      FrameLayout groupFamily = (FrameLayout) ViewFinder.find(rootView, id);
      if (groupFamily == null) {
        break missingId;
      }

      id = R.id.image_family;
      ImageView imageFamily = (ImageView) ViewFinder.find(rootView, id);
      if (imageFamily == null) {
        break missingId;
      }

      id = R.id.party_moment_red_point;
      // No cast here, unlike the other lookups, matching the plain View field type.
      View partyMomentRedPoint = ViewFinder.find(rootView, id);
      if (partyMomentRedPoint == null) {
        break missingId;
      }

      id = R.id.rl_title;
      LinearLayout rlTitle = (LinearLayout) ViewFinder.find(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.room_medals;
      // roomMedals and textFamily are both cast to MarqueeTextView. If the layout declares either
      // as another view class, the failure is a ClassCastException at this point.
      MarqueeTextView roomMedals = (MarqueeTextView) ViewFinder.find(rootView, id);
      if (roomMedals == null) {
        break missingId;
      }

      id = R.id.text_family;
      MarqueeTextView textFamily = (MarqueeTextView) ViewFinder.find(rootView, id);
      if (textFamily == null) {
        break missingId;
      }

      id = R.id.top_more;
      ImageView topMore = (ImageView) ViewFinder.find(rootView, id);
      if (topMore == null) {
        break missingId;
      }

      id = R.id.top_task;
      ImageView topTask = (ImageView) ViewFinder.find(rootView, id);
      if (topTask == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups are non-null. The root must be a ConstraintLayout
      // or this cast throws.
      return new ViewChatRoomTopBinding((ConstraintLayout) rootView, chatRoomAttention,
          chatRoomAvatar, chatRoomIconCert, chatRoomId, chatRoomLevel, chatRoomLv, chatRoomMute,
          chatRoomTitle, flChatRoomAvatar, groupFamily, imageFamily, partyMomentRedPoint, rlTitle,
          roomMedals, textFamily, topMore, topTask);
    }
    // For example, if every view up to top_more is found but top_task is missing, id still holds
    // the top_task id, and the message ends with package:id/top_task.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
