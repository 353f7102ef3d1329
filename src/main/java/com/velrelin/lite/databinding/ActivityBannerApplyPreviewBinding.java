/*
 * View binding for the activity_banner_apply_preview layout, whose root must be a LinearLayout
 * with one required child, a rounded image view. inflate builds the hierarchy and passes it to
 * bind. bind looks up the image and either wraps both views or throws with the missing id's
 * resource name.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.liaoba.view.common.wedget.RoundRectImageView;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class ActivityBannerApplyPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundRectImageView imageBanner;

  private ActivityBannerApplyPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull RoundRectImageView imageBanner) {
    this.rootView = rootView;
    this.imageBanner = imageBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBannerApplyPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBannerApplyPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent only provides layout parameters; a requested
    // attach is then done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_banner_apply_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBannerApplyPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup result leaves the block via break, skipping the return and reaching the throw
    // with id still set to R.id.image_banner.
    missingId: {
      id = R.id.image_banner;
      RoundRectImageView imageBanner = ViewFinder.findChildView(rootView, id);
      if (imageBanner == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
      return new ActivityBannerApplyPreviewBinding((LinearLayout) rootView, imageBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is named by its full resource name in a NullPointerException, so no partly
    // built binding escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
