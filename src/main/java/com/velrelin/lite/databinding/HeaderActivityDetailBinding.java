/*
 * Gathers typed references to the activity-detail header: four radio groups, a banner image, three
 * numbered sets of avatar, name and value views, several reward and total views, and a nested
 * binding for the included poster layout. bind is the only place that finds views; both inflate
 * overloads route to it, and the constructor only stores what bind found. Lookups run in a fixed
 * order, and the first missing id stops the search with a NullPointerException, so a binding
 * exists only when the layout holds every id.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.velrelin.lite.R;

public final class HeaderActivityDetailBinding implements ViewBinding {
  /**
   * rootView is the view passed to bind, cast to LinearLayout, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup group;

  @NonNull
  public final RadioGroup group1;

  @NonNull
  public final RadioGroup group2;

  @NonNull
  public final RadioGroup groupSupporter;

  @NonNull
  public final ShapeableImageView imageBanner;

  /**
   * postDetail is not a view but the binding of the included layout, so that layout's children are
   * reached through it; postDetail.getRoot() gives the included root.
   */
  @NonNull
  public final LayoutActivityPosterNewBinding postDetail;

  @NonNull
  public final ImageView roomActivityAvatar1;

  @NonNull
  public final ImageView roomActivityAvatar2;

  @NonNull
  public final ImageView roomActivityAvatar3;

  @NonNull
  public final TextView roomActivityName1;

  @NonNull
  public final TextView roomActivityName2;

  @NonNull
  public final TextView roomActivityName3;

  @NonNull
  public final TextView roomActivityValue1;

  @NonNull
  public final TextView roomActivityValue2;

  @NonNull
  public final TextView roomActivityValue3;

  @NonNull
  public final RecyclerView supportRewardRecycler;

  @NonNull
  public final View supportRewardView;

  @NonNull
  public final TextView textActivityTotalGold;

  @NonNull
  public final TextView textActivityTotalSupports;

  @NonNull
  public final TextView tvSupportRewardInfo;

  @NonNull
  public final TextView tvSupportRewardTime;

  @NonNull
  public final View viewActivitySupport;

  /**
   * Takes the root followed by 22 arguments in field order; because it is private, instances come
   * only from bind.
   */
  private HeaderActivityDetailBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup group, @NonNull RadioGroup group1, @NonNull RadioGroup group2, @NonNull RadioGroup groupSupporter, @NonNull ShapeableImageView imageBanner, @NonNull LayoutActivityPosterNewBinding postDetail, @NonNull ImageView roomActivityAvatar1, @NonNull ImageView roomActivityAvatar2, @NonNull ImageView roomActivityAvatar3, @NonNull TextView roomActivityName1, @NonNull TextView roomActivityName2, @NonNull TextView roomActivityName3, @NonNull TextView roomActivityValue1, @NonNull TextView roomActivityValue2, @NonNull TextView roomActivityValue3, @NonNull RecyclerView supportRewardRecycler, @NonNull View supportRewardView, @NonNull TextView textActivityTotalGold, @NonNull TextView textActivityTotalSupports, @NonNull TextView tvSupportRewardInfo, @NonNull TextView tvSupportRewardTime, @NonNull View viewActivitySupport) {
    this.rootView = rootView;
    this.group = group;
    this.group1 = group1;
    this.group2 = group2;
    this.groupSupporter = groupSupporter;
    this.imageBanner = imageBanner;
    this.postDetail = postDetail;
    this.roomActivityAvatar1 = roomActivityAvatar1;
    this.roomActivityAvatar2 = roomActivityAvatar2;
    this.roomActivityAvatar3 = roomActivityAvatar3;
    this.roomActivityName1 = roomActivityName1;
    this.roomActivityName2 = roomActivityName2;
    this.roomActivityName3 = roomActivityName3;
    this.roomActivityValue1 = roomActivityValue1;
    this.roomActivityValue2 = roomActivityValue2;
    this.roomActivityValue3 = roomActivityValue3;
    this.supportRewardRecycler = supportRewardRecycler;
    this.supportRewardView = supportRewardView;
    this.textActivityTotalGold = textActivityTotalGold;
    this.textActivityTotalSupports = textActivityTotalSupports;
    this.tvSupportRewardInfo = tvSupportRewardInfo;
    this.tvSupportRewardTime = tvSupportRewardTime;
    this.viewActivitySupport = viewActivitySupport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below lets the parent supply layout params, while
    // this method still returns the header root rather than the parent.
    View root = inflater.inflate(R.layout.header_activity_detail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderActivityDetailBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block, so it still holds the last searched id when a
    // break lands after the block.
    int id;
    missingId: {
      // Checks run top to bottom and stop at the first failure; if both group and
      // view_activity_support were absent, only group would be reported.
      id = R.id.group;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when nothing has the id. The assignment to RadioGroup throws
      // ClassCastException if the found view is another type.
      RadioGroup group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.group1;
      RadioGroup group1 = ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.group2;
      RadioGroup group2 = ViewBindings.findChildViewById(rootView, id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.group_supporter;
      RadioGroup groupSupporter = ViewBindings.findChildViewById(rootView, id);
      if (groupSupporter == null) {
        break missingId;
      }

      id = R.id.image_banner;
      // ShapeableImageView is a Material Components class, so the layout must use that class for
      // this id.
      ShapeableImageView imageBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageBanner == null) {
        break missingId;
      }

      id = R.id.post_detail;
      // The included layout's root is first found as a plain View, and it is bound below only when
      // present.
      View postDetail = ViewBindings.findChildViewById(rootView, id);
      if (postDetail == null) {
        break missingId;
      }
      // The nested bind runs its own checks, so a view missing inside the included layout throws
      // from there, before any later id in this method is searched.
      LayoutActivityPosterNewBinding binding_postDetail = LayoutActivityPosterNewBinding.bind(postDetail);

      id = R.id.room_activity_avatar1;
      ImageView roomActivityAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (roomActivityAvatar1 == null) {
        break missingId;
      }

      id = R.id.room_activity_avatar2;
      ImageView roomActivityAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (roomActivityAvatar2 == null) {
        break missingId;
      }

      id = R.id.room_activity_avatar3;
      ImageView roomActivityAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (roomActivityAvatar3 == null) {
        break missingId;
      }

      id = R.id.room_activity_name1;
      TextView roomActivityName1 = ViewBindings.findChildViewById(rootView, id);
      if (roomActivityName1 == null) {
        break missingId;
      }

      id = R.id.room_activity_name2;
      TextView roomActivityName2 = ViewBindings.findChildViewById(rootView, id);
      if (roomActivityName2 == null) {
        break missingId;
      }

      id = R.id.room_activity_name3;
      TextView roomActivityName3 = ViewBindings.findChildViewById(rootView, id);
      if (roomActivityName3 == null) {
        break missingId;
      }

      id = R.id.room_activity_value1;
      TextView roomActivityValue1 = ViewBindings.findChildViewById(rootView, id);
      if (roomActivityValue1 == null) {
        break missingId;
      }

      id = R.id.room_activity_value2;
      TextView roomActivityValue2 = ViewBindings.findChildViewById(rootView, id);
      if (roomActivityValue2 == null) {
        break missingId;
      }

      id = R.id.room_activity_value3;
      TextView roomActivityValue3 = ViewBindings.findChildViewById(rootView, id);
      if (roomActivityValue3 == null) {
        break missingId;
      }

      id = R.id.support_reward_recycler;
      RecyclerView supportRewardRecycler = ViewBindings.findChildViewById(rootView, id);
      if (supportRewardRecycler == null) {
        break missingId;
      }

      id = R.id.support_reward_view;
      View supportRewardView = ViewBindings.findChildViewById(rootView, id);
      if (supportRewardView == null) {
        break missingId;
      }

      id = R.id.text_activity_total_gold;
      TextView textActivityTotalGold = ViewBindings.findChildViewById(rootView, id);
      if (textActivityTotalGold == null) {
        break missingId;
      }

      id = R.id.text_activity_total_supports;
      TextView textActivityTotalSupports = ViewBindings.findChildViewById(rootView, id);
      if (textActivityTotalSupports == null) {
        break missingId;
      }

      id = R.id.tv_support_reward_info;
      TextView tvSupportRewardInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportRewardInfo == null) {
        break missingId;
      }

      id = R.id.tv_support_reward_time;
      TextView tvSupportRewardTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportRewardTime == null) {
        break missingId;
      }

      id = R.id.view_activity_support;
      View viewActivitySupport = ViewBindings.findChildViewById(rootView, id);
      if (viewActivitySupport == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, so a root of another type throws
      // ClassCastException after every child lookup has passed.
      return new HeaderActivityDetailBinding((LinearLayout) rootView, group, group1, group2, groupSupporter, imageBanner, binding_postDetail, roomActivityAvatar1, roomActivityAvatar2, roomActivityAvatar3, roomActivityName1, roomActivityName2, roomActivityName3, roomActivityValue1, roomActivityValue2, roomActivityValue3, supportRewardRecycler, supportRewardView, textActivityTotalGold, textActivityTotalSupports, tvSupportRewardInfo, tvSupportRewardTime, viewActivitySupport);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // and throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException at bind time flags a layout that lacks a required view, so the
    // failure shows here rather than on a later null access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
