/*
 * Gives typed access to the views of item_transfer_account_amount, an amount option with a
 * selection image and two text fields. inflate creates the layout and passes its root to bind.
 * bind looks up each required child by id and throws if one is absent, so a returned binding has
 * every field filled. The root itself serves as both rootView and llItem.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.lib.widget.ratioview.RatioConstraintLayout;
import com.velrelin.lite.R;

import views.ViewFinder;

/**
 * Holds one inflated layout; it keeps no state beyond the view references.
 */
public final class ItemTransferAccountAmountBinding implements ViewBinding {
  @NonNull
  private final RatioConstraintLayout rootView;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final RatioConstraintLayout llItem;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvMoney;

  private ItemTransferAccountAmountBinding(@NonNull RatioConstraintLayout rootView,
      @NonNull ImageView imgSelected, @NonNull RatioConstraintLayout llItem,
      @NonNull TextView tvGold, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.imgSelected = imgSelected;
    this.llItem = llItem;
    this.tvGold = tvGold;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public RatioConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransferAccountAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferAccountAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps the parent's layout
    // parameters. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_transfer_account_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferAccountAmountBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // id is set before each lookup so that the code after the block can name the view that was
    // missing.
    missingId: {
      id = R.id.img_selected;
      ImageView imgSelected = (ImageView) ViewFinder.findChildView(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      // llItem is the root view itself, so it is cast, not searched for; a root of another type
      // throws ClassCastException.
      RatioConstraintLayout llItem = (RatioConstraintLayout) rootView;

      id = R.id.tv_gold;
      TextView tvGold = (TextView) ViewFinder.findChildView(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) ViewFinder.findChildView(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null.
      return new ItemTransferAccountAmountBinding((RatioConstraintLayout) rootView, imgSelected,
          llItem, tvGold, tvMoney);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
