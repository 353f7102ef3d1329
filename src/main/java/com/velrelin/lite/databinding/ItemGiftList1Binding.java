/*
 * Binds a gift-list row holding a RatioImageView banner and a plain View named line. bind requires
 * both ids and throws with the first missing one's resource name. The inflate overloads inflate
 * item_gift_list_1 and hand the root to bind.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class ItemGiftList1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatioImageView imgBanner;

  @NonNull
  public final View line;

  private ItemGiftList1Binding(@NonNull LinearLayout rootView, @NonNull RatioImageView imgBanner,
      @NonNull View line) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftList1Binding bind(@NonNull View rootView) {
    // Holds the id most recently checked, so the throw below can name it.
    int id;
    missingId: {
      id = R.id.img_banner;
      RatioImageView imgBanner = (RatioImageView) ViewFinder.find(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.line;
      // Kept as a plain View with no cast, so any view type carrying this id is accepted.
      View line = ViewFinder.find(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Both lookups succeeded. The root must be a LinearLayout for this cast to pass.
      return new ItemGiftList1Binding((LinearLayout) rootView, imgBanner, line);
    }
    // Reached only by a break out of the block. The id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemGiftList1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which returns a detached row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftList1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params only. The root is added to the parent only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_gift_list_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
