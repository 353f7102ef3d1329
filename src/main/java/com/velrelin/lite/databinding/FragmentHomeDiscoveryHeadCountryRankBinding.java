/*
 * Binds the fragment_home_discovery_head_country_rank layout to typed fields. Its ConstraintLayout
 * root holds a country flag, a rank label, an avatar row and three avatar images. Both inflate
 * overloads inflate detached, optionally add the root to the parent and call bind. bind resolves
 * six children by ID in field order and throws a NullPointerException naming the first one that
 * comes back null. It treats the root itself as layoutCountryRank.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class FragmentHomeDiscoveryHeadCountryRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final TextView countryRank;

  /**
   * Same instance as the root returned by getRoot(), with no child lookup of its own.
   */
  @NonNull
  public final ConstraintLayout layoutCountryRank;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final CircleImageView rankAvatar1;

  @NonNull
  public final CircleImageView rankAvatar2;

  @NonNull
  public final CircleImageView rankAvatar3;

  private FragmentHomeDiscoveryHeadCountryRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView countryFlag, @NonNull TextView countryRank,
      @NonNull ConstraintLayout layoutCountryRank, @NonNull LinearLayout llAvatar,
      @NonNull CircleImageView rankAvatar1, @NonNull CircleImageView rankAvatar2,
      @NonNull CircleImageView rankAvatar3) {
    this.rootView = rootView;
    this.countryFlag = countryFlag;
    this.countryRank = countryRank;
    this.layoutCountryRank = layoutCountryRank;
    this.llAvatar = llAvatar;
    this.rankAvatar1 = rankAvatar1;
    this.rankAvatar2 = rankAvatar2;
    this.rankAvatar3 = rankAvatar3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeDiscoveryHeadCountryRankBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeDiscoveryHeadCountryRankBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView below, so bind gets the inflated root rather than the
    // parent. Passing attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_home_discovery_head_country_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeDiscoveryHeadCountryRankBinding bind(@NonNull View rootView) {
    // Tracks the ID being resolved so the failure path after the labelled block can name it. For
    // example, if country_flag and country_rank are present but ll_avatar is missing, id ends as
    // R.id.ll_avatar.
    int id;
    missingId: {
      id = R.id.country_flag;
      ImageView countryFlag = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.country_rank;
      TextView countryRank = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (countryRank == null) {
        break missingId;
      }

      // Taken from the root by cast, between the country_rank and ll_avatar lookups. This step
      // never changes id or breaks, but a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout layoutCountryRank = (ConstraintLayout) rootView;

      id = R.id.ll_avatar;
      LinearLayout llAvatar = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (llAvatar == null) {
        break missingId;
      }

      // The three avatars are bound by numbered IDs to matching numbered fields. The layout's ID
      // assignment therefore decides which field holds which image view.
      id = R.id.rank_avatar1;
      CircleImageView rankAvatar1 = (CircleImageView) ViewFinder.findChildViewById(rootView, id);
      if (rankAvatar1 == null) {
        break missingId;
      }

      id = R.id.rank_avatar2;
      CircleImageView rankAvatar2 = (CircleImageView) ViewFinder.findChildViewById(rootView, id);
      if (rankAvatar2 == null) {
        break missingId;
      }

      id = R.id.rank_avatar3;
      CircleImageView rankAvatar3 = (CircleImageView) ViewFinder.findChildViewById(rootView, id);
      if (rankAvatar3 == null) {
        break missingId;
      }

      return new FragmentHomeDiscoveryHeadCountryRankBinding((ConstraintLayout) rootView, countryFlag, countryRank, layoutCountryRank, llAvatar, rankAvatar1, rankAvatar2, rankAvatar3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
