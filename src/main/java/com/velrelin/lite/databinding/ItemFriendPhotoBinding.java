/*
 * Binds the item_friend_photo layout. It exposes the FrameLayout root, the photo ImageView and the
 * RatioRelativeLayout container with id rl_photo. inflate creates the tree and passes it to bind,
 * which resolves both children by id in a fixed order. The first id it cannot find is reported in
 * a NullPointerException.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.lorvofen.lib.widget.ratioview.RatioRelativeLayout;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class ItemFriendPhotoBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView photo;

  public final RatioRelativeLayout rlPhoto;

  private ItemFriendPhotoBinding(FrameLayout rootView, ImageView photo,
      RatioRelativeLayout rlPhoto) {
    this.rootView = rootView;
    this.photo = photo;
    this.rlPhoto = rlPhoto;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemFriendPhotoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFriendPhotoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching happens through addView
    // below.
    View root = inflater.inflate(R.layout.item_friend_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFriendPhotoBinding bind(View rootView) {
    // The id of the first missing child view is kept for the error message.
    int id;
    missingId: {
      // photo is checked before rl_photo, so when both are absent the error names photo.
      id = R.id.photo;
      ImageView photo = (ImageView) ViewFinder.findChildView(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.rl_photo;
      // The view with this id must be a RatioRelativeLayout, or the cast throws
      // ClassCastException.
      RatioRelativeLayout rlPhoto = (RatioRelativeLayout) ViewFinder.findChildView(rootView, id);
      if (rlPhoto == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ItemFriendPhotoBinding((FrameLayout) rootView, photo, rlPhoto);
    }
    // The resource name of the first missing id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
