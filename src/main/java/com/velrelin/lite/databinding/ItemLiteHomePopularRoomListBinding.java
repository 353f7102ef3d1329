/*
 * Binds the popular-room item layout to sixteen typed child views plus its RConstraintLayout root.
 * The inflate overloads inflate without attaching, optionally add the root to the parent, and pass
 * the root to bind. bind looks each child up by id in a fixed order inside a labeled block. The
 * first null result breaks out with that id still held, and the id's resource name goes into a
 * NullPointerException. The immutable holder is built only when every lookup succeeds.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ruffian.library.widget.RConstraintLayout;
import com.velrelin.lite.R;

import views.ViewFinder;

/**
 * Each public field is set once in the private constructor. The root is never looked up by id, so
 * unlike the reward item there is no field that aliases the root.
 */
public final class ItemLiteHomePopularRoomListBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final TextView activityTag;

  @NonNull
  public final ShapeableImageView chatRoomAvatar;

  @NonNull
  public final TextView chatRoomFamily;

  @NonNull
  public final TextView chatRoomIntroduction;

  @NonNull
  public final TextView chatRoomOfficial;

  @NonNull
  public final TextView chatRoomOnline;

  @NonNull
  public final TextView chatRoomTitle;

  @NonNull
  public final ImageView chatRoomType;

  @NonNull
  public final ImageView country;

  @NonNull
  public final TextView crystalLevel;

  @NonNull
  public final ImageView iconRoomCert;

  @NonNull
  public final ImageView isLock;

  /**
   * The field name matches the resource id mIvRecommendType exactly, and that id is looked up like
   * the others.
   */
  @NonNull
  public final ImageView mIvRecommendType;

  /**
   * Typed as RelativeLayout, so the view with this id must be a RelativeLayout or bind throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlRoomAvatar;

  @NonNull
  public final ImageView roomMedal;

  @NonNull
  public final ImageView roomUrlMedal;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ItemLiteHomePopularRoomListBinding(@NonNull RConstraintLayout rootView,
      @NonNull TextView activityTag, @NonNull ShapeableImageView chatRoomAvatar,
      @NonNull TextView chatRoomFamily, @NonNull TextView chatRoomIntroduction,
      @NonNull TextView chatRoomOfficial, @NonNull TextView chatRoomOnline,
      @NonNull TextView chatRoomTitle, @NonNull ImageView chatRoomType, @NonNull ImageView country,
      @NonNull TextView crystalLevel, @NonNull ImageView iconRoomCert, @NonNull ImageView isLock,
      @NonNull ImageView mIvRecommendType, @NonNull RelativeLayout rlRoomAvatar,
      @NonNull ImageView roomMedal, @NonNull ImageView roomUrlMedal) {
    this.rootView = rootView;
    this.activityTag = activityTag;
    this.chatRoomAvatar = chatRoomAvatar;
    this.chatRoomFamily = chatRoomFamily;
    this.chatRoomIntroduction = chatRoomIntroduction;
    this.chatRoomOfficial = chatRoomOfficial;
    this.chatRoomOnline = chatRoomOnline;
    this.chatRoomTitle = chatRoomTitle;
    this.chatRoomType = chatRoomType;
    this.country = country;
    this.crystalLevel = crystalLevel;
    this.iconRoomCert = iconRoomCert;
    this.isLock = isLock;
    this.mIvRecommendType = mIvRecommendType;
    this.rlRoomAvatar = rlRoomAvatar;
    this.roomMedal = roomMedal;
    this.roomUrlMedal = roomUrlMedal;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiteHomePopularRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiteHomePopularRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the item root, which bind needs; with
    // true it would return the parent instead.
    View root = inflater.inflate(R.layout.item_lite_home_popular_room_list, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiteHomePopularRoomListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error path can report it; each step overwrites it
    // before its lookup.
    int id;
    missingId: {
      // Lookup order is the order of failure reports. If activity_tag and room_url_medal are both
      // absent, only activity_tag is named, and room_url_medal is reported on a later bind once
      // activity_tag exists.
      id = R.id.activity_tag;
      TextView activityTag = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (activityTag == null) {
        break missingId;
      }

      id = R.id.chat_room_avatar;
      ShapeableImageView chatRoomAvatar = (ShapeableImageView) ViewFinder.findChildViewById(rootView, id);
      if (chatRoomAvatar == null) {
        break missingId;
      }

      id = R.id.chat_room_family;
      TextView chatRoomFamily = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (chatRoomFamily == null) {
        break missingId;
      }

      id = R.id.chat_room_introduction;
      TextView chatRoomIntroduction = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (chatRoomIntroduction == null) {
        break missingId;
      }

      id = R.id.chat_room_official;
      TextView chatRoomOfficial = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (chatRoomOfficial == null) {
        break missingId;
      }

      id = R.id.chat_room_online;
      TextView chatRoomOnline = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (chatRoomOnline == null) {
        break missingId;
      }

      id = R.id.chat_room_title;
      TextView chatRoomTitle = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (chatRoomTitle == null) {
        break missingId;
      }

      id = R.id.chat_room_type;
      ImageView chatRoomType = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (chatRoomType == null) {
        break missingId;
      }

      // Cast to ImageView, so a view of another type with this id throws ClassCastException, not
      // the missing-view error.
      id = R.id.country;
      ImageView country = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.crystal_level;
      TextView crystalLevel = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (crystalLevel == null) {
        break missingId;
      }

      id = R.id.icon_room_cert;
      ImageView iconRoomCert = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (iconRoomCert == null) {
        break missingId;
      }

      id = R.id.is_lock;
      ImageView isLock = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (isLock == null) {
        break missingId;
      }

      id = R.id.mIvRecommendType;
      ImageView mIvRecommendType = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (mIvRecommendType == null) {
        break missingId;
      }

      id = R.id.rl_room_avatar;
      RelativeLayout rlRoomAvatar = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (rlRoomAvatar == null) {
        break missingId;
      }

      id = R.id.room_medal;
      ImageView roomMedal = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (roomMedal == null) {
        break missingId;
      }

      id = R.id.room_url_medal;
      ImageView roomUrlMedal = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (roomUrlMedal == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned non-null. The root cast requires the
      // layout's top-level view to be an RConstraintLayout.
      return new ItemLiteHomePopularRoomListBinding((RConstraintLayout) rootView, activityTag,
          chatRoomAvatar, chatRoomFamily, chatRoomIntroduction, chatRoomOfficial, chatRoomOnline,
          chatRoomTitle, chatRoomType, country, crystalLevel, iconRoomCert, isLock, mIvRecommendType,
          rlRoomAvatar, roomMedal, roomUrlMedal);
    }
    // Turns the numeric id left by the break into its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
