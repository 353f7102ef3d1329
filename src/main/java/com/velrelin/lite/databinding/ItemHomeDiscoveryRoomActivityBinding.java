/*
 * Wraps the item_home_discovery_room_activity layout, whose root must be a ConstraintLayout, and
 * holds its five child views as final fields. inflate creates the layout without attaching it,
 * adds it to the parent only when asked, and then calls bind. bind looks up each child by id
 * through ViewFinder. At the first null result it leaves the labeled block and throws a
 * NullPointerException naming that id. A binding object is therefore built only when all five
 * children were found.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class ItemHomeDiscoveryRoomActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView activityImage;

  @NonNull
  public final TextView activitySubscribeNum;

  @NonNull
  public final TextView activityTitle;

  @NonNull
  public final ImageView bgLiveImage;

  @NonNull
  public final TextView hotNum;

  private ItemHomeDiscoveryRoomActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView activityImage, @NonNull TextView activitySubscribeNum,
      @NonNull TextView activityTitle, @NonNull ImageView bgLiveImage, @NonNull TextView hotNum) {
    this.rootView = rootView;
    this.activityImage = activityImage;
    this.activitySubscribeNum = activitySubscribeNum;
    this.activityTitle = activityTitle;
    this.bgLiveImage = bgLiveImage;
    this.hotNum = hotNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDiscoveryRoomActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDiscoveryRoomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false and addView runs separately, so bind always receives the
    // layout's own root rather than the parent. When attachToParent is true, parent has to be
    // non-null.
    View root = inflater.inflate(R.layout.item_home_discovery_room_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDiscoveryRoomActivityBinding bind(@NonNull View rootView) {
    // id always holds the id tried last, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.activity_image;
      ShapeableImageView activityImage = ViewFinder.findView(rootView, id);
      if (activityImage == null) {
        break missingId;
      }

      id = R.id.activity_subscribe_num;
      TextView activitySubscribeNum = ViewFinder.findView(rootView, id);
      if (activitySubscribeNum == null) {
        break missingId;
      }

      id = R.id.activity_title;
      TextView activityTitle = ViewFinder.findView(rootView, id);
      if (activityTitle == null) {
        break missingId;
      }

      id = R.id.bg_live_image;
      ImageView bgLiveImage = ViewFinder.findView(rootView, id);
      if (bgLiveImage == null) {
        break missingId;
      }

      // Lookups run in a fixed order. If several views are missing, only the first of them is
      // reported.
      id = R.id.hot_num;
      TextView hotNum = ViewFinder.findView(rootView, id);
      if (hotNum == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; binding any other kind of view fails here with
      // a ClassCastException.
      return new ItemHomeDiscoveryRoomActivityBinding((ConstraintLayout) rootView, activityImage,
          activitySubscribeNum, activityTitle, bgLiveImage, hotNum);
    }
    // getResourceName turns the numeric id into a readable name, so a missing title produces a
    // message ending in id/activity_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
