/*
 * Finds and holds fifteen child views of an item whose root is a RelativeLayout. Both inflate
 * overloads reach bind, which looks each child up in a fixed order. It builds the binding only
 * after every lookup has succeeded. The first failed lookup stops the search and is reported as a
 * NullPointerException. All fields are final and are set once in the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class ItemHomeMineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activityTag;

  @NonNull
  public final ImageView chatRoomAvatar;

  @NonNull
  public final TextView chatRoomOnline;

  @NonNull
  public final TextView crystalLevel;

  @NonNull
  public final ImageView iconRoomCert;

  @NonNull
  public final ImageView imageCreate;

  @NonNull
  public final ImageView imageRecentlyDelete;

  @NonNull
  public final ImageView imageRoomType;

  @NonNull
  public final ImageView isLock;

  @NonNull
  public final LinearLayout llOnline;

  /**
   * Found like any other child; this binding sets neither its adapter nor its layout manager.
   */
  @NonNull
  public final RecyclerView recyclerRoomOnline;

  @NonNull
  public final RelativeLayout rlRoomAvatar;

  @NonNull
  public final TextView textOnlineNum;

  @NonNull
  public final TextView textRoomDescription;

  @NonNull
  public final TextView textRoomName;

  /**
   * Private: instances come only from bind, after every view has been found, so no field is ever
   * null.
   */
  private ItemHomeMineBinding(@NonNull RelativeLayout rootView, @NonNull TextView activityTag,
      @NonNull ImageView chatRoomAvatar, @NonNull TextView chatRoomOnline,
      @NonNull TextView crystalLevel, @NonNull ImageView iconRoomCert, @NonNull ImageView imageCreate,
      @NonNull ImageView imageRecentlyDelete, @NonNull ImageView imageRoomType,
      @NonNull ImageView isLock, @NonNull LinearLayout llOnline,
      @NonNull RecyclerView recyclerRoomOnline, @NonNull RelativeLayout rlRoomAvatar,
      @NonNull TextView textOnlineNum, @NonNull TextView textRoomDescription,
      @NonNull TextView textRoomName) {
    this.rootView = rootView;
    this.activityTag = activityTag;
    this.chatRoomAvatar = chatRoomAvatar;
    this.chatRoomOnline = chatRoomOnline;
    this.crystalLevel = crystalLevel;
    this.iconRoomCert = iconRoomCert;
    this.imageCreate = imageCreate;
    this.imageRecentlyDelete = imageRecentlyDelete;
    this.imageRoomType = imageRoomType;
    this.isLock = isLock;
    this.llOnline = llOnline;
    this.recyclerRoomOnline = recyclerRoomOnline;
    this.rlRoomAvatar = rlRoomAvatar;
    this.textOnlineNum = textOnlineNum;
    this.textRoomDescription = textRoomDescription;
    this.textRoomName = textRoomName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root; no lookup or inflation happens here.
    return rootView;
  }

  @NonNull
  public static ItemHomeMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the attach flag is applied by addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_home_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws if the inflated layout lacks any required child.
    return bind(root);
  }

  @NonNull
  public static ItemHomeMineBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first in this
      // order is named.
      id = R.id.activity_tag;
      TextView activityTag = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (activityTag == null) {
        break missingId;
      }

      id = R.id.chat_room_avatar;
      ImageView chatRoomAvatar = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (chatRoomAvatar == null) {
        break missingId;
      }

      id = R.id.chat_room_online;
      TextView chatRoomOnline = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (chatRoomOnline == null) {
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

      id = R.id.is_lock;
      ImageView isLock = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (isLock == null) {
        break missingId;
      }

      id = R.id.ll_online;
      // Each result is cast to the expected type; a view with this ID but another type fails with
      // a ClassCastException instead of the missing-view error.
      LinearLayout llOnline = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (llOnline == null) {
        break missingId;
      }

      id = R.id.recycler_room_online;
      RecyclerView recyclerRoomOnline = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recyclerRoomOnline == null) {
        break missingId;
      }

      id = R.id.rl_room_avatar;
      RelativeLayout rlRoomAvatar = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (rlRoomAvatar == null) {
        break missingId;
      }

      id = R.id.text_online_num;
      TextView textOnlineNum = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (textOnlineNum == null) {
        break missingId;
      }

      id = R.id.text_room_description;
      TextView textRoomDescription = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (textRoomDescription == null) {
        break missingId;
      }

      id = R.id.text_room_name;
      // The last lookup; its failure also breaks out before any binding is built.
      TextView textRoomName = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (textRoomName == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeeded; the root cast assumes the layout's root
      // is a RelativeLayout.
      return new ItemHomeMineBinding((RelativeLayout) rootView, activityTag, chatRoomAvatar,
          chatRoomOnline, crystalLevel, iconRoomCert, imageCreate, imageRecentlyDelete, imageRoomType,
          isLock, llOnline, recyclerRoomOnline, rlRoomAvatar, textOnlineNum, textRoomDescription,
          textRoomName);
    }
    // Example: if rl_room_avatar is the first absent view, the break at its check leaves id equal
    // to R.id.rl_room_avatar, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so callers catching other exception types
    // will not see it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
