/*
 * Binds layout_home_header, a FrameLayout holding a Banner with id home_recommend_banner and an
 * ImageView with id mIvSkinBg. The inflate overloads create the view tree and forward it to bind.
 * bind looks up the two children in order and either returns a binding holding both or throws
 * naming the absent id.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;
import com.youth.banner.Banner;

import views.ViewFinder;

public final class LayoutHomeHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner homeRecommendBanner;

  @NonNull
  public final ImageView mIvSkinBg;

  private LayoutHomeHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull Banner homeRecommendBanner, @NonNull ImageView mIvSkinBg) {
    this.rootView = rootView;
    this.homeRecommendBanner = homeRecommendBanner;
    this.mIvSkinBg = mIvSkinBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches only on request; attachToParent true requires a non-null
   * parent, or addView fails.
   */
  @NonNull
  public static LayoutHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeHeaderBinding bind(@NonNull View rootView) {
    // The banner is looked up first, then the image. If both are missing, the message names
    // home_recommend_banner, because the break fires before id changes again.
    int id;
    missingId: {
      id = R.id.home_recommend_banner;
      Banner homeRecommendBanner = (Banner) ViewFinder.findChildViewById(rootView, id);
      if (homeRecommendBanner == null) {
        break missingId;
      }

      id = R.id.mIvSkinBg;
      ImageView mIvSkinBg = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (mIvSkinBg == null) {
        break missingId;
      }

      // Requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new LayoutHomeHeaderBinding((FrameLayout) rootView, homeRecommendBanner, mIvSkinBg);
    }
    // getResourceName gives the package:type/entry form of the id for a readable failure message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
