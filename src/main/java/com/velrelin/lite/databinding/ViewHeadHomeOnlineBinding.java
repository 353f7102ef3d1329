/*
 * Holds the views of the home-online header: a RecyclerView, three RatioLinearLayout panels,
 * several LinearLayout rows, two pairs of CircleImageView avatars and two TextViews. inflate
 * creates the layout unattached, adds it to the parent only when asked, and passes it to bind.
 * bind resolves fourteen required ids one by one and builds the holder from them plus the root.
 * The first id that cannot be resolved stops the build with a NullPointerException naming it.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.lib.widget.ratioview.RatioLinearLayout;
import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class ViewHeadHomeOnlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countryRank;

  @NonNull
  public final RatioLinearLayout countryView;

  @NonNull
  public final RatioLinearLayout coupleView;

  @NonNull
  public final RecyclerView headRecycler;

  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final LinearLayout llCp;

  /**
   * Refers to the same object as rootView: bind assigns the root here without a lookup.
   */
  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llNearby;

  @NonNull
  public final LinearLayout llRank;

  @NonNull
  public final RatioLinearLayout nearbyView;

  @NonNull
  public final CircleImageView rankAvatar1;

  @NonNull
  public final CircleImageView rankAvatar2;

  @NonNull
  public final TextView tvCountNearby;

  @NonNull
  public final CircleImageView userAvatar1;

  @NonNull
  public final CircleImageView userAvatar2;

  /**
   * Stores already resolved views; being private, instances come only from bind.
   */
  private ViewHeadHomeOnlineBinding(@NonNull LinearLayout rootView, @NonNull TextView countryRank,
      @NonNull RatioLinearLayout countryView, @NonNull RatioLinearLayout coupleView,
      @NonNull RecyclerView headRecycler, @NonNull LinearLayout llCountry,
      @NonNull LinearLayout llCp, @NonNull LinearLayout llHead, @NonNull LinearLayout llNearby,
      @NonNull LinearLayout llRank, @NonNull RatioLinearLayout nearbyView,
      @NonNull CircleImageView rankAvatar1, @NonNull CircleImageView rankAvatar2,
      @NonNull TextView tvCountNearby, @NonNull CircleImageView userAvatar1,
      @NonNull CircleImageView userAvatar2) {
    this.rootView = rootView;
    this.countryRank = countryRank;
    this.countryView = countryView;
    this.coupleView = coupleView;
    this.headRecycler = headRecycler;
    this.llCountry = llCountry;
    this.llCp = llCp;
    this.llHead = llHead;
    this.llNearby = llNearby;
    this.llRank = llRank;
    this.nearbyView = nearbyView;
    this.rankAvatar1 = rankAvatar1;
    this.rankAvatar2 = rankAvatar2;
    this.tvCountNearby = tvCountNearby;
    this.userAvatar1 = userAvatar1;
    this.userAvatar2 = userAvatar2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeadHomeOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no parent; the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeadHomeOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, which bind requires; with
    // attachToParent true, a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_head_home_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeadHomeOnlineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in field order and stop at the first null, so later ids are never searched after
    // a miss; for example, if ll_cp is absent, id holds R.id.ll_cp and the message names it even
    // when later views are absent too.
    missingId: {
      id = R.id.country_rank;
      TextView countryRank = ViewFinder.findRequiredView(rootView, id);
      if (countryRank == null) {
        break missingId;
      }

      id = R.id.country_view;
      RatioLinearLayout countryView = ViewFinder.findRequiredView(rootView, id);
      if (countryView == null) {
        break missingId;
      }

      id = R.id.couple_view;
      RatioLinearLayout coupleView = ViewFinder.findRequiredView(rootView, id);
      if (coupleView == null) {
        break missingId;
      }

      id = R.id.head_recycler;
      RecyclerView headRecycler = ViewFinder.findRequiredView(rootView, id);
      if (headRecycler == null) {
        break missingId;
      }

      id = R.id.ll_country;
      LinearLayout llCountry = ViewFinder.findRequiredView(rootView, id);
      if (llCountry == null) {
        break missingId;
      }

      id = R.id.ll_cp;
      LinearLayout llCp = ViewFinder.findRequiredView(rootView, id);
      if (llCp == null) {
        break missingId;
      }

      // ll_head is the root view itself, so no search and no null check are needed, and it can
      // never be reported missing.
      LinearLayout llHead = (LinearLayout) rootView;

      id = R.id.ll_nearby;
      LinearLayout llNearby = ViewFinder.findRequiredView(rootView, id);
      if (llNearby == null) {
        break missingId;
      }

      id = R.id.ll_rank;
      LinearLayout llRank = ViewFinder.findRequiredView(rootView, id);
      if (llRank == null) {
        break missingId;
      }

      id = R.id.nearby_view;
      RatioLinearLayout nearbyView = ViewFinder.findRequiredView(rootView, id);
      if (nearbyView == null) {
        break missingId;
      }

      id = R.id.rank_avatar1;
      CircleImageView rankAvatar1 = ViewFinder.findRequiredView(rootView, id);
      if (rankAvatar1 == null) {
        break missingId;
      }

      id = R.id.rank_avatar2;
      CircleImageView rankAvatar2 = ViewFinder.findRequiredView(rootView, id);
      if (rankAvatar2 == null) {
        break missingId;
      }

      id = R.id.tv_count_nearby;
      TextView tvCountNearby = ViewFinder.findRequiredView(rootView, id);
      if (tvCountNearby == null) {
        break missingId;
      }

      id = R.id.user_avatar1;
      CircleImageView userAvatar1 = ViewFinder.findRequiredView(rootView, id);
      if (userAvatar1 == null) {
        break missingId;
      }

      id = R.id.user_avatar2;
      CircleImageView userAvatar2 = ViewFinder.findRequiredView(rootView, id);
      if (userAvatar2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout for both rootView and llHead; the arguments follow the
      // constructor's field order.
      return new ViewHeadHomeOnlineBinding((LinearLayout) rootView, countryRank, countryView,
          coupleView, headRecycler, llCountry, llCp, llHead, llNearby, llRank, nearbyView,
          rankAvatar1, rankAvatar2, tvCountNearby, userAvatar1, userAvatar2);
    }
    // Reached only by a break; getResourceName converts the failed id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
