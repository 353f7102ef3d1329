/*
 * Gives typed access to one item_medal_wall view under a ConstraintLayout root: an image, a text
 * label and a CommonButton. Both inflate overloads create the tree and pass it to bind; the
 * three-argument one may first add the tree to a parent. bind requires all three ids to be found
 * through ViewFinder and throws a NullPointerException naming the first one that is not. A
 * returned binding therefore always has every field set.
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

import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class ItemMedalWallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final CommonButton receiverTag;

  private ItemMedalWallBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull TextView name, @NonNull CommonButton receiverTag) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
    this.receiverTag = receiverTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedalWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedalWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached. If attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_medal_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedalWallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Ids are checked in the order image, name, receiver_tag. The id variable is set before each
    // lookup so the message after the block names the one that failed.
    missingId: {
      id = R.id.image;
      ImageView image = ViewFinder.findChildView(rootView, R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewFinder.findChildView(rootView, R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.receiver_tag;
      CommonButton receiverTag = ViewFinder.findChildView(rootView, R.id.receiver_tag);
      if (receiverTag == null) {
        break missingId;
      }

      // The ConstraintLayout cast is applied only once all three children are found.
      return new ItemMedalWallBinding((ConstraintLayout) rootView, image, name, receiverTag);
    }
    // For example, a layout lacking receiver_tag reaches this line with id equal to
    // R.id.receiver_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
