/*
 * Gives typed access to seven child views of the item_room_pk_support layout and its
 * ConstraintLayout root. inflate builds the tree and calls bind, which looks up each required view
 * by id, throws at the first absent one, and otherwise creates the holder through the private
 * constructor.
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
import com.opensource.svgaplayer.SVGAImageView;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class ItemGaldeToSupportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageGold;

  @NonNull
  public final ImageView imageRank;

  @NonNull
  public final ShapeableImageView imageSupportAvatar;

  @NonNull
  public final SVGAImageView svgaGift;

  @NonNull
  public final TextView textRank;

  @NonNull
  public final TextView textSupportName;

  @NonNull
  public final TextView textSupportScore;

  /**
   * Private, so instances come only from bind, after all seven views have been found non-null.
   */
  private ItemGaldeToSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageGold, @NonNull ImageView imageRank,
      @NonNull ShapeableImageView imageSupportAvatar, @NonNull SVGAImageView svgaGift,
      @NonNull TextView textRank, @NonNull TextView textSupportName,
      @NonNull TextView textSupportScore) {
    this.rootView = rootView;
    this.imageGold = imageGold;
    this.imageRank = imageRank;
    this.imageSupportAvatar = imageSupportAvatar;
    this.svgaGift = svgaGift;
    this.textRank = textRank;
    this.textSupportName = textSupportName;
    this.textSupportScore = textSupportScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGaldeToSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGaldeToSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so inflate returns the item root and not parent. A
    // non-null parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.item_room_pk_support, parent, false);
    // attachToParent set to true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind then throws, the root stays added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemGaldeToSupportBinding bind(@NonNull View rootView) {
    // Reports the id of the first required view that is missing.
    int id;
    // The lookups run in declaration order, image_gold first and text_support_score last. id
    // always holds the id of the lookup being tried, so the break leaves the failing id behind for
    // the message.
    missingId: {
      id = R.id.image_gold;
      // A view found under this id but of another class throws a ClassCastException here instead
      // of being reported as missing.
      ImageView imageGold = ((ImageView) ViewFinder.findChildViewById(rootView, id));
      if (imageGold == null) {
        break missingId;
      }

      id = R.id.image_rank;
      ImageView imageRank = ((ImageView) ViewFinder.findChildViewById(rootView, id));
      if (imageRank == null) {
        break missingId;
      }

      id = R.id.image_support_avatar;
      ShapeableImageView imageSupportAvatar = ((ShapeableImageView) ViewFinder.findChildViewById(rootView, id));
      if (imageSupportAvatar == null) {
        break missingId;
      }

      id = R.id.svga_gift;
      SVGAImageView svgaGift = ((SVGAImageView) ViewFinder.findChildViewById(rootView, id));
      if (svgaGift == null) {
        break missingId;
      }

      id = R.id.text_rank;
      TextView textRank = ((TextView) ViewFinder.findChildViewById(rootView, id));
      if (textRank == null) {
        break missingId;
      }

      id = R.id.text_support_name;
      TextView textSupportName = ((TextView) ViewFinder.findChildViewById(rootView, id));
      if (textSupportName == null) {
        break missingId;
      }

      id = R.id.text_support_score;
      TextView textSupportScore = ((TextView) ViewFinder.findChildViewById(rootView, id));
      if (textSupportScore == null) {
        break missingId;
      }

      // Throws a ClassCastException if rootView is not a ConstraintLayout, even though all
      // children were found.
      return new ItemGaldeToSupportBinding((ConstraintLayout) rootView, imageGold, imageRank,
          imageSupportAvatar, svgaGift, textRank, textSupportName, textSupportScore);
    }
    // Only reached after a break; the message names the first absent view by its resource name.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
