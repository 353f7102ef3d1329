/*
 * Holds direct references to the views of the premium transfer item through view binding, with no
 * observable variables. inflate creates the layout, adds it to a parent if asked, and hands the
 * root to bind. bind looks up each required child by ID and builds the holder, reusing the root
 * itself as llItem. If a required child is absent, bind stops at that view and throws a
 * NullPointerException naming the missing resource.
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
import com.ruffian.library.widget.RTextView;
import com.velrelin.lite.R;

import views.ViewFinder;

/**
 * A view binding class for the layout {@code item_transfer_premium.xml}.
 */
public final class ItemTransferPremiumBinding implements ViewBinding {
  /**
   * The root view of this view binding class which is returned from {@link #getRoot()}.
   */
  @NonNull
  private final RatioConstraintLayout rootView;

  @NonNull
  public final ImageView imgSelected;

  /**
   * Refers to the same object as rootView, because bind casts the root instead of searching for a
   * child with this ID.
   */
  @NonNull
  public final RatioConstraintLayout llItem;

  @NonNull
  public final RTextView tvGold;

  @NonNull
  public final TextView tvMoney;

  private ItemTransferPremiumBinding(@NonNull RatioConstraintLayout rootView,
      @NonNull ImageView imgSelected, @NonNull RatioConstraintLayout llItem,
      @NonNull RTextView tvGold, @NonNull TextView tvMoney) {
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
  public static ItemTransferPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must place getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView returns the item root rather than the
    // parent. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_transfer_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferPremiumBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each lookup break out at the first missing view while id still holds
    // the ID that failed. For example, if tv_gold is absent, the block exits with id equal to
    // R.id.tv_gold.
    missingId: {
      id = R.id.img_selected;
      ImageView imgSelected = ViewFinder.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RatioConstraintLayout.
      RatioConstraintLayout llItem = (RatioConstraintLayout) rootView;

      id = R.id.tv_gold;
      RTextView tvGold = ViewFinder.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewFinder.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      return new ItemTransferPremiumBinding((RatioConstraintLayout) rootView, imgSelected, llItem,
          tvGold, tvMoney);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the exception
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
