/*
 * View binding for item_mall_headwear. It holds a LinearLayout root with a static image, an
 * SVGAImageView for animated headwear, a test view, a price text and a new tag. bind resolves all
 * five children by id in order and fails on the first missing one, and both inflate overloads
 * route through it.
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
import com.opensource.svgaplayer.SVGAImageView;
import com.velrelin.lite.R;

public final class ItemMallHeadwearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headwearImg;

  @NonNull
  public final SVGAImageView headwearSvga;

  @NonNull
  public final View headwearTest;

  @NonNull
  public final TextView price;

  @NonNull
  public final View tagNew;

  private ItemMallHeadwearBinding(@NonNull LinearLayout rootView, @NonNull ImageView headwearImg, @NonNull SVGAImageView headwearSvga, @NonNull View headwearTest, @NonNull TextView price, @NonNull View tagNew) {
    this.rootView = rootView;
    this.headwearImg = headwearImg;
    this.headwearSvga = headwearSvga;
    this.headwearTest = headwearTest;
    this.price = price;
    this.tagNew = tagNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallHeadwearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallHeadwearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred: passing false keeps parent's layout params without attaching. addView
    // runs only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_mall_headwear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallHeadwearBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left by a break on the first null lookup, which leaves id set to that
    // child. For example, a layout without headwear_svga stops at the second lookup.
    missingId: {
      id = R.id.headwear_img;
      ImageView headwearImg = ViewBindings.findChildViewById(rootView, id);
      if (headwearImg == null) {
        break missingId;
      }

      id = R.id.headwear_svga;
      // findChildViewById is generic, so a view with this id but another class fails here with
      // ClassCastException rather than the missing-id error.
      SVGAImageView headwearSvga = ViewBindings.findChildViewById(rootView, id);
      if (headwearSvga == null) {
        break missingId;
      }

      id = R.id.headwear_test;
      View headwearTest = ViewBindings.findChildViewById(rootView, id);
      if (headwearTest == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tag_new;
      View tagNew = ViewBindings.findChildViewById(rootView, id);
      if (tagNew == null) {
        break missingId;
      }

      return new ItemMallHeadwearBinding((LinearLayout) rootView, headwearImg, headwearSvga, headwearTest, price, tagNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
