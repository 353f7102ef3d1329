/*
 * Holds typed references to the views of the view_user_detail_header2 layout so callers can reach
 * them without their own id lookups. Callers either inflate the layout with one of the two inflate
 * methods, both of which end in bind, or pass an already inflated root straight to bind. bind
 * looks up all 62 child views by resource id in a fixed order and builds an instance only when
 * every lookup returns non-null. The first missing id stops the process with a
 * NullPointerException that names that id. Every reference is final and set once in the private
 * constructor, and getRoot returns the root layout, which must be a ConstraintLayout.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.liaoba.common.widget.MarqueeTextView;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserNo;
import com.lorvofen.liaoba.view.main.wedget.HexagonImageView;
import com.lorvofen.lib.widget.ratioview.RatioConstraintLayout;
import com.lorvofen.lib.widget.ratioview.RatioRelativeLayout;
import com.ruffian.library.widget.RConstraintLayout;
import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

/**
 * Implements ViewBinding so code written against that interface can reach the root through
 * getRoot. Instances come only from bind, because the constructor is private.
 */
public final class ViewUserDetailHeader2Binding implements ViewBinding {
  /**
   * The layout root, kept private and exposed through getRoot. bind gets it by casting the view it
   * was given, so it is the same object the caller passed in or that inflate created.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view reference below is resolved in bind from the layout id spelled as the
   * snake_case form of its name; for example clProfileFamily comes from R.id.cl_profile_family.
   * Being final, none can be replaced after construction.
   */
  @NonNull
  public final ConstraintLayout clProfileFamily;

  @NonNull
  public final RatioConstraintLayout clProfileFamilyInfo;

  @NonNull
  public final ImageView countryFlag;

  /**
   * cpAvatar1 and cpAvatar2 come from R.id.cp_avatar_1 and R.id.cp_avatar_2. Both have the same
   * type, so only their position in the constructor call keeps them apart.
   */
  @NonNull
  public final CircleImageView cpAvatar1;

  @NonNull
  public final CircleImageView cpAvatar2;

  /**
   * Typed as the svgaplayer library's SVGAImageView. The field type fixes the type that the lookup
   * result in bind is assigned to, so callers use that view's API without casting.
   */
  @NonNull
  public final SVGAImageView customizedActivity;

  @NonNull
  public final SVGAImageView customizedGift;

  /**
   * bind treats frameCustomizedActivity and frameCustomizedGift as required in their own right,
   * apart from the customizedActivity and customizedGift views.
   */
  @NonNull
  public final FrameLayout frameCustomizedActivity;

  @NonNull
  public final FrameLayout frameCustomizedGift;

  @NonNull
  public final FrameLayout frameUserNo;

  /**
   * RConstraintLayout from the ruffian widget library, held as that type rather than as a plain
   * ConstraintLayout.
   */
  @NonNull
  public final RConstraintLayout groupGameLevel;

  /**
   * None of the six RecyclerView references here (groupRecycler, labelRecycler, nameplateRecycler,
   * recyclerMedal, recyclerSpecialRelation, recyclerSupporter) gets an adapter or layout manager
   * in this class. Code that uses the binding must set both.
   */
  @NonNull
  public final RecyclerView groupRecycler;

  @NonNull
  public final TextView groupSort;

  /**
   * Held as the app's own HexagonImageView type, which is resolved like every other field.
   */
  @NonNull
  public final HexagonImageView hivProfileFamilyAvatar;

  @NonNull
  public final ImageView iconSVip;

  @NonNull
  public final ImageView imageMall;

  @NonNull
  public final ImageView imageSpecial;

  @NonNull
  public final AppCompatImageView ivBgGame;

  @NonNull
  public final AppCompatImageView ivFamilyLevelBg;

  @NonNull
  public final AppCompatImageView ivFamilyLevelBig;

  @NonNull
  public final AppCompatImageView ivFamilyLevelIcon;

  @NonNull
  public final AppCompatImageView ivGameLevelMedal;

  @NonNull
  public final ImageView ivNewUser;

  @NonNull
  public final RecyclerView labelRecycler;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final LinearLayout llMedal;

  @NonNull
  public final LinearLayout llNameplate;

  @NonNull
  public final LinearLayout llPresentation;

  @NonNull
  public final LinearLayout llSpecialRelation;

  @NonNull
  public final LinearLayout llSupporter;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final TextView medalSort;

  @NonNull
  public final RecyclerView nameplateRecycler;

  @NonNull
  public final TextView rankSupport;

  @NonNull
  public final RecyclerView recyclerMedal;

  @NonNull
  public final RecyclerView recyclerSpecialRelation;

  @NonNull
  public final RecyclerView recyclerSupporter;

  @NonNull
  public final TextView remarkName;

  @NonNull
  public final RatioRelativeLayout rlSpecialCouple;

  @NonNull
  public final ImageView specialCoupleHeadwear1;

  @NonNull
  public final ImageView specialCoupleHeadwear2;

  @NonNull
  public final ImageView specialCoupleHeart;

  @NonNull
  public final TextView specialCoupleTime;

  @NonNull
  public final TextView tvCertInfo;

  @NonNull
  public final AppCompatTextView tvFamilyId;

  /**
   * tvFamilyLevel is a MarqueeTextView, while the other family text fields are AppCompatTextView.
   * Code that treats them alike must use only methods common to both types.
   */
  @NonNull
  public final MarqueeTextView tvFamilyLevel;

  @NonNull
  public final AppCompatTextView tvFamilyMore;

  @NonNull
  public final AppCompatTextView tvFamilyName;

  @NonNull
  public final AppCompatTextView tvFamilyNumber;

  @NonNull
  public final AppCompatTextView tvGameLevelName;

  @NonNull
  public final AppCompatTextView tvGameLevelTitle;

  @NonNull
  public final AppCompatTextView tvProfileFamilyTitle;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvSupportTitle;

  @NonNull
  public final TextView tvUserCountry;

  @NonNull
  public final AppCompatTextView tvUserNoTime;

  @NonNull
  public final TextView userLevels;

  /**
   * userNickname and userNo are held as the custom TextViewUserName and TextViewUserNo types
   * rather than as plain TextView.
   */
  @NonNull
  public final TextViewUserName userNickname;

  @NonNull
  public final TextViewUserNo userNo;

  @NonNull
  public final LinearLayout viewCountry;

  @NonNull
  public final LinearLayout viewNewUser;

  private ViewUserDetailHeader2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProfileFamily, @NonNull RatioConstraintLayout clProfileFamilyInfo,
      @NonNull ImageView countryFlag, @NonNull CircleImageView cpAvatar1,
      @NonNull CircleImageView cpAvatar2, @NonNull SVGAImageView customizedActivity,
      @NonNull SVGAImageView customizedGift, @NonNull FrameLayout frameCustomizedActivity,
      @NonNull FrameLayout frameCustomizedGift, @NonNull FrameLayout frameUserNo,
      @NonNull RConstraintLayout groupGameLevel, @NonNull RecyclerView groupRecycler,
      @NonNull TextView groupSort, @NonNull HexagonImageView hivProfileFamilyAvatar,
      @NonNull ImageView iconSVip, @NonNull ImageView imageMall, @NonNull ImageView imageSpecial,
      @NonNull AppCompatImageView ivBgGame, @NonNull AppCompatImageView ivFamilyLevelBg,
      @NonNull AppCompatImageView ivFamilyLevelBig, @NonNull AppCompatImageView ivFamilyLevelIcon,
      @NonNull AppCompatImageView ivGameLevelMedal, @NonNull ImageView ivNewUser,
      @NonNull RecyclerView labelRecycler, @NonNull LinearLayout llGroup,
      @NonNull LinearLayout llLabel, @NonNull LinearLayout llMedal,
      @NonNull LinearLayout llNameplate, @NonNull LinearLayout llPresentation,
      @NonNull LinearLayout llSpecialRelation, @NonNull LinearLayout llSupporter,
      @NonNull LinearLayout llUserInfo, @NonNull TextView medalSort,
      @NonNull RecyclerView nameplateRecycler, @NonNull TextView rankSupport,
      @NonNull RecyclerView recyclerMedal, @NonNull RecyclerView recyclerSpecialRelation,
      @NonNull RecyclerView recyclerSupporter, @NonNull TextView remarkName,
      @NonNull RatioRelativeLayout rlSpecialCouple, @NonNull ImageView specialCoupleHeadwear1,
      @NonNull ImageView specialCoupleHeadwear2, @NonNull ImageView specialCoupleHeart,
      @NonNull TextView specialCoupleTime, @NonNull TextView tvCertInfo,
      @NonNull AppCompatTextView tvFamilyId, @NonNull MarqueeTextView tvFamilyLevel,
      @NonNull AppCompatTextView tvFamilyMore, @NonNull AppCompatTextView tvFamilyName,
      @NonNull AppCompatTextView tvFamilyNumber, @NonNull AppCompatTextView tvGameLevelName,
      @NonNull AppCompatTextView tvGameLevelTitle, @NonNull AppCompatTextView tvProfileFamilyTitle,
      @NonNull TextView tvSign, @NonNull TextView tvSupportTitle, @NonNull TextView tvUserCountry,
      @NonNull AppCompatTextView tvUserNoTime, @NonNull TextView userLevels,
      @NonNull TextViewUserName userNickname, @NonNull TextViewUserNo userNo,
      @NonNull LinearLayout viewCountry, @NonNull LinearLayout viewNewUser) {
    // The parameter order must match the positional arguments in bind's constructor call. Swapping
    // two arguments of the same type, such as cpAvatar1 and cpAvatar2, would still compile but
    // would bind the wrong views.
    this.rootView = rootView;
    this.clProfileFamily = clProfileFamily;
    this.clProfileFamilyInfo = clProfileFamilyInfo;
    this.countryFlag = countryFlag;
    this.cpAvatar1 = cpAvatar1;
    this.cpAvatar2 = cpAvatar2;
    this.customizedActivity = customizedActivity;
    this.customizedGift = customizedGift;
    this.frameCustomizedActivity = frameCustomizedActivity;
    this.frameCustomizedGift = frameCustomizedGift;
    this.frameUserNo = frameUserNo;
    this.groupGameLevel = groupGameLevel;
    this.groupRecycler = groupRecycler;
    this.groupSort = groupSort;
    this.hivProfileFamilyAvatar = hivProfileFamilyAvatar;
    this.iconSVip = iconSVip;
    this.imageMall = imageMall;
    this.imageSpecial = imageSpecial;
    this.ivBgGame = ivBgGame;
    this.ivFamilyLevelBg = ivFamilyLevelBg;
    this.ivFamilyLevelBig = ivFamilyLevelBig;
    this.ivFamilyLevelIcon = ivFamilyLevelIcon;
    this.ivGameLevelMedal = ivGameLevelMedal;
    this.ivNewUser = ivNewUser;
    this.labelRecycler = labelRecycler;
    this.llGroup = llGroup;
    this.llLabel = llLabel;
    this.llMedal = llMedal;
    this.llNameplate = llNameplate;
    this.llPresentation = llPresentation;
    this.llSpecialRelation = llSpecialRelation;
    this.llSupporter = llSupporter;
    this.llUserInfo = llUserInfo;
    this.medalSort = medalSort;
    this.nameplateRecycler = nameplateRecycler;
    this.rankSupport = rankSupport;
    this.recyclerMedal = recyclerMedal;
    this.recyclerSpecialRelation = recyclerSpecialRelation;
    this.recyclerSupporter = recyclerSupporter;
    this.remarkName = remarkName;
    this.rlSpecialCouple = rlSpecialCouple;
    this.specialCoupleHeadwear1 = specialCoupleHeadwear1;
    this.specialCoupleHeadwear2 = specialCoupleHeadwear2;
    this.specialCoupleHeart = specialCoupleHeart;
    this.specialCoupleTime = specialCoupleTime;
    this.tvCertInfo = tvCertInfo;
    this.tvFamilyId = tvFamilyId;
    this.tvFamilyLevel = tvFamilyLevel;
    this.tvFamilyMore = tvFamilyMore;
    this.tvFamilyName = tvFamilyName;
    this.tvFamilyNumber = tvFamilyNumber;
    this.tvGameLevelName = tvGameLevelName;
    this.tvGameLevelTitle = tvGameLevelTitle;
    this.tvProfileFamilyTitle = tvProfileFamilyTitle;
    this.tvSign = tvSign;
    this.tvSupportTitle = tvSupportTitle;
    this.tvUserCountry = tvUserCountry;
    this.tvUserNoTime = tvUserNoTime;
    this.userLevels = userLevels;
    this.userNickname = userNickname;
    this.userNo = userNo;
    this.viewCountry = viewCountry;
    this.viewNewUser = viewNewUser;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout through a covariant
   * override, so callers can use ConstraintLayout methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent. The root gets no layout params from a parent and stays detached, so the
   * caller must add it to a view hierarchy.
   */
  @NonNull
  public static ViewUserDetailHeader2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the addView
   * call below throws NullPointerException.
   */
  @NonNull
  public static ViewUserDetailHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets LayoutInflater build layout params for
    // the new root from parent, while still returning that root. With true it would return parent
    // instead, and bind would then get parent rather than the inflated layout.
    View root = inflater.inflate(R.layout.view_user_detail_header2, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root as the value given to bind. Because this runs before bind, if
      // a view is missing the root is already inside parent when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated view whose tree holds these ids. Lookups follow the alphabetical order
   * of the field names, not the layout's order, and stop at the first failure. For example, if
   * both tv_sign and cl_profile_family are missing, only cl_profile_family is reported.
   */
  @NonNull
  public static ViewUserDetailHeader2Binding bind(@NonNull View rootView) {
    // id always holds the resource id of the lookup in progress. After a break it therefore names
    // the view that was not found, and it is read once the labeled block ends.
    int id;
    // Labeled block: any failed lookup jumps past the constructor call to the error path below.
    // The block can only end normally through its return. The label and the later String local are
    // both called missingId, which compiles because labels have their own namespace.
    missingId: {
      // First lookup. If cl_profile_family is absent, id is left as R.id.cl_profile_family and
      // none of the other 61 ids are looked up.
      id = R.id.cl_profile_family;
      ConstraintLayout clProfileFamily = ViewFinder.findChildViewById(rootView, id);
      if (clProfileFamily == null) {
        break missingId;
      }

      // Worked case: if cl_profile_family is found but cl_profile_family_info is not, the break
      // leaves id equal to R.id.cl_profile_family_info. The exception text is then "Missing
      // required view with ID: " followed by a name of the form package:id/cl_profile_family_info.
      id = R.id.cl_profile_family_info;
      RatioConstraintLayout clProfileFamilyInfo = ViewFinder.findChildViewById(rootView, id);
      if (clProfileFamilyInfo == null) {
        break missingId;
      }

      id = R.id.country_flag;
      ImageView countryFlag = ViewFinder.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.cp_avatar_1;
      CircleImageView cpAvatar1 = ViewFinder.findChildViewById(rootView, id);
      if (cpAvatar1 == null) {
        break missingId;
      }

      id = R.id.cp_avatar_2;
      CircleImageView cpAvatar2 = ViewFinder.findChildViewById(rootView, id);
      if (cpAvatar2 == null) {
        break missingId;
      }

      id = R.id.customized_activity;
      SVGAImageView customizedActivity = ViewFinder.findChildViewById(rootView, id);
      if (customizedActivity == null) {
        break missingId;
      }

      id = R.id.customized_gift;
      SVGAImageView customizedGift = ViewFinder.findChildViewById(rootView, id);
      if (customizedGift == null) {
        break missingId;
      }

      id = R.id.frame_customized_activity;
      FrameLayout frameCustomizedActivity = ViewFinder.findChildViewById(rootView, id);
      if (frameCustomizedActivity == null) {
        break missingId;
      }

      id = R.id.frame_customized_gift;
      FrameLayout frameCustomizedGift = ViewFinder.findChildViewById(rootView, id);
      if (frameCustomizedGift == null) {
        break missingId;
      }

      id = R.id.frame_user_no;
      FrameLayout frameUserNo = ViewFinder.findChildViewById(rootView, id);
      if (frameUserNo == null) {
        break missingId;
      }

      id = R.id.group_game_level;
      RConstraintLayout groupGameLevel = ViewFinder.findChildViewById(rootView, id);
      if (groupGameLevel == null) {
        break missingId;
      }

      id = R.id.group_recycler;
      RecyclerView groupRecycler = ViewFinder.findChildViewById(rootView, id);
      if (groupRecycler == null) {
        break missingId;
      }

      id = R.id.group_sort;
      TextView groupSort = ViewFinder.findChildViewById(rootView, id);
      if (groupSort == null) {
        break missingId;
      }

      id = R.id.hiv_profile_family_avatar;
      HexagonImageView hivProfileFamilyAvatar = ViewFinder.findChildViewById(rootView, id);
      if (hivProfileFamilyAvatar == null) {
        break missingId;
      }

      // The field iconSVip maps to R.id.icon_s_vip; each capital letter in the name becomes its
      // own underscore-separated segment.
      id = R.id.icon_s_vip;
      ImageView iconSVip = ViewFinder.findChildViewById(rootView, id);
      if (iconSVip == null) {
        break missingId;
      }

      id = R.id.image_mall;
      ImageView imageMall = ViewFinder.findChildViewById(rootView, id);
      if (imageMall == null) {
        break missingId;
      }

      id = R.id.image_special;
      ImageView imageSpecial = ViewFinder.findChildViewById(rootView, id);
      if (imageSpecial == null) {
        break missingId;
      }

      id = R.id.iv_bg_game;
      AppCompatImageView ivBgGame = ViewFinder.findChildViewById(rootView, id);
      if (ivBgGame == null) {
        break missingId;
      }

      id = R.id.iv_family_level_bg;
      AppCompatImageView ivFamilyLevelBg = ViewFinder.findChildViewById(rootView, id);
      if (ivFamilyLevelBg == null) {
        break missingId;
      }

      id = R.id.iv_family_level_big;
      AppCompatImageView ivFamilyLevelBig = ViewFinder.findChildViewById(rootView, id);
      if (ivFamilyLevelBig == null) {
        break missingId;
      }

      id = R.id.iv_family_level_icon;
      AppCompatImageView ivFamilyLevelIcon = ViewFinder.findChildViewById(rootView, id);
      if (ivFamilyLevelIcon == null) {
        break missingId;
      }

      id = R.id.iv_game_level_medal;
      AppCompatImageView ivGameLevelMedal = ViewFinder.findChildViewById(rootView, id);
      if (ivGameLevelMedal == null) {
        break missingId;
      }

      id = R.id.iv_new_user;
      ImageView ivNewUser = ViewFinder.findChildViewById(rootView, id);
      if (ivNewUser == null) {
        break missingId;
      }

      id = R.id.label_recycler;
      RecyclerView labelRecycler = ViewFinder.findChildViewById(rootView, id);
      if (labelRecycler == null) {
        break missingId;
      }

      // The LinearLayout references from ll_group through ll_user_info are required as well. A
      // layout change that removes one of these containers makes bind fail even if nothing reads
      // that field.
      id = R.id.ll_group;
      LinearLayout llGroup = ViewFinder.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.ll_label;
      LinearLayout llLabel = ViewFinder.findChildViewById(rootView, id);
      if (llLabel == null) {
        break missingId;
      }

      id = R.id.ll_medal;
      LinearLayout llMedal = ViewFinder.findChildViewById(rootView, id);
      if (llMedal == null) {
        break missingId;
      }

      id = R.id.ll_nameplate;
      LinearLayout llNameplate = ViewFinder.findChildViewById(rootView, id);
      if (llNameplate == null) {
        break missingId;
      }

      id = R.id.ll_presentation;
      LinearLayout llPresentation = ViewFinder.findChildViewById(rootView, id);
      if (llPresentation == null) {
        break missingId;
      }

      id = R.id.ll_special_relation;
      LinearLayout llSpecialRelation = ViewFinder.findChildViewById(rootView, id);
      if (llSpecialRelation == null) {
        break missingId;
      }

      id = R.id.ll_supporter;
      LinearLayout llSupporter = ViewFinder.findChildViewById(rootView, id);
      if (llSupporter == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = ViewFinder.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.medal_sort;
      TextView medalSort = ViewFinder.findChildViewById(rootView, id);
      if (medalSort == null) {
        break missingId;
      }

      id = R.id.nameplate_recycler;
      RecyclerView nameplateRecycler = ViewFinder.findChildViewById(rootView, id);
      if (nameplateRecycler == null) {
        break missingId;
      }

      id = R.id.rank_support;
      TextView rankSupport = ViewFinder.findChildViewById(rootView, id);
      if (rankSupport == null) {
        break missingId;
      }

      // Each local assigned in these blocks is passed to the constructor by position, so adding a
      // view means adding a lookup here, a parameter, a field and an assignment in matching
      // places.
      id = R.id.recycler_medal;
      RecyclerView recyclerMedal = ViewFinder.findChildViewById(rootView, id);
      if (recyclerMedal == null) {
        break missingId;
      }

      id = R.id.recycler_special_relation;
      RecyclerView recyclerSpecialRelation = ViewFinder.findChildViewById(rootView, id);
      if (recyclerSpecialRelation == null) {
        break missingId;
      }

      id = R.id.recycler_supporter;
      RecyclerView recyclerSupporter = ViewFinder.findChildViewById(rootView, id);
      if (recyclerSupporter == null) {
        break missingId;
      }

      id = R.id.remark_name;
      TextView remarkName = ViewFinder.findChildViewById(rootView, id);
      if (remarkName == null) {
        break missingId;
      }

      id = R.id.rl_special_couple;
      RatioRelativeLayout rlSpecialCouple = ViewFinder.findChildViewById(rootView, id);
      if (rlSpecialCouple == null) {
        break missingId;
      }

      // The two headwear images come from ids ending in _1 and _2, which map to the digit suffixes
      // in the field names.
      id = R.id.special_couple_headwear_1;
      ImageView specialCoupleHeadwear1 = ViewFinder.findChildViewById(rootView, id);
      if (specialCoupleHeadwear1 == null) {
        break missingId;
      }

      id = R.id.special_couple_headwear_2;
      ImageView specialCoupleHeadwear2 = ViewFinder.findChildViewById(rootView, id);
      if (specialCoupleHeadwear2 == null) {
        break missingId;
      }

      id = R.id.special_couple_heart;
      ImageView specialCoupleHeart = ViewFinder.findChildViewById(rootView, id);
      if (specialCoupleHeart == null) {
        break missingId;
      }

      id = R.id.special_couple_time;
      TextView specialCoupleTime = ViewFinder.findChildViewById(rootView, id);
      if (specialCoupleTime == null) {
        break missingId;
      }

      id = R.id.tv_cert_info;
      TextView tvCertInfo = ViewFinder.findChildViewById(rootView, id);
      if (tvCertInfo == null) {
        break missingId;
      }

      id = R.id.tv_family_id;
      AppCompatTextView tvFamilyId = ViewFinder.findChildViewById(rootView, id);
      if (tvFamilyId == null) {
        break missingId;
      }

      id = R.id.tv_family_level;
      MarqueeTextView tvFamilyLevel = ViewFinder.findChildViewById(rootView, id);
      if (tvFamilyLevel == null) {
        break missingId;
      }

      id = R.id.tv_family_more;
      AppCompatTextView tvFamilyMore = ViewFinder.findChildViewById(rootView, id);
      if (tvFamilyMore == null) {
        break missingId;
      }

      id = R.id.tv_family_name;
      AppCompatTextView tvFamilyName = ViewFinder.findChildViewById(rootView, id);
      if (tvFamilyName == null) {
        break missingId;
      }

      id = R.id.tv_family_number;
      AppCompatTextView tvFamilyNumber = ViewFinder.findChildViewById(rootView, id);
      if (tvFamilyNumber == null) {
        break missingId;
      }

      id = R.id.tv_game_level_name;
      AppCompatTextView tvGameLevelName = ViewFinder.findChildViewById(rootView, id);
      if (tvGameLevelName == null) {
        break missingId;
      }

      id = R.id.tv_game_level_title;
      AppCompatTextView tvGameLevelTitle = ViewFinder.findChildViewById(rootView, id);
      if (tvGameLevelTitle == null) {
        break missingId;
      }

      id = R.id.tv_profile_family_title;
      AppCompatTextView tvProfileFamilyTitle = ViewFinder.findChildViewById(rootView, id);
      if (tvProfileFamilyTitle == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewFinder.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_support_title;
      TextView tvSupportTitle = ViewFinder.findChildViewById(rootView, id);
      if (tvSupportTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_country;
      TextView tvUserCountry = ViewFinder.findChildViewById(rootView, id);
      if (tvUserCountry == null) {
        break missingId;
      }

      id = R.id.tv_user_no_time;
      AppCompatTextView tvUserNoTime = ViewFinder.findChildViewById(rootView, id);
      if (tvUserNoTime == null) {
        break missingId;
      }

      id = R.id.user_levels;
      TextView userLevels = ViewFinder.findChildViewById(rootView, id);
      if (userLevels == null) {
        break missingId;
      }

      id = R.id.user_nickname;
      TextViewUserName userNickname = ViewFinder.findChildViewById(rootView, id);
      if (userNickname == null) {
        break missingId;
      }

      id = R.id.user_no;
      TextViewUserNo userNo = ViewFinder.findChildViewById(rootView, id);
      if (userNo == null) {
        break missingId;
      }

      id = R.id.view_country;
      LinearLayout viewCountry = ViewFinder.findChildViewById(rootView, id);
      if (viewCountry == null) {
        break missingId;
      }

      // Last of the 62 lookups. The constructor is reached only after this one also succeeds.
      id = R.id.view_new_user;
      LinearLayout viewNewUser = ViewFinder.findChildViewById(rootView, id);
      if (viewNewUser == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, and only after all child lookups have already succeeded.
      return new ViewUserDetailHeader2Binding((ConstraintLayout) rootView, clProfileFamily,
          clProfileFamilyInfo, countryFlag, cpAvatar1, cpAvatar2, customizedActivity,
          customizedGift, frameCustomizedActivity, frameCustomizedGift, frameUserNo, groupGameLevel,
          groupRecycler, groupSort, hivProfileFamilyAvatar, iconSVip, imageMall, imageSpecial,
          ivBgGame, ivFamilyLevelBg, ivFamilyLevelBig, ivFamilyLevelIcon, ivGameLevelMedal,
          ivNewUser, labelRecycler, llGroup, llLabel, llMedal, llNameplate, llPresentation,
          llSpecialRelation, llSupporter, llUserInfo, medalSort, nameplateRecycler, rankSupport,
          recyclerMedal, recyclerSpecialRelation, recyclerSupporter, remarkName, rlSpecialCouple,
          specialCoupleHeadwear1, specialCoupleHeadwear2, specialCoupleHeart, specialCoupleTime,
          tvCertInfo, tvFamilyId, tvFamilyLevel, tvFamilyMore, tvFamilyName, tvFamilyNumber,
          tvGameLevelName, tvGameLevelTitle, tvProfileFamilyTitle, tvSign, tvSupportTitle,
          tvUserCountry, tvUserNoTime, userLevels, userNickname, userNo, viewCountry, viewNewUser);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull result of bind and of both
    // inflate methods. A caller that wants to survive a layout without one of these views has to
    // catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
