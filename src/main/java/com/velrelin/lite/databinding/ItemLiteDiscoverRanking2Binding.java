/*
 * Binds item_lite_discover_ranking2, a ConstraintLayout root holding one Banner view. inflate
 * builds the view tree and hands its root to bind, which looks up the banner by ID. bind either
 * returns the holder or throws a NullPointerException before any holder exists, so a returned
 * binding always has a banner.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;
import com.youth.banner.Banner;

import views.ViewFinder;

public final class ItemLiteDiscoverRanking2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerRank;

  private ItemLiteDiscoverRanking2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Banner bannerRank) {
    this.rootView = rootView;
    this.bannerRank = bannerRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiteDiscoverRanking2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiteDiscoverRanking2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView rather than the inflater, so true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_lite_discover_ranking2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiteDiscoverRanking2Binding bind(@NonNull View rootView) {
    // A null result means banner_rank is absent. The message gives its resource name, such as
    // "com.velrelin.lite:id/banner_rank".
    Banner bannerRank = ViewFinder.find(rootView, R.id.banner_rank);
    if (bannerRank == null) {
      String missingId = rootView.getResources().getResourceName(R.id.banner_rank);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Reached only with a non-null banner. The cast fails unless the root is a ConstraintLayout.
    return new ItemLiteDiscoverRanking2Binding((ConstraintLayout) rootView, bannerRank);
  }
}
