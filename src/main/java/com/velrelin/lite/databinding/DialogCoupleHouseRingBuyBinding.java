/*
 * Holds the views of the couple house ring purchase dialog for view binding. It has nine public
 * fields: an SVGA image view, two container Views and six TextViews, including price. inflate
 * creates R.layout.dialog_couple_house_ring_buy. bind resolves the nine children in declaration
 * order, stops at the first one that is absent and reports its id. It repeats the lookups of the
 * ring info binding and adds price.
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
import androidx.viewbinding.ViewBindings;
import com.velrelin.lite.R;

public final class DialogCoupleHouseRingBuyBinding implements ViewBinding {
  /**
   * Returned only through getRoot; unlike the children, the root is not a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnWear;

  /**
   * Typed as the SVGA library's image view so callers can use its methods without a cast.
   */
  @NonNull
  public final com.opensource.svgaplayer.SVGAImageView imageRing;

  @NonNull
  public final View layoutInfo;

  @NonNull
  public final View layoutRing;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final TextView textInfoOwnerNum;

  @NonNull
  public final TextView textInfoPoint;

  @NonNull
  public final TextView textRing;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogCoupleHouseRingBuyBinding(@NonNull LinearLayout rootView, @NonNull TextView btnWear, @NonNull com.opensource.svgaplayer.SVGAImageView imageRing, @NonNull View layoutInfo, @NonNull View layoutRing, @NonNull TextView price, @NonNull TextView textInfo, @NonNull TextView textInfoOwnerNum, @NonNull TextView textInfoPoint, @NonNull TextView textRing) {
    this.rootView = rootView;
    this.btnWear = btnWear;
    this.imageRing = imageRing;
    this.layoutInfo = layoutInfo;
    this.layoutRing = layoutRing;
    this.price = price;
    this.textInfo = textInfo;
    this.textInfoOwnerNum = textInfoOwnerNum;
    this.textInfoPoint = textInfoPoint;
    this.textRing = textRing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoupleHouseRingBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoupleHouseRingBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to inflate even though the view is not attached, so the root gets
    // layout params generated by that parent.
    View root = inflater.inflate(R.layout.dialog_couple_house_ring_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoupleHouseRingBuyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_wear;
      TextView btnWear = ViewBindings.findChildViewById(rootView, id);
      if (btnWear == null) {
        break missingId;
      }

      id = R.id.image_ring;
      // If a view with this id has another class, the assignment fails with ClassCastException
      // before the null check runs.
      com.opensource.svgaplayer.SVGAImageView imageRing = ViewBindings.findChildViewById(rootView, id);
      if (imageRing == null) {
        break missingId;
      }

      id = R.id.layout_info;
      View layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layout_ring;
      View layoutRing = ViewBindings.findChildViewById(rootView, id);
      if (layoutRing == null) {
        break missingId;
      }

      id = R.id.price;
      // price is the only lookup here that the ring info binding does not make.
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.text_info;
      TextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.text_info_owner_num;
      TextView textInfoOwnerNum = ViewBindings.findChildViewById(rootView, id);
      if (textInfoOwnerNum == null) {
        break missingId;
      }

      id = R.id.text_info_point;
      TextView textInfoPoint = ViewBindings.findChildViewById(rootView, id);
      if (textInfoPoint == null) {
        break missingId;
      }

      id = R.id.text_ring;
      TextView textRing = ViewBindings.findChildViewById(rootView, id);
      if (textRing == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. The compiler checks only
      // types, and with six TextView parameters, swapping two of them would still compile.
      return new DialogCoupleHouseRingBuyBinding((LinearLayout) rootView, btnWear, imageRing, layoutInfo, layoutRing, price, textInfo, textInfoOwnerNum, textInfoPoint, textRing);
    }
    // id holds whichever lookup failed last, for example R.id.price when only the price view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
