/*
 * Binds the item_mine_recently_room layout, a ConstraintLayout root with a country image, a room
 * image and two text views. Either inflate overload produces the tree and passes it to bind, which
 * casts the root, then looks up the four children in a fixed order. The first lookup that returns
 * null ends the search, and its ID is reported in a NullPointerException; otherwise the
 * constructor stores every reference once for the holder's lifetime.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class ItemMineRecentlyRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView; it is not searched for by ID.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView imageCountry;

  @NonNull
  public final ShapeableImageView ivRecentlyRoom;

  @NonNull
  public final TextView textRoomOnline;

  @NonNull
  public final AppCompatTextView tvRecentlyRoomName;

  private ItemMineRecentlyRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView imageCountry,
      @NonNull ShapeableImageView ivRecentlyRoom, @NonNull TextView textRoomOnline,
      @NonNull AppCompatTextView tvRecentlyRoomName) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.imageCountry = imageCountry;
    this.ivRecentlyRoom = ivRecentlyRoom;
    this.textRoomOnline = textRoomOnline;
    this.tvRecentlyRoomName = tvRecentlyRoomName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineRecentlyRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineRecentlyRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added to the parent separately,
    // which requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_mine_recently_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineRecentlyRoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root that is not a ConstraintLayout fails before any child is
      // looked up.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Lookups run image_country, iv_recently_room, text_room_online, tv_recently_room_name; if
      // the last two were both absent, the message would name text_room_online because it is
      // checked first.
      id = R.id.image_country;
      ImageView imageCountry = ViewFinder.findChildViewById(rootView, id);
      if (imageCountry == null) {
        break missingId;
      }

      id = R.id.iv_recently_room;
      ShapeableImageView ivRecentlyRoom = ViewFinder.findChildViewById(rootView, id);
      if (ivRecentlyRoom == null) {
        break missingId;
      }

      id = R.id.text_room_online;
      TextView textRoomOnline = ViewFinder.findChildViewById(rootView, id);
      if (textRoomOnline == null) {
        break missingId;
      }

      id = R.id.tv_recently_room_name;
      AppCompatTextView tvRecentlyRoomName = ViewFinder.findChildViewById(rootView, id);
      if (tvRecentlyRoomName == null) {
        break missingId;
      }

      return new ItemMineRecentlyRoomBinding((ConstraintLayout) rootView, clRoot, imageCountry,
          ivRecentlyRoom, textRoomOnline, tvRecentlyRoomName);
    }
    // Only a break reaches this point, and id then holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
