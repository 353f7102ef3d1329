/*
 * Binds the views of the family_detail_header layout to typed, non-null fields, so callers can
 * reach the banner, the family info, the master, the three top slots and the reward views without
 * repeated lookups. A caller gets an instance from an inflate method, which inflates the layout
 * and passes its root to bind, or calls bind directly on a root that is already inflated. bind
 * looks up each required child by id in a fixed order and stops at the first one it cannot find,
 * throwing an exception that names that id. Only a root whose lookups all succeed reaches the
 * private constructor, so each public field is set once and is never null afterwards.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class FamilyDetailHeaderBinding implements ViewBinding {
  /**
   * The root of the inflated layout. bind casts the view it is given to LinearLayout, so the
   * layout's top element must be a LinearLayout or bind fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bannerImg;

  @NonNull
  public final LinearLayout bannerViews;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView familyMasterRoom;

  @NonNull
  public final RecyclerView familyRoomsRecycler;

  @NonNull
  public final ImageView imageFamilyAvatar;

  @NonNull
  public final ImageView imageFamilyBackground;

  @NonNull
  public final CircleImageView imageFamilyMasterAvatar;

  @NonNull
  public final ImageView imageFamilyMedal;

  @NonNull
  public final ImageView imageLevel;

  /**
   * The three top avatars are typed as CircleImageView rather than plain ImageView, so that
   * class's own setters can be called on them without a cast.
   */
  @NonNull
  public final CircleImageView imageTop1Avatar;

  @NonNull
  public final CircleImageView imageTop2Avatar;

  @NonNull
  public final CircleImageView imageTop3Avatar;

  @NonNull
  public final LinearLayout llFamilyInfo;

  @NonNull
  public final LinearLayout llFamilyRoom;

  @NonNull
  public final RelativeLayout rlFamilyContribution;

  @NonNull
  public final RelativeLayout rlGuildStar;

  @NonNull
  public final RelativeLayout rlInfo;

  /**
   * rlTop1 to rlTop3 line up with imageTop1Avatar to imageTop3Avatar and textTop1Nick to
   * textTop3Nick, forming three parallel slots numbered 1, 2 and 3.
   */
  @NonNull
  public final RelativeLayout rlTop1;

  @NonNull
  public final RelativeLayout rlTop2;

  @NonNull
  public final RelativeLayout rlTop3;

  @NonNull
  public final TextView textCharmTitle;

  @NonNull
  public final TextView textFamilyApply;

  @NonNull
  public final TextView textFamilyHotTitle;

  @NonNull
  public final TextView textFamilyId;

  @NonNull
  public final TextView textFamilyLevel;

  @NonNull
  public final TextView textFamilyMaster;

  @NonNull
  public final TextView textFamilyMasterId;

  @NonNull
  public final TextView textFamilyMasterName;

  @NonNull
  public final TextView textFamilyMemberContribution;

  @NonNull
  public final TextView textFamilyMemberNumber;

  @NonNull
  public final TextView textFamilyName;

  @NonNull
  public final TextView textFamilyReport;

  @NonNull
  public final TextView textTop1Nick;

  @NonNull
  public final TextView textTop2Nick;

  @NonNull
  public final TextView textTop3Nick;

  @NonNull
  public final TextView tvFamilyReward;

  /**
   * Despite its tv prefix this field is an ImageView, matching the type it is looked up as in
   * bind, so setText cannot be called on it.
   */
  @NonNull
  public final ImageView tvFamilyRewardDetail;

  /**
   * Held as a plain View, so only base View methods can be called on it without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. Many parameters
   * share a type, so a swapped argument in bind's return statement would still compile; the order
   * here must match that call exactly.
   */
  private FamilyDetailHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView bannerImg,
      @NonNull LinearLayout bannerViews, @NonNull CardView cardView,
      @NonNull ImageView familyMasterRoom, @NonNull RecyclerView familyRoomsRecycler,
      @NonNull ImageView imageFamilyAvatar, @NonNull ImageView imageFamilyBackground,
      @NonNull CircleImageView imageFamilyMasterAvatar, @NonNull ImageView imageFamilyMedal,
      @NonNull ImageView imageLevel, @NonNull CircleImageView imageTop1Avatar,
      @NonNull CircleImageView imageTop2Avatar, @NonNull CircleImageView imageTop3Avatar,
      @NonNull LinearLayout llFamilyInfo, @NonNull LinearLayout llFamilyRoom,
      @NonNull RelativeLayout rlFamilyContribution, @NonNull RelativeLayout rlGuildStar,
      @NonNull RelativeLayout rlInfo, @NonNull RelativeLayout rlTop1,
      @NonNull RelativeLayout rlTop2, @NonNull RelativeLayout rlTop3,
      @NonNull TextView textCharmTitle, @NonNull TextView textFamilyApply,
      @NonNull TextView textFamilyHotTitle, @NonNull TextView textFamilyId,
      @NonNull TextView textFamilyLevel, @NonNull TextView textFamilyMaster,
      @NonNull TextView textFamilyMasterId, @NonNull TextView textFamilyMasterName,
      @NonNull TextView textFamilyMemberContribution, @NonNull TextView textFamilyMemberNumber,
      @NonNull TextView textFamilyName, @NonNull TextView textFamilyReport,
      @NonNull TextView textTop1Nick, @NonNull TextView textTop2Nick, @NonNull TextView textTop3Nick,
      @NonNull TextView tvFamilyReward, @NonNull ImageView tvFamilyRewardDetail,
      @NonNull View view) {
    this.rootView = rootView;
    this.bannerImg = bannerImg;
    this.bannerViews = bannerViews;
    this.cardView = cardView;
    this.familyMasterRoom = familyMasterRoom;
    this.familyRoomsRecycler = familyRoomsRecycler;
    this.imageFamilyAvatar = imageFamilyAvatar;
    this.imageFamilyBackground = imageFamilyBackground;
    this.imageFamilyMasterAvatar = imageFamilyMasterAvatar;
    this.imageFamilyMedal = imageFamilyMedal;
    this.imageLevel = imageLevel;
    this.imageTop1Avatar = imageTop1Avatar;
    this.imageTop2Avatar = imageTop2Avatar;
    this.imageTop3Avatar = imageTop3Avatar;
    this.llFamilyInfo = llFamilyInfo;
    this.llFamilyRoom = llFamilyRoom;
    this.rlFamilyContribution = rlFamilyContribution;
    this.rlGuildStar = rlGuildStar;
    this.rlInfo = rlInfo;
    this.rlTop1 = rlTop1;
    this.rlTop2 = rlTop2;
    this.rlTop3 = rlTop3;
    this.textCharmTitle = textCharmTitle;
    this.textFamilyApply = textFamilyApply;
    this.textFamilyHotTitle = textFamilyHotTitle;
    this.textFamilyId = textFamilyId;
    this.textFamilyLevel = textFamilyLevel;
    this.textFamilyMaster = textFamilyMaster;
    this.textFamilyMasterId = textFamilyMasterId;
    this.textFamilyMasterName = textFamilyMasterName;
    this.textFamilyMemberContribution = textFamilyMemberContribution;
    this.textFamilyMemberNumber = textFamilyMemberNumber;
    this.textFamilyName = textFamilyName;
    this.textFamilyReport = textFamilyReport;
    this.textTop1Nick = textTop1Nick;
    this.textTop2Nick = textTop2Nick;
    this.textTop3Nick = textTop3Nick;
    this.tvFamilyReward = tvFamilyReward;
    this.tvFamilyRewardDetail = tvFamilyRewardDetail;
    this.view = view;
  }

  /**
   * Returns the root already narrowed to LinearLayout, the type bind cast it to, so callers need
   * no cast of their own.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout params on the root element are not
   * applied; use the three-argument form when the parent's params matter.
   */
  @NonNull
  public static FamilyDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, even when a parent is given, so the parent only supplies
    // layout params; attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.family_detail_header, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * Accepts any root that contains all 39 required ids. For example, a root that lacks only
   * R.id.view passes the first 38 lookups and then throws naming that id.
   */
  @NonNull
  public static FamilyDetailHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block gives every lookup one shared exit: break skips the constructor call and
    // jumps to the throw after the block, so only a complete set of views is returned.
    missingId: {
      // Lookups run in a fixed order and the first null stops the scan, so the exception reports
      // only the earliest missing id even when several are absent.
      id = R.id.banner_img;
      // The result goes into a typed local with no visible cast, so the declared type here must
      // match the view's real class in the layout.
      ImageView bannerImg = ViewFinder.findChildViewById(rootView, id);
      if (bannerImg == null) {
        break missingId;
      }

      id = R.id.banner_views;
      LinearLayout bannerViews = ViewFinder.findChildViewById(rootView, id);
      if (bannerViews == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewFinder.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.family_master_room;
      ImageView familyMasterRoom = ViewFinder.findChildViewById(rootView, id);
      if (familyMasterRoom == null) {
        break missingId;
      }

      id = R.id.family_rooms_recycler;
      // bind sets no adapter or layout manager on this RecyclerView; both are left to the caller.
      RecyclerView familyRoomsRecycler = ViewFinder.findChildViewById(rootView, id);
      if (familyRoomsRecycler == null) {
        break missingId;
      }

      id = R.id.image_family_avatar;
      ImageView imageFamilyAvatar = ViewFinder.findChildViewById(rootView, id);
      if (imageFamilyAvatar == null) {
        break missingId;
      }

      id = R.id.image_family_background;
      ImageView imageFamilyBackground = ViewFinder.findChildViewById(rootView, id);
      if (imageFamilyBackground == null) {
        break missingId;
      }

      id = R.id.image_family_master_avatar;
      CircleImageView imageFamilyMasterAvatar = ViewFinder.findChildViewById(rootView, id);
      if (imageFamilyMasterAvatar == null) {
        break missingId;
      }

      id = R.id.image_family_medal;
      ImageView imageFamilyMedal = ViewFinder.findChildViewById(rootView, id);
      if (imageFamilyMedal == null) {
        break missingId;
      }

      id = R.id.image_level;
      ImageView imageLevel = ViewFinder.findChildViewById(rootView, id);
      if (imageLevel == null) {
        break missingId;
      }

      id = R.id.image_top1_avatar;
      CircleImageView imageTop1Avatar = ViewFinder.findChildViewById(rootView, id);
      if (imageTop1Avatar == null) {
        break missingId;
      }

      id = R.id.image_top2_avatar;
      CircleImageView imageTop2Avatar = ViewFinder.findChildViewById(rootView, id);
      if (imageTop2Avatar == null) {
        break missingId;
      }

      id = R.id.image_top3_avatar;
      CircleImageView imageTop3Avatar = ViewFinder.findChildViewById(rootView, id);
      if (imageTop3Avatar == null) {
        break missingId;
      }

      id = R.id.ll_family_info;
      LinearLayout llFamilyInfo = ViewFinder.findChildViewById(rootView, id);
      if (llFamilyInfo == null) {
        break missingId;
      }

      id = R.id.ll_family_room;
      LinearLayout llFamilyRoom = ViewFinder.findChildViewById(rootView, id);
      if (llFamilyRoom == null) {
        break missingId;
      }

      id = R.id.rl_family_contribution;
      RelativeLayout rlFamilyContribution = ViewFinder.findChildViewById(rootView, id);
      if (rlFamilyContribution == null) {
        break missingId;
      }

      id = R.id.rl_guild_star;
      RelativeLayout rlGuildStar = ViewFinder.findChildViewById(rootView, id);
      if (rlGuildStar == null) {
        break missingId;
      }

      id = R.id.rl_info;
      RelativeLayout rlInfo = ViewFinder.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.rlTop1;
      RelativeLayout rlTop1 = ViewFinder.findChildViewById(rootView, id);
      if (rlTop1 == null) {
        break missingId;
      }

      id = R.id.rlTop2;
      RelativeLayout rlTop2 = ViewFinder.findChildViewById(rootView, id);
      if (rlTop2 == null) {
        break missingId;
      }

      id = R.id.rlTop3;
      RelativeLayout rlTop3 = ViewFinder.findChildViewById(rootView, id);
      if (rlTop3 == null) {
        break missingId;
      }

      id = R.id.text_charm_title;
      TextView textCharmTitle = ViewFinder.findChildViewById(rootView, id);
      if (textCharmTitle == null) {
        break missingId;
      }

      id = R.id.text_family_apply;
      TextView textFamilyApply = ViewFinder.findChildViewById(rootView, id);
      if (textFamilyApply == null) {
        break missingId;
      }

      id = R.id.text_family_hot_title;
      TextView textFamilyHotTitle = ViewFinder.findChildViewById(rootView, id);
      if (textFamilyHotTitle == null) {
        break missingId;
      }

      id = R.id.text_family_id;
      TextView textFamilyId = ViewFinder.findChildViewById(rootView, id);
      if (textFamilyId == null) {
        break missingId;
      }

      id = R.id.text_family_level;
      TextView textFamilyLevel = ViewFinder.findChildViewById(rootView, id);
      if (textFamilyLevel == null) {
        break missingId;
      }

      id = R.id.text_family_master;
      TextView textFamilyMaster = ViewFinder.findChildViewById(rootView, id);
      if (textFamilyMaster == null) {
        break missingId;
      }

      id = R.id.text_family_master_id;
      TextView textFamilyMasterId = ViewFinder.findChildViewById(rootView, id);
      if (textFamilyMasterId == null) {
        break missingId;
      }

      id = R.id.text_family_master_name;
      TextView textFamilyMasterName = ViewFinder.findChildViewById(rootView, id);
      if (textFamilyMasterName == null) {
        break missingId;
      }

      id = R.id.text_family_member_contribution;
      TextView textFamilyMemberContribution = ViewFinder.findChildViewById(rootView, id);
      if (textFamilyMemberContribution == null) {
        break missingId;
      }

      id = R.id.text_family_member_number;
      TextView textFamilyMemberNumber = ViewFinder.findChildViewById(rootView, id);
      if (textFamilyMemberNumber == null) {
        break missingId;
      }

      id = R.id.text_family_name;
      TextView textFamilyName = ViewFinder.findChildViewById(rootView, id);
      if (textFamilyName == null) {
        break missingId;
      }

      id = R.id.text_family_report;
      TextView textFamilyReport = ViewFinder.findChildViewById(rootView, id);
      if (textFamilyReport == null) {
        break missingId;
      }

      id = R.id.text_top1_nick;
      TextView textTop1Nick = ViewFinder.findChildViewById(rootView, id);
      if (textTop1Nick == null) {
        break missingId;
      }

      id = R.id.text_top2_nick;
      TextView textTop2Nick = ViewFinder.findChildViewById(rootView, id);
      if (textTop2Nick == null) {
        break missingId;
      }

      id = R.id.text_top3_nick;
      TextView textTop3Nick = ViewFinder.findChildViewById(rootView, id);
      if (textTop3Nick == null) {
        break missingId;
      }

      id = R.id.tv_family_reward;
      TextView tvFamilyReward = ViewFinder.findChildViewById(rootView, id);
      if (tvFamilyReward == null) {
        break missingId;
      }

      id = R.id.tv_family_reward_detail;
      ImageView tvFamilyRewardDetail = ViewFinder.findChildViewById(rootView, id);
      if (tvFamilyRewardDetail == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means all 39 ids resolved.
      id = R.id.view;
      View view = ViewFinder.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast directly rather than looked up by id. The argument order here must line
      // up with the constructor's parameter list.
      return new FamilyDetailHeaderBinding((LinearLayout) rootView, bannerImg, bannerViews,
          cardView, familyMasterRoom, familyRoomsRecycler, imageFamilyAvatar, imageFamilyBackground,
          imageFamilyMasterAvatar, imageFamilyMedal, imageLevel, imageTop1Avatar, imageTop2Avatar,
          imageTop3Avatar, llFamilyInfo, llFamilyRoom, rlFamilyContribution, rlGuildStar, rlInfo,
          rlTop1, rlTop2, rlTop3, textCharmTitle, textFamilyApply, textFamilyHotTitle, textFamilyId,
          textFamilyLevel, textFamilyMaster, textFamilyMasterId, textFamilyMasterName,
          textFamilyMemberContribution, textFamilyMemberNumber, textFamilyName, textFamilyReport,
          textTop1Nick, textTop2Nick, textTop3Nick, tvFamilyReward, tvFamilyRewardDetail, view);
    }
    // Reached only through a break, with id still holding the lookup that failed; getResourceName
    // turns it into a name in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the exception is unchecked, callers of inflate and bind are not made to catch it; a
    // mismatch between the layout and this class surfaces at runtime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
