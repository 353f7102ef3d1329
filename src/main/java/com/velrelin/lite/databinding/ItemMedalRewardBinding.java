/*
 * Binds one item_medal_reward view, a LinearLayout holding an image and a text label, to typed
 * fields. Inflation hands the new tree to bind. bind looks up img and then tv_value through
 * ViewFinder, and builds the binding only if both are found. Otherwise it throws a
 * NullPointerException with the missing id's resource name.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class ItemMedalRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvValue;

  private ItemMedalRewardBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.img = img;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedalRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedalRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached still lets parent provide layout params. The addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_medal_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedalRewardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If img and tv_value are both absent, only img is reported, because the first failed lookup
    // breaks out.
    missingId: {
      id = R.id.img;
      ImageView img = ViewFinder.findChildView(rootView, R.id.img);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewFinder.findChildView(rootView, R.id.tv_value);
      if (tvValue == null) {
        break missingId;
      }

      // The LinearLayout cast comes after the lookups, so a root of another type passes the id
      // checks and then throws ClassCastException.
      return new ItemMedalRewardBinding((LinearLayout) rootView, img, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
