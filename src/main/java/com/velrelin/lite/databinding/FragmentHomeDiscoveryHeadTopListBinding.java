/*
 * Binds the fragment_home_discovery_head_top_list layout, a LinearLayout root, to fourteen typed
 * child views. They are two RecyclerViews, two RatioRelativeLayouts, two LinearLayouts, three
 * TextViews and five CircleImageViews. Both inflate overloads inflate detached, optionally add the
 * root to the parent and pass it to bind. bind resolves the children one ID at a time in field
 * order. At the first null it leaves the labelled block and throws a NullPointerException with
 * that ID's resource name, so a layout missing several views reports only the earliest. Only a
 * full set of fourteen yields a holder.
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

import com.lorvofen.lib.widget.ratioview.RatioRelativeLayout;
import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class FragmentHomeDiscoveryHeadTopListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView activityTopic;

  @NonNull
  public final TextView countryRank;

  /**
   * countryView and coupleView are found by ID and cast to RatioRelativeLayout. The cast throws
   * ClassCastException if the layout gives those IDs another view type.
   */
  @NonNull
  public final RatioRelativeLayout countryView;

  @NonNull
  public final RatioRelativeLayout coupleView;

  @NonNull
  public final RecyclerView discoverFamily;

  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final LinearLayout llCp;

  @NonNull
  public final CircleImageView rankAvatar1;

  @NonNull
  public final CircleImageView rankAvatar2;

  @NonNull
  public final CircleImageView rankAvatar3;

  @NonNull
  public final TextView tagFamily;

  @NonNull
  public final TextView tagRoomActivity;

  @NonNull
  public final CircleImageView userAvatar1;

  @NonNull
  public final CircleImageView userAvatar2;

  /**
   * Parameters follow the field order, and bind passes its arguments in that same order. Several
   * share a type, such as the five CircleImageViews and three TextViews, so a misordered argument
   * compiles but binds the wrong view to a field.
   */
  private FragmentHomeDiscoveryHeadTopListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView activityTopic, @NonNull TextView countryRank,
      @NonNull RatioRelativeLayout countryView, @NonNull RatioRelativeLayout coupleView,
      @NonNull RecyclerView discoverFamily, @NonNull LinearLayout llCountry,
      @NonNull LinearLayout llCp, @NonNull CircleImageView rankAvatar1,
      @NonNull CircleImageView rankAvatar2, @NonNull CircleImageView rankAvatar3,
      @NonNull TextView tagFamily, @NonNull TextView tagRoomActivity,
      @NonNull CircleImageView userAvatar1, @NonNull CircleImageView userAvatar2) {
    this.rootView = rootView;
    this.activityTopic = activityTopic;
    this.countryRank = countryRank;
    this.countryView = countryView;
    this.coupleView = coupleView;
    this.discoverFamily = discoverFamily;
    this.llCountry = llCountry;
    this.llCp = llCp;
    this.rankAvatar1 = rankAvatar1;
    this.rankAvatar2 = rankAvatar2;
    this.rankAvatar3 = rankAvatar3;
    this.tagFamily = tagFamily;
    this.tagRoomActivity = tagRoomActivity;
    this.userAvatar1 = userAvatar1;
    this.userAvatar2 = userAvatar2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeDiscoveryHeadTopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeDiscoveryHeadTopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation, and attaching is done by addView
    // below. bind therefore always sees the layout's own root, and attachToParent true with a null
    // parent throws there.
    View root = inflater.inflate(R.layout.fragment_home_discovery_head_top_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeDiscoveryHeadTopListBinding bind(@NonNull View rootView) {
    // Set before every lookup, so whichever lookup breaks leaves its own ID here. For example, if
    // only couple_view is missing, the first three lookups pass and id holds R.id.couple_view when
    // the block exits.
    int id;
    missingId: {
      id = R.id.activity_topic;
      RecyclerView activityTopic = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (activityTopic == null) {
        break missingId;
      }

      id = R.id.country_rank;
      TextView countryRank = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (countryRank == null) {
        break missingId;
      }

      id = R.id.country_view;
      RatioRelativeLayout countryView =
          (RatioRelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (countryView == null) {
        break missingId;
      }

      id = R.id.couple_view;
      RatioRelativeLayout coupleView =
          (RatioRelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (coupleView == null) {
        break missingId;
      }

      id = R.id.discover_family;
      RecyclerView discoverFamily = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (discoverFamily == null) {
        break missingId;
      }

      id = R.id.ll_country;
      LinearLayout llCountry = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (llCountry == null) {
        break missingId;
      }

      id = R.id.ll_cp;
      LinearLayout llCp = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (llCp == null) {
        break missingId;
      }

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

      id = R.id.tag_family;
      TextView tagFamily = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tagFamily == null) {
        break missingId;
      }

      id = R.id.tag_room_activity;
      TextView tagRoomActivity = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tagRoomActivity == null) {
        break missingId;
      }

      // userAvatar1 and userAvatar2 are CircleImageViews separate from the rankAvatar trio, and
      // their IDs differ only in prefix. If the layout renames either set, the matching lookup
      // here returns null and bind throws with that ID.
      id = R.id.user_avatar1;
      CircleImageView userAvatar1 = (CircleImageView) ViewFinder.findChildViewById(rootView, id);
      if (userAvatar1 == null) {
        break missingId;
      }

      id = R.id.user_avatar2;
      CircleImageView userAvatar2 = (CircleImageView) ViewFinder.findChildViewById(rootView, id);
      if (userAvatar2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all fourteen lookups succeed. A wrong root
      // type surfaces as ClassCastException here instead of the missing-ID message.
      return new FragmentHomeDiscoveryHeadTopListBinding((LinearLayout) rootView, activityTopic,
          countryRank, countryView, coupleView, discoverFamily, llCountry, llCp, rankAvatar1,
          rankAvatar2, rankAvatar3, tagFamily, tagRoomActivity, userAvatar1, userAvatar2);
    }
    // Reached only through a break. getResourceName turns the saved integer ID back into its
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
