/*
 * Holds typed references into one inflated item_medal_level view with a LinearLayout root: two
 * images and a CommonButton. inflate builds the tree, attaches it to the parent only when asked,
 * and passes it to bind. bind searches the root for each id through ViewFinder and returns a
 * binding only when all three are present. Otherwise it throws a NullPointerException whose
 * message is the resource name of the first missing id.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class ItemMedalLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView medalLevel;

  @NonNull
  public final CommonButton medalReceiveTag;

  private ItemMedalLevelBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView medalLevel, @NonNull CommonButton medalReceiveTag) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.medalLevel = medalLevel;
    this.medalReceiveTag = medalReceiveTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedalLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedalLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params, and attaching happens separately. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_medal_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedalLevelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Ids are checked in the order arrow, medal_level, medal_receive_tag. If medal_level and
    // medal_receive_tag are both absent, the message names medal_level.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewFinder.findChildView(rootView, R.id.arrow);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.medal_level;
      ImageView medalLevel = ViewFinder.findChildView(rootView, R.id.medal_level);
      if (medalLevel == null) {
        break missingId;
      }

      id = R.id.medal_receive_tag;
      CommonButton medalReceiveTag = ViewFinder.findChildView(rootView, R.id.medal_receive_tag);
      if (medalReceiveTag == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after every child is found; a root of another type then
      // throws ClassCastException.
      return new ItemMedalLevelBinding((LinearLayout) rootView, arrow, medalLevel, medalReceiveTag);
    }
    // When control breaks out, id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
