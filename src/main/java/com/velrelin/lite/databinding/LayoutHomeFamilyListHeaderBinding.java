/*
 * Binds layout_home_family_list_header, a ConstraintLayout with a Banner, a LinearLayoutCompat and
 * an included v_banner layout. bind resolves the two direct views, then finds the included
 * layout's root by id and binds it with ViewBannerBinding. It stores that nested binding rather
 * than the raw view. As with the other children, a missing id aborts binding with an exception
 * that names it.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;
import com.youth.banner.Banner;

import views.ViewFinder;

public final class LayoutHomeFamilyListHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerTreasure;

  @NonNull
  public final LinearLayoutCompat clBannerTreasure;

  /**
   * Nested binding for the view with id v_banner, built in bind; the included layout's children
   * are reached through its fields.
   */
  @NonNull
  public final ViewBannerBinding vBanner;

  private LayoutHomeFamilyListHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner bannerTreasure, @NonNull LinearLayoutCompat clBannerTreasure,
      @NonNull ViewBannerBinding vBanner) {
    this.rootView = rootView;
    this.bannerTreasure = bannerTreasure;
    this.clBannerTreasure = clBannerTreasure;
    this.vBanner = vBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeFamilyListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeFamilyListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_family_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeFamilyListHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and a null result at any step breaks here with id still set to
    // that step's resource id.
    missingId: {
      id = R.id.banner_treasure;
      Banner bannerTreasure = (Banner) ViewFinder.findChildViewById(rootView, id);
      if (bannerTreasure == null) {
        break missingId;
      }

      id = R.id.cl_banner_treasure;
      LinearLayoutCompat clBannerTreasure =
          (LinearLayoutCompat) ViewFinder.findChildViewById(rootView, id);
      if (clBannerTreasure == null) {
        break missingId;
      }

      id = R.id.v_banner;
      // Fetched as a plain View with no cast, since it is handed straight to
      // ViewBannerBinding.bind instead of being stored.
      View vBanner = ViewFinder.findChildViewById(rootView, id);
      if (vBanner == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a non-null view.
      ViewBannerBinding binding_vBanner = ViewBannerBinding.bind(vBanner);

      // The root cast requires a ConstraintLayout at the top of the layout.
      return new LayoutHomeFamilyListHeaderBinding((ConstraintLayout) rootView, bannerTreasure,
          clBannerTreasure, binding_vBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
