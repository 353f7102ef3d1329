/*
 * Wraps the banner layout, whose root CardView holds a Banner. inflate inflates detached, attaches
 * to the parent if asked, and then calls bind. bind returns the binding or throws when home_banner
 * is missing.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;
import com.youth.banner.Banner;

import views.ViewFinder;

public final class ViewBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvBanner;

  @NonNull
  public final Banner homeBanner;

  private ViewBannerBinding(@NonNull CardView rootView, @NonNull CardView cvBanner,
      @NonNull Banner homeBanner) {
    this.rootView = rootView;
    this.cvBanner = cvBanner;
    this.homeBanner = homeBanner;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBannerBinding bind(@NonNull View rootView) {
    // cvBanner is the root view itself rather than a child, so a root that is not a CardView fails
    // at this cast before any lookup.
    CardView cvBanner = (CardView) rootView;

    int id;
    missingId: {
      // This is the only lookup, so a failure always reports home_banner.
      id = R.id.home_banner;
      Banner homeBanner = (Banner) ViewFinder.findChildViewById(rootView, id);
      if (homeBanner == null) {
        break missingId;
      }

      // rootView and cvBanner refer to the same CardView object.
      return new ViewBannerBinding((CardView) rootView, cvBanner, homeBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
