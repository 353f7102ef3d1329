/*
 * Holds references to the twenty child views of the item_home_mine_room layout plus its root,
 * whose type must be the ruffian library's RConstraintLayout. Callers get an instance through
 * either inflate overload, which builds the view tree and passes its root to bind. bind resolves
 * each required child by id in a fixed order and builds the binding only when all are present;
 * otherwise it throws, naming the first absent id. Every field is final and set once in the
 * private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvofen.liaoba.common.widget.MarqueeTextView;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class ItemHomeMineRoomBinding implements ViewBinding {
  @NonNull
  private final com.ruffian.library.widget.RConstraintLayout rootView;

  @NonNull
  public final TextView activityTag;

  @NonNull
  public final ShapeableImageView chatRoomAvatar;

  @NonNull
  public final TextView chatRoomOnline;

  @NonNull
  public final ConstraintLayout clFamily;

  @NonNull
  public final TextView crystalLevel;

  @NonNull
  public final LinearLayout groupDesc;

  @NonNull
  public final ImageView iconRoomFlag;

  @NonNull
  public final ImageView iconRoomTag;

  @NonNull
  public final ImageView imageCountry;

  @NonNull
  public final ImageView imageCreate;

  @NonNull
  public final ImageView imageRecentlyDelete;

  @NonNull
  public final ImageView imageRoomType;

  @NonNull
  public final AppCompatImageView ivFamilyLevelIcon;

  @NonNull
  public final RecyclerView recyclerRoomOnline;

  @NonNull
  public final AppCompatImageView roomCost;

  /**
   * Points to the same object as rootView, because bind fills it by casting the root rather than
   * by a lookup, so no missing-id check applies to it.
   */
  @NonNull
  public final com.ruffian.library.widget.RConstraintLayout rootLayout;

  @NonNull
  public final TextView textMineOnline;

  @NonNull
  public final com.ruffian.library.widget.RTextView textOnlineNum;

  @NonNull
  public final TextView textRoomDescription;

  @NonNull
  public final TextView textRoomName;

  @NonNull
  public final MarqueeTextView tvFamilyLevel;

  /**
   * Private so that instances come only from bind, after every argument has passed its null check.
   */
  private ItemHomeMineRoomBinding(
      @NonNull com.ruffian.library.widget.RConstraintLayout rootView,
      @NonNull TextView activityTag, @NonNull ShapeableImageView chatRoomAvatar,
      @NonNull TextView chatRoomOnline, @NonNull ConstraintLayout clFamily,
      @NonNull TextView crystalLevel, @NonNull LinearLayout groupDesc,
      @NonNull ImageView iconRoomFlag, @NonNull ImageView iconRoomTag,
      @NonNull ImageView imageCountry, @NonNull ImageView imageCreate,
      @NonNull ImageView imageRecentlyDelete, @NonNull ImageView imageRoomType,
      @NonNull AppCompatImageView ivFamilyLevelIcon, @NonNull RecyclerView recyclerRoomOnline,
      @NonNull AppCompatImageView roomCost,
      @NonNull com.ruffian.library.widget.RConstraintLayout rootLayout,
      @NonNull TextView textMineOnline,
      @NonNull com.ruffian.library.widget.RTextView textOnlineNum,
      @NonNull TextView textRoomDescription, @NonNull TextView textRoomName,
      @NonNull MarqueeTextView tvFamilyLevel) {
    this.rootView = rootView;
    this.activityTag = activityTag;
    this.chatRoomAvatar = chatRoomAvatar;
    this.chatRoomOnline = chatRoomOnline;
    this.clFamily = clFamily;
    this.crystalLevel = crystalLevel;
    this.groupDesc = groupDesc;
    this.iconRoomFlag = iconRoomFlag;
    this.iconRoomTag = iconRoomTag;
    this.imageCountry = imageCountry;
    this.imageCreate = imageCreate;
    this.imageRecentlyDelete = imageRecentlyDelete;
    this.imageRoomType = imageRoomType;
    this.ivFamilyLevelIcon = ivFamilyLevelIcon;
    this.recyclerRoomOnline = recyclerRoomOnline;
    this.roomCost = roomCost;
    this.rootLayout = rootLayout;
    this.textMineOnline = textMineOnline;
    this.textOnlineNum = textOnlineNum;
    this.textRoomDescription = textRoomDescription;
    this.textRoomName = textRoomName;
    this.tvFamilyLevel = tvFamilyLevel;
  }

  /**
   * Returns the root that bind received, typed as RConstraintLayout.
   */
  @Override
  @NonNull
  public com.ruffian.library.widget.RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMineRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMineRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout params from
    // the parent without adding the view. The view is then added by hand only when asked, so
    // attachToParent true with a null parent fails with a NullPointerException.
    View root = inflater.inflate(R.layout.item_home_mine_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMineRoomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // The labeled block is the single exit for failures: any null lookup breaks out to the code
    // after it, where id still holds the failing id because each step assigns id before its
    // lookup. The order below is therefore the order in which missing views are reported; if both
    // icon_room_tag and text_room_name are absent, only icon_room_tag is named.
    missingId: {
      id = R.id.activity_tag;
      TextView activityTag = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (activityTag == null) {
        break missingId;
      }

      id = R.id.chat_room_avatar;
      // Each cast assumes the view found under that id has the declared class; a different widget
      // type under the same id fails with ClassCastException rather than the missing-view
      // exception.
      ShapeableImageView chatRoomAvatar = (ShapeableImageView) ViewFinder.findChildViewById(rootView, id);
      if (chatRoomAvatar == null) {
        break missingId;
      }

      id = R.id.chat_room_online;
      TextView chatRoomOnline = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (chatRoomOnline == null) {
        break missingId;
      }

      id = R.id.cl_family;
      ConstraintLayout clFamily = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (clFamily == null) {
        break missingId;
      }

      id = R.id.crystal_level;
      TextView crystalLevel = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (crystalLevel == null) {
        break missingId;
      }

      id = R.id.group_desc;
      LinearLayout groupDesc = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (groupDesc == null) {
        break missingId;
      }

      id = R.id.icon_room_flag;
      ImageView iconRoomFlag = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (iconRoomFlag == null) {
        break missingId;
      }

      id = R.id.icon_room_tag;
      ImageView iconRoomTag = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (iconRoomTag == null) {
        break missingId;
      }

      id = R.id.image_country;
      ImageView imageCountry = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (imageCountry == null) {
        break missingId;
      }

      id = R.id.image_create;
      ImageView imageCreate = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (imageCreate == null) {
        break missingId;
      }

      id = R.id.image_recently_delete;
      ImageView imageRecentlyDelete = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (imageRecentlyDelete == null) {
        break missingId;
      }

      id = R.id.image_room_type;
      ImageView imageRoomType = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (imageRoomType == null) {
        break missingId;
      }

      id = R.id.iv_family_level_icon;
      AppCompatImageView ivFamilyLevelIcon = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivFamilyLevelIcon == null) {
        break missingId;
      }

      id = R.id.recycler_room_online;
      RecyclerView recyclerRoomOnline = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recyclerRoomOnline == null) {
        break missingId;
      }

      id = R.id.room_cost;
      AppCompatImageView roomCost = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
      if (roomCost == null) {
        break missingId;
      }

      // The root itself serves as rootLayout, so this step sits between lookups without touching
      // id or adding a check; the cast fails with ClassCastException if the root is another type.
      com.ruffian.library.widget.RConstraintLayout rootLayout = (com.ruffian.library.widget.RConstraintLayout) rootView;

      id = R.id.text_mine_online;
      TextView textMineOnline = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (textMineOnline == null) {
        break missingId;
      }

      id = R.id.text_online_num;
      com.ruffian.library.widget.RTextView textOnlineNum = (com.ruffian.library.widget.RTextView) ViewFinder.findChildViewById(rootView, id);
      if (textOnlineNum == null) {
        break missingId;
      }

      id = R.id.text_room_description;
      TextView textRoomDescription = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (textRoomDescription == null) {
        break missingId;
      }

      id = R.id.text_room_name;
      TextView textRoomName = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (textRoomName == null) {
        break missingId;
      }

      id = R.id.tv_family_level;
      MarqueeTextView tvFamilyLevel = (MarqueeTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvFamilyLevel == null) {
        break missingId;
      }

      // The same root is cast again for rootView, so rootView and rootLayout are one object.
      return new ItemHomeMineRoomBinding((com.ruffian.library.widget.RConstraintLayout) rootView,
          activityTag, chatRoomAvatar, chatRoomOnline, clFamily, crystalLevel, groupDesc,
          iconRoomFlag, iconRoomTag, imageCountry, imageCreate, imageRecentlyDelete, imageRoomType,
          ivFamilyLevelIcon, recyclerRoomOnline, roomCost, rootLayout, textMineOnline,
          textOnlineNum, textRoomDescription, textRoomName, tvFamilyLevel);
    }
    // getResourceName turns the numeric id into its full package:type/entry name; for
    // R.id.room_cost the name ends in id/room_cost.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, keeping the NonNull return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
