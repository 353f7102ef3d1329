/*
 * Binds the discovery activity item layout and exposes its image, title, subscribe count, live
 * background and hot count views as final fields. Both inflate overloads inflate the layout and
 * hand the root to bind, which looks up the five required ids in order. The first id that is not
 * found is converted to its resource name and thrown as a NullPointerException, so a binding
 * exists only when all five views were found.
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

public final class ItemLiteDiscoveryActivityBinding implements ViewBinding {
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

  /**
   * Private; bind is the only caller, and it calls this only after all five lookups returned
   * views.
   */
  private ItemLiteDiscoveryActivityBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemLiteDiscoveryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiteDiscoveryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. The parent only supplies layout
    // params, and the addView below does the attaching, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_lite_discovery_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiteDiscoveryActivityBinding bind(@NonNull View rootView) {
    // Holds the last id tried; after a break, it is the id of the missing view.
    int id;
    missingId: {
      // This id is checked first, so a layout lacking both activity_image and hot_num reports
      // activity_image.
      id = R.id.activity_image;
      ShapeableImageView activityImage = ViewFinder.findChildViewById(rootView, id);
      if (activityImage == null) {
        break missingId;
      }

      id = R.id.activity_subscribe_num;
      TextView activitySubscribeNum = ViewFinder.findChildViewById(rootView, id);
      if (activitySubscribeNum == null) {
        break missingId;
      }

      id = R.id.activity_title;
      TextView activityTitle = ViewFinder.findChildViewById(rootView, id);
      if (activityTitle == null) {
        break missingId;
      }

      id = R.id.bg_live_image;
      ImageView bgLiveImage = ViewFinder.findChildViewById(rootView, id);
      if (bgLiveImage == null) {
        break missingId;
      }

      id = R.id.hot_num;
      TextView hotNum = ViewFinder.findChildViewById(rootView, id);
      if (hotNum == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new ItemLiteDiscoveryActivityBinding((ConstraintLayout) rootView, activityImage,
          activitySubscribeNum, activityTitle, bgLiveImage, hotNum);
    }
    // Turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
