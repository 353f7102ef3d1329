/*
 * Wraps one inflated item_mall_special layout and gives typed references to six child views plus
 * its root, a RatioConstraintLayout. Either inflate overload builds the view tree and passes it to
 * bind. bind looks up each child by id through ViewFinder and builds the binding only when every
 * lookup succeeds; otherwise it throws a NullPointerException naming the first absent id. The
 * fields are final and set once, so a binding stays tied to the views it was built from.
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

public final class ItemMallSpecialBinding implements ViewBinding {
  @NonNull
  private final RatioConstraintLayout rootView;

  @NonNull
  public final ImageView cardBg;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of searching
   * for an id.
   */
  @NonNull
  public final RatioConstraintLayout rlView;

  @NonNull
  public final View selectBg;

  @NonNull
  public final ImageView tagNew;

  private ItemMallSpecialBinding(@NonNull RatioConstraintLayout rootView,
      @NonNull ImageView cardBg, @NonNull ImageView image, @NonNull TextView name,
      @NonNull TextView price, @NonNull RatioConstraintLayout rlView, @NonNull View selectBg,
      @NonNull ImageView tagNew) {
    this.rootView = rootView;
    this.cardBg = cardBg;
    this.image = image;
    this.name = name;
    this.price = price;
    this.rlView = rlView;
    this.selectBg = selectBg;
    this.tagNew = tagNew;
  }

  @Override
  @NonNull
  public RatioConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params, and the
    // view is added by hand below instead. When attachToParent is true the parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.item_mall_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallSpecialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order: card_bg, image, name, price, select_bg, tag_new. So if both
    // name and tag_new are missing, only name is reported.
    missingId: {
      id = R.id.card_bg;
      ImageView cardBg = ViewFinder.findChildView(rootView, R.id.card_bg);
      if (cardBg == null) {
        break missingId;
      }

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

      id = R.id.price;
      TextView price = ViewFinder.findChildView(rootView, R.id.price);
      if (price == null) {
        break missingId;
      }

      // No lookup guards this cast, so a root that is not a RatioConstraintLayout fails here with
      // ClassCastException rather than with the missing-view message.
      RatioConstraintLayout rlView = (RatioConstraintLayout) rootView;

      id = R.id.select_bg;
      View selectBg = ViewFinder.findChildView(rootView, R.id.select_bg);
      if (selectBg == null) {
        break missingId;
      }

      id = R.id.tag_new;
      ImageView tagNew = ViewFinder.findChildView(rootView, R.id.tag_new);
      if (tagNew == null) {
        break missingId;
      }

      return new ItemMallSpecialBinding((RatioConstraintLayout) rootView, cardBg, image, name,
          price, rlView, selectBg, tagNew);
    }
    // Control reaches this line only through a break, so id holds the last id tried, which is the
    // one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
