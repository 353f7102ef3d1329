/*
 * Gives typed access to item_transfer_banner, whose only bound child is a ShapeableImageView under
 * a ConstraintLayout root. inflate creates the view tree and passes it to bind, which returns a
 * binding only if that child is found and otherwise throws with the id's resource name.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.velrelin.lite.R;

import views.ViewFinder;

/**
 * Holds the root and the one banner image reference.
 */
public final class ItemTransferBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imageBanner;

  private ItemTransferBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imageBanner) {
    this.rootView = rootView;
    this.imageBanner = imageBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransferBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout parameters but attaches only when asked; attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_transfer_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferBannerBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the missing view.
    int id;
    missingId: {
      // Storing the id first lets the message name the banner image if the lookup fails.
      id = R.id.image_banner;
      ShapeableImageView imageBanner = (ShapeableImageView) ViewFinder.findChildView(rootView, id);
      if (imageBanner == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws.
      return new ItemTransferBannerBinding((ConstraintLayout) rootView, imageBanner);
    }
    // Reached only when the banner image was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
