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

import com.google.android.material.imageview.ShapeableImageView;
import com.ruffian.library.widget.RTextView;

import views.ViewFinder;
import com.velrelin.lite.R;

/**
 * Gives typed references to six child views of an item layout. inflate inflates
 * R.layout.item_room_pk_record and passes the root to bind. bind looks up each id in turn, from
 * fl_room_avatar to tv_time. The first lookup that returns null ends the search with a
 * NullPointerException carrying that view's resource name. Otherwise the binding is built with the
 * root cast to ConstraintLayout.
 */
public final class ItemGaldeToRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flRoomAvatar;

  @NonNull
  public final ShapeableImageView ivRoomAvatar;

  @NonNull
  public final RTextView tvIsFriend;

  @NonNull
  public final RTextView tvIsVictory;

  @NonNull
  public final AppCompatTextView tvRoomName;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ItemGaldeToRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flRoomAvatar, @NonNull ShapeableImageView ivRoomAvatar,
      @NonNull RTextView tvIsFriend, @NonNull RTextView tvIsVictory,
      @NonNull AppCompatTextView tvRoomName, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.flRoomAvatar = flRoomAvatar;
    this.ivRoomAvatar = ivRoomAvatar;
    this.tvIsFriend = tvIsFriend;
    this.tvIsVictory = tvIsVictory;
    this.tvRoomName = tvRoomName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the inflated item view itself, not a parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static ItemGaldeToRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGaldeToRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item root; the parent only shapes layout
    // params. When attachToParent is true, parent must be non-null, because addView is called on
    // it directly.
    View root = inflater.inflate(R.layout.item_room_pk_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGaldeToRecordBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it identifies the view that failed.
    int id;
    // Lookups run in declaration order and stop at the first missing view. If two are missing,
    // only the earlier one, such as fl_room_avatar before tv_time, is reported.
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

      id = R.id.tv_is_friend;
      RTextView tvIsFriend = (RTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvIsFriend == null) {
        break missingId;
      }

      id = R.id.tv_is_victory;
      RTextView tvIsVictory = (RTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvIsVictory == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      AppCompatTextView tvRoomName = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Requires the layout's root element to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new ItemGaldeToRecordBinding((ConstraintLayout) rootView, flRoomAvatar, ivRoomAvatar,
          tvIsFriend, tvIsVictory, tvRoomName, tvTime);
    }
    // Turns the numeric id into a readable "package:id/name" string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
