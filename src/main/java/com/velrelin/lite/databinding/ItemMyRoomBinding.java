/*
 * Binds the item_my_room layout, an RConstraintLayout root holding thirteen child views: text
 * views, image views, an RTextView and a RecyclerView. Both inflate overloads finish in bind,
 * which looks up each child by ID in a fixed order and stops at the first lookup that returns
 * null. In that case a NullPointerException names the missing resource; otherwise the constructor
 * stores all thirteen references plus the root once, and callers reach the views through the
 * public final fields.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class ItemMyRoomBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final TextView activityTag;

  @NonNull
  public final ShapeableImageView chatRoomAvatar;

  @NonNull
  public final TextView chatRoomOnline;

  @NonNull
  public final TextView crystalLevel;

  @NonNull
  public final AppCompatImageView iconRoomTag;

  @NonNull
  public final ImageView imageCreate;

  @NonNull
  public final ImageView imageRecentlyDelete;

  @NonNull
  public final ImageView imageRoomType;

  /**
   * bind only locates this RecyclerView; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerRoomOnline;

  @NonNull
  public final TextView textMineOnline;

  @NonNull
  public final RTextView textOnlineNum;

  @NonNull
  public final TextView textRoomDescription;

  @NonNull
  public final TextView textRoomName;

  /**
   * Arguments are positional and six of them are plain TextViews, so reordering activityTag,
   * chatRoomOnline, crystalLevel, textMineOnline, textRoomDescription or textRoomName would still
   * compile but swap fields.
   */
  private ItemMyRoomBinding(@NonNull RConstraintLayout rootView, @NonNull TextView activityTag,
      @NonNull ShapeableImageView chatRoomAvatar, @NonNull TextView chatRoomOnline,
      @NonNull TextView crystalLevel, @NonNull AppCompatImageView iconRoomTag,
      @NonNull ImageView imageCreate, @NonNull ImageView imageRecentlyDelete,
      @NonNull ImageView imageRoomType, @NonNull RecyclerView recyclerRoomOnline,
      @NonNull TextView textMineOnline, @NonNull RTextView textOnlineNum,
      @NonNull TextView textRoomDescription, @NonNull TextView textRoomName) {
    this.rootView = rootView;
    this.activityTag = activityTag;
    this.chatRoomAvatar = chatRoomAvatar;
    this.chatRoomOnline = chatRoomOnline;
    this.crystalLevel = crystalLevel;
    this.iconRoomTag = iconRoomTag;
    this.imageCreate = imageCreate;
    this.imageRecentlyDelete = imageRecentlyDelete;
    this.imageRoomType = imageRoomType;
    this.recyclerRoomOnline = recyclerRoomOnline;
    this.textMineOnline = textMineOnline;
    this.textOnlineNum = textOnlineNum;
    this.textRoomDescription = textRoomDescription;
    this.textRoomName = textRoomName;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attachment; the caller must add the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater; attachment is done by addView, which needs a non-null
    // parent when the flag is true.
    View root = inflater.inflate(R.layout.item_my_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyRoomBinding bind(@NonNull View rootView) {
    int id;
    // The thirteen lookups stop at the first miss; e.g. if both crystal_level and text_room_name
    // were absent, the message would name crystal_level, the fourth ID checked, and text_room_name
    // would never be searched.
    missingId: {
      id = R.id.activity_tag;
      TextView activityTag = ViewFinder.findChildViewById(rootView, id);
      if (activityTag == null) {
        break missingId;
      }

      id = R.id.chat_room_avatar;
      ShapeableImageView chatRoomAvatar = ViewFinder.findChildViewById(rootView, id);
      if (chatRoomAvatar == null) {
        break missingId;
      }

      id = R.id.chat_room_online;
      TextView chatRoomOnline = ViewFinder.findChildViewById(rootView, id);
      if (chatRoomOnline == null) {
        break missingId;
      }

      id = R.id.crystal_level;
      TextView crystalLevel = ViewFinder.findChildViewById(rootView, id);
      if (crystalLevel == null) {
        break missingId;
      }

      id = R.id.icon_room_tag;
      AppCompatImageView iconRoomTag = ViewFinder.findChildViewById(rootView, id);
      if (iconRoomTag == null) {
        break missingId;
      }

      id = R.id.image_create;
      ImageView imageCreate = ViewFinder.findChildViewById(rootView, id);
      if (imageCreate == null) {
        break missingId;
      }

      id = R.id.image_recently_delete;
      ImageView imageRecentlyDelete = ViewFinder.findChildViewById(rootView, id);
      if (imageRecentlyDelete == null) {
        break missingId;
      }

      id = R.id.image_room_type;
      ImageView imageRoomType = ViewFinder.findChildViewById(rootView, id);
      if (imageRoomType == null) {
        break missingId;
      }

      id = R.id.recycler_room_online;
      RecyclerView recyclerRoomOnline = ViewFinder.findChildViewById(rootView, id);
      if (recyclerRoomOnline == null) {
        break missingId;
      }

      id = R.id.text_mine_online;
      TextView textMineOnline = ViewFinder.findChildViewById(rootView, id);
      if (textMineOnline == null) {
        break missingId;
      }

      id = R.id.text_online_num;
      RTextView textOnlineNum = ViewFinder.findChildViewById(rootView, id);
      if (textOnlineNum == null) {
        break missingId;
      }

      id = R.id.text_room_description;
      TextView textRoomDescription = ViewFinder.findChildViewById(rootView, id);
      if (textRoomDescription == null) {
        break missingId;
      }

      id = R.id.text_room_name;
      TextView textRoomName = ViewFinder.findChildViewById(rootView, id);
      if (textRoomName == null) {
        break missingId;
      }

      // Arguments follow the lookup order; the RConstraintLayout cast runs only after every child
      // is found, so a root of another type throws ClassCastException here.
      return new ItemMyRoomBinding((RConstraintLayout) rootView, activityTag, chatRoomAvatar,
          chatRoomOnline, crystalLevel, iconRoomTag, imageCreate, imageRecentlyDelete, imageRoomType,
          recyclerRoomOnline, textMineOnline, textOnlineNum, textRoomDescription, textRoomName);
    }
    // Reached only through a break; id holds the failed lookup, which getResourceName turns into
    // its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
