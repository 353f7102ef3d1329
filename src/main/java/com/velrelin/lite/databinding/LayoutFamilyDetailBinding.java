/*
 * Builds a typed holder for the family detail layout, a ConstraintLayout root with 48 child views
 * that each have an ID. Both inflate methods inflate layout_family_detail and pass the root to
 * bind. bind resolves every child through ViewFinder.find in the order the fields are declared,
 * and constructs the holder only when no lookup returns null; otherwise it throws a
 * NullPointerException naming the first missing ID. The constructor is private and bind is its
 * only caller, so every field is set once, from one view tree, and never reassigned.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.liaoba.common.widget.MarqueeTextView;
import com.lorvofen.liaoba.view.chatRoom.view.CustomProgressView;
import com.lorvofen.liaoba.view.main.wedget.HexagonImageView;
import com.ruffian.library.widget.RTextView;
import com.velrelin.lite.R;
import com.velrelin.lite.view.home.family.FamilyDailyTaskItem;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

/**
 * On any constructed instance all 48 public fields are non-null, because bind reaches the
 * constructor only after every lookup has passed its null check.
 */
public final class LayoutFamilyDetailBinding implements ViewBinding {
  /**
   * This is the same view that was handed to bind. It is cast to ConstraintLayout only after all
   * children were found, and getRoot exposes it with that concrete type.
   */
  private final ConstraintLayout rootView;

  public final CustomProgressView boxExp;

  /**
   * The eight fields clBonus through clSilkRoad, plus flFamilyWheel, all have the type
   * ConstraintLayout. The compiler therefore cannot catch two of them swapped in the constructor
   * call; only the IDs used in bind tell them apart.
   */
  public final ConstraintLayout clBonus;

  public final ConstraintLayout clBox;

  public final ConstraintLayout clFamilyDetail;

  public final ConstraintLayout clGroup;

  public final ConstraintLayout clLevel;

  public final ConstraintLayout clRewards;

  public final ConstraintLayout clSilkRoad;

  public final FamilyDailyTaskItem familyTask;

  public final ConstraintLayout flFamilyWheel;

  public final AppCompatImageView ivBgBox;

  public final HexagonImageView ivFamilyAvatar;

  public final AppCompatImageView ivFamilyDetailBg;

  public final AppCompatImageView ivFamilyLevelBg;

  public final AppCompatImageView ivFamilyLevelBig;

  public final AppCompatImageView ivFamilyLevelIcon;

  public final CircleImageView ivGroupLastMsgAvatar;

  public final AppCompatTextView ivGroupLastMsgContent;

  public final AppCompatImageView ivSilkRoad;

  public final AppCompatImageView ivSilkRoadLock;

  public final AppCompatImageView ivSilkRoadStatus;

  public final LinearLayoutCompat llFamilyGroup;

  public final LinearLayoutCompat llPlayer;

  public final RecyclerView rvPlayer;

  public final CustomProgressView sbFamilyLevelExp;

  public final AppCompatImageView svgaFamilyWheel;

  /**
   * Of the 22 tv-prefixed fields, tvFamilyLevel and tvFamilyWheelEntrance use other view types and
   * the rest are AppCompatTextView. The same swap risk applies to these fields.
   */
  public final AppCompatTextView tvBoxLevel;

  public final AppCompatTextView tvFamilyBonus;

  public final AppCompatTextView tvFamilyBonusTitle;

  public final AppCompatTextView tvFamilyBoxLeftOpenTime;

  public final AppCompatTextView tvFamilyBoxTitle;

  public final AppCompatTextView tvFamilyDesc;

  public final AppCompatTextView tvFamilyId;

  public final MarqueeTextView tvFamilyLevel;

  public final AppCompatTextView tvFamilyLevelExp;

  public final AppCompatTextView tvFamilyLevelNextExp;

  public final AppCompatTextView tvFamilyLevelTitle;

  public final AppCompatTextView tvFamilyName;

  public final AppCompatTextView tvFamilyNumber;

  public final AppCompatTextView tvFamilyRewardsTitle;

  public final AppCompatTextView tvFamilyRoomTitle;

  public final RTextView tvFamilyWheelEntrance;

  public final AppCompatTextView tvFamilyWheelTitle;

  public final AppCompatTextView tvLevelBronze;

  public final AppCompatTextView tvNewBonus;

  public final AppCompatTextView tvSilkRoadDes;

  public final AppCompatTextView tvSilkRoadPlayerNum;

  public final AppCompatTextView tvSilkRoadTitle;

  /**
   * Parameters are positional and follow the field declaration order exactly. bind passes the
   * found views in this same order, and that correspondence is all that links each field to its
   * ID.
   */
  private LayoutFamilyDetailBinding(ConstraintLayout rootView, CustomProgressView boxExp,
      ConstraintLayout clBonus, ConstraintLayout clBox, ConstraintLayout clFamilyDetail,
      ConstraintLayout clGroup, ConstraintLayout clLevel, ConstraintLayout clRewards,
      ConstraintLayout clSilkRoad, FamilyDailyTaskItem familyTask, ConstraintLayout flFamilyWheel,
      AppCompatImageView ivBgBox, HexagonImageView ivFamilyAvatar,
      AppCompatImageView ivFamilyDetailBg, AppCompatImageView ivFamilyLevelBg,
      AppCompatImageView ivFamilyLevelBig, AppCompatImageView ivFamilyLevelIcon,
      CircleImageView ivGroupLastMsgAvatar, AppCompatTextView ivGroupLastMsgContent,
      AppCompatImageView ivSilkRoad, AppCompatImageView ivSilkRoadLock,
      AppCompatImageView ivSilkRoadStatus, LinearLayoutCompat llFamilyGroup,
      LinearLayoutCompat llPlayer, RecyclerView rvPlayer, CustomProgressView sbFamilyLevelExp,
      AppCompatImageView svgaFamilyWheel, AppCompatTextView tvBoxLevel,
      AppCompatTextView tvFamilyBonus, AppCompatTextView tvFamilyBonusTitle,
      AppCompatTextView tvFamilyBoxLeftOpenTime, AppCompatTextView tvFamilyBoxTitle,
      AppCompatTextView tvFamilyDesc, AppCompatTextView tvFamilyId, MarqueeTextView tvFamilyLevel,
      AppCompatTextView tvFamilyLevelExp, AppCompatTextView tvFamilyLevelNextExp,
      AppCompatTextView tvFamilyLevelTitle, AppCompatTextView tvFamilyName,
      AppCompatTextView tvFamilyNumber, AppCompatTextView tvFamilyRewardsTitle,
      AppCompatTextView tvFamilyRoomTitle, RTextView tvFamilyWheelEntrance,
      AppCompatTextView tvFamilyWheelTitle, AppCompatTextView tvLevelBronze,
      AppCompatTextView tvNewBonus, AppCompatTextView tvSilkRoadDes,
      AppCompatTextView tvSilkRoadPlayerNum, AppCompatTextView tvSilkRoadTitle) {
    // These are plain reference assignments, so constructing a binding changes nothing in the view
    // tree.
    this.rootView = rootView;
    this.boxExp = boxExp;
    this.clBonus = clBonus;
    this.clBox = clBox;
    this.clFamilyDetail = clFamilyDetail;
    this.clGroup = clGroup;
    this.clLevel = clLevel;
    this.clRewards = clRewards;
    this.clSilkRoad = clSilkRoad;
    this.familyTask = familyTask;
    this.flFamilyWheel = flFamilyWheel;
    this.ivBgBox = ivBgBox;
    this.ivFamilyAvatar = ivFamilyAvatar;
    this.ivFamilyDetailBg = ivFamilyDetailBg;
    this.ivFamilyLevelBg = ivFamilyLevelBg;
    this.ivFamilyLevelBig = ivFamilyLevelBig;
    this.ivFamilyLevelIcon = ivFamilyLevelIcon;
    this.ivGroupLastMsgAvatar = ivGroupLastMsgAvatar;
    this.ivGroupLastMsgContent = ivGroupLastMsgContent;
    this.ivSilkRoad = ivSilkRoad;
    this.ivSilkRoadLock = ivSilkRoadLock;
    this.ivSilkRoadStatus = ivSilkRoadStatus;
    this.llFamilyGroup = llFamilyGroup;
    this.llPlayer = llPlayer;
    this.rvPlayer = rvPlayer;
    this.sbFamilyLevelExp = sbFamilyLevelExp;
    this.svgaFamilyWheel = svgaFamilyWheel;
    this.tvBoxLevel = tvBoxLevel;
    this.tvFamilyBonus = tvFamilyBonus;
    this.tvFamilyBonusTitle = tvFamilyBonusTitle;
    this.tvFamilyBoxLeftOpenTime = tvFamilyBoxLeftOpenTime;
    this.tvFamilyBoxTitle = tvFamilyBoxTitle;
    this.tvFamilyDesc = tvFamilyDesc;
    this.tvFamilyId = tvFamilyId;
    this.tvFamilyLevel = tvFamilyLevel;
    this.tvFamilyLevelExp = tvFamilyLevelExp;
    this.tvFamilyLevelNextExp = tvFamilyLevelNextExp;
    this.tvFamilyLevelTitle = tvFamilyLevelTitle;
    this.tvFamilyName = tvFamilyName;
    this.tvFamilyNumber = tvFamilyNumber;
    this.tvFamilyRewardsTitle = tvFamilyRewardsTitle;
    this.tvFamilyRoomTitle = tvFamilyRoomTitle;
    this.tvFamilyWheelEntrance = tvFamilyWheelEntrance;
    this.tvFamilyWheelTitle = tvFamilyWheelTitle;
    this.tvLevelBronze = tvLevelBronze;
    this.tvNewBonus = tvNewBonus;
    this.tvSilkRoadDes = tvSilkRoadDes;
    this.tvSilkRoadPlayerNum = tvSilkRoadPlayerNum;
    this.tvSilkRoadTitle = tvSilkRoadTitle;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use the root's
   * layout-specific API without casting.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Runs 48 lookups against rootView, setting id before each call so the exception path can name
   * whichever one failed. For example, if cl_box and tv_family_name are both missing, box_exp and
   * cl_bonus pass, the block is left at cl_box, and only cl_box is reported. No listener, adapter
   * or text is set on any view here.
   */
  public static LayoutFamilyDetailBinding bind(View rootView) {
    // On the first missing view the block is left with id holding that view's ID.
    int id;
    missingId: {
      // box_exp is checked first, so a root that lacks every child reports box_exp.
      id = R.id.box_exp;
      // Each result is assigned straight to a local of the field's type. If a view's class changes
      // in the layout, this local, the field and the constructor parameter must change together.
      CustomProgressView boxExp = ViewFinder.find(rootView, id);
      if (boxExp == null) {
        break missingId;
      }

      id = R.id.cl_bonus;
      ConstraintLayout clBonus = ViewFinder.find(rootView, id);
      if (clBonus == null) {
        break missingId;
      }

      id = R.id.cl_box;
      ConstraintLayout clBox = ViewFinder.find(rootView, id);
      if (clBox == null) {
        break missingId;
      }

      id = R.id.cl_family_detail;
      ConstraintLayout clFamilyDetail = ViewFinder.find(rootView, id);
      if (clFamilyDetail == null) {
        break missingId;
      }

      id = R.id.cl_group;
      ConstraintLayout clGroup = ViewFinder.find(rootView, id);
      if (clGroup == null) {
        break missingId;
      }

      id = R.id.cl_level;
      ConstraintLayout clLevel = ViewFinder.find(rootView, id);
      if (clLevel == null) {
        break missingId;
      }

      id = R.id.cl_rewards;
      ConstraintLayout clRewards = ViewFinder.find(rootView, id);
      if (clRewards == null) {
        break missingId;
      }

      id = R.id.cl_silk_road;
      ConstraintLayout clSilkRoad = ViewFinder.find(rootView, id);
      if (clSilkRoad == null) {
        break missingId;
      }

      id = R.id.family_task;
      FamilyDailyTaskItem familyTask = ViewFinder.find(rootView, id);
      if (familyTask == null) {
        break missingId;
      }

      id = R.id.fl_family_wheel;
      ConstraintLayout flFamilyWheel = ViewFinder.find(rootView, id);
      if (flFamilyWheel == null) {
        break missingId;
      }

      id = R.id.iv_bg_box;
      AppCompatImageView ivBgBox = ViewFinder.find(rootView, id);
      if (ivBgBox == null) {
        break missingId;
      }

      id = R.id.iv_family_avatar;
      HexagonImageView ivFamilyAvatar = ViewFinder.find(rootView, id);
      if (ivFamilyAvatar == null) {
        break missingId;
      }

      id = R.id.iv_family_detail_bg;
      AppCompatImageView ivFamilyDetailBg = ViewFinder.find(rootView, id);
      if (ivFamilyDetailBg == null) {
        break missingId;
      }

      id = R.id.iv_family_level_bg;
      AppCompatImageView ivFamilyLevelBg = ViewFinder.find(rootView, id);
      if (ivFamilyLevelBg == null) {
        break missingId;
      }

      id = R.id.iv_family_level_big;
      AppCompatImageView ivFamilyLevelBig = ViewFinder.find(rootView, id);
      if (ivFamilyLevelBig == null) {
        break missingId;
      }

      id = R.id.iv_family_level_icon;
      AppCompatImageView ivFamilyLevelIcon = ViewFinder.find(rootView, id);
      if (ivFamilyLevelIcon == null) {
        break missingId;
      }

      id = R.id.iv_group_last_msg_avatar;
      CircleImageView ivGroupLastMsgAvatar = ViewFinder.find(rootView, id);
      if (ivGroupLastMsgAvatar == null) {
        break missingId;
      }

      id = R.id.iv_group_last_msg_content;
      AppCompatTextView ivGroupLastMsgContent = ViewFinder.find(rootView, id);
      if (ivGroupLastMsgContent == null) {
        break missingId;
      }

      id = R.id.iv_silk_road;
      AppCompatImageView ivSilkRoad = ViewFinder.find(rootView, id);
      if (ivSilkRoad == null) {
        break missingId;
      }

      id = R.id.iv_silk_road_lock;
      AppCompatImageView ivSilkRoadLock = ViewFinder.find(rootView, id);
      if (ivSilkRoadLock == null) {
        break missingId;
      }

      id = R.id.iv_silk_road_status;
      AppCompatImageView ivSilkRoadStatus = ViewFinder.find(rootView, id);
      if (ivSilkRoadStatus == null) {
        break missingId;
      }

      id = R.id.ll_family_group;
      LinearLayoutCompat llFamilyGroup = ViewFinder.find(rootView, id);
      if (llFamilyGroup == null) {
        break missingId;
      }

      id = R.id.ll_player;
      LinearLayoutCompat llPlayer = ViewFinder.find(rootView, id);
      if (llPlayer == null) {
        break missingId;
      }

      id = R.id.rv_player;
      // This class sets no layout manager or adapter on the RecyclerView; code using the binding
      // has to attach them before the list can show items.
      RecyclerView rvPlayer = ViewFinder.find(rootView, id);
      if (rvPlayer == null) {
        break missingId;
      }

      id = R.id.sb_family_level_exp;
      CustomProgressView sbFamilyLevelExp = ViewFinder.find(rootView, id);
      if (sbFamilyLevelExp == null) {
        break missingId;
      }

      id = R.id.svga_family_wheel;
      AppCompatImageView svgaFamilyWheel = ViewFinder.find(rootView, id);
      if (svgaFamilyWheel == null) {
        break missingId;
      }

      id = R.id.tv_box_level;
      AppCompatTextView tvBoxLevel = ViewFinder.find(rootView, id);
      if (tvBoxLevel == null) {
        break missingId;
      }

      id = R.id.tv_family_bonus;
      AppCompatTextView tvFamilyBonus = ViewFinder.find(rootView, id);
      if (tvFamilyBonus == null) {
        break missingId;
      }

      id = R.id.tv_family_bonus_title;
      AppCompatTextView tvFamilyBonusTitle = ViewFinder.find(rootView, id);
      if (tvFamilyBonusTitle == null) {
        break missingId;
      }

      id = R.id.tv_family_box_left_open_time;
      AppCompatTextView tvFamilyBoxLeftOpenTime = ViewFinder.find(rootView, id);
      if (tvFamilyBoxLeftOpenTime == null) {
        break missingId;
      }

      id = R.id.tv_family_box_title;
      AppCompatTextView tvFamilyBoxTitle = ViewFinder.find(rootView, id);
      if (tvFamilyBoxTitle == null) {
        break missingId;
      }

      id = R.id.tv_family_desc;
      AppCompatTextView tvFamilyDesc = ViewFinder.find(rootView, id);
      if (tvFamilyDesc == null) {
        break missingId;
      }

      id = R.id.tv_family_id;
      AppCompatTextView tvFamilyId = ViewFinder.find(rootView, id);
      if (tvFamilyId == null) {
        break missingId;
      }

      // This lookup expects a MarqueeTextView rather than a plain text view, so the layout's view
      // under tv_family_level has to be declared with that type.
      id = R.id.tv_family_level;
      MarqueeTextView tvFamilyLevel = ViewFinder.find(rootView, id);
      if (tvFamilyLevel == null) {
        break missingId;
      }

      id = R.id.tv_family_level_exp;
      AppCompatTextView tvFamilyLevelExp = ViewFinder.find(rootView, id);
      if (tvFamilyLevelExp == null) {
        break missingId;
      }

      id = R.id.tv_family_level_next_exp;
      AppCompatTextView tvFamilyLevelNextExp = ViewFinder.find(rootView, id);
      if (tvFamilyLevelNextExp == null) {
        break missingId;
      }

      id = R.id.tv_family_level_title;
      AppCompatTextView tvFamilyLevelTitle = ViewFinder.find(rootView, id);
      if (tvFamilyLevelTitle == null) {
        break missingId;
      }

      id = R.id.tv_family_name;
      AppCompatTextView tvFamilyName = ViewFinder.find(rootView, id);
      if (tvFamilyName == null) {
        break missingId;
      }

      id = R.id.tv_family_number;
      AppCompatTextView tvFamilyNumber = ViewFinder.find(rootView, id);
      if (tvFamilyNumber == null) {
        break missingId;
      }

      id = R.id.tv_family_rewards_title;
      AppCompatTextView tvFamilyRewardsTitle = ViewFinder.find(rootView, id);
      if (tvFamilyRewardsTitle == null) {
        break missingId;
      }

      id = R.id.tv_family_room_title;
      AppCompatTextView tvFamilyRoomTitle = ViewFinder.find(rootView, id);
      if (tvFamilyRoomTitle == null) {
        break missingId;
      }

      id = R.id.tv_family_wheel_entrance;
      RTextView tvFamilyWheelEntrance = ViewFinder.find(rootView, id);
      if (tvFamilyWheelEntrance == null) {
        break missingId;
      }

      id = R.id.tv_family_wheel_title;
      AppCompatTextView tvFamilyWheelTitle = ViewFinder.find(rootView, id);
      if (tvFamilyWheelTitle == null) {
        break missingId;
      }

      id = R.id.tv_level_bronze;
      AppCompatTextView tvLevelBronze = ViewFinder.find(rootView, id);
      if (tvLevelBronze == null) {
        break missingId;
      }

      id = R.id.tv_new_bonus;
      AppCompatTextView tvNewBonus = ViewFinder.find(rootView, id);
      if (tvNewBonus == null) {
        break missingId;
      }

      id = R.id.tv_silk_road_des;
      AppCompatTextView tvSilkRoadDes = ViewFinder.find(rootView, id);
      if (tvSilkRoadDes == null) {
        break missingId;
      }

      id = R.id.tv_silk_road_player_num;
      AppCompatTextView tvSilkRoadPlayerNum = ViewFinder.find(rootView, id);
      if (tvSilkRoadPlayerNum == null) {
        break missingId;
      }

      id = R.id.tv_silk_road_title;
      // Passing this check means all 48 lookups succeeded, and nothing below can leave the block
      // by break.
      AppCompatTextView tvSilkRoadTitle = ViewFinder.find(rootView, id);
      if (tvSilkRoadTitle == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order; because many neighbours share a
      // type, a transposed pair still compiles but wires fields to the wrong views. The cast runs
      // only now, so a root that is not a ConstraintLayout fails with ClassCastException after
      // every lookup has already run.
      return new LayoutFamilyDetailBinding((ConstraintLayout) rootView, boxExp, clBonus, clBox,
          clFamilyDetail, clGroup, clLevel, clRewards, clSilkRoad, familyTask, flFamilyWheel,
          ivBgBox, ivFamilyAvatar, ivFamilyDetailBg, ivFamilyLevelBg, ivFamilyLevelBig,
          ivFamilyLevelIcon, ivGroupLastMsgAvatar, ivGroupLastMsgContent, ivSilkRoad, ivSilkRoadLock,
          ivSilkRoadStatus, llFamilyGroup, llPlayer, rvPlayer, sbFamilyLevelExp, svgaFamilyWheel,
          tvBoxLevel, tvFamilyBonus, tvFamilyBonusTitle, tvFamilyBoxLeftOpenTime, tvFamilyBoxTitle,
          tvFamilyDesc, tvFamilyId, tvFamilyLevel, tvFamilyLevelExp, tvFamilyLevelNextExp,
          tvFamilyLevelTitle, tvFamilyName, tvFamilyNumber, tvFamilyRewardsTitle, tvFamilyRoomTitle,
          tvFamilyWheelEntrance, tvFamilyWheelTitle, tvLevelBronze, tvNewBonus, tvSilkRoadDes,
          tvSilkRoadPlayerNum, tvSilkRoadTitle);
    }
    // Reached only through a break. getResourceName turns the integer ID into the
    // package:type/entry form, so a missing cl_box yields a message ending in id/cl_box that
    // points straight at the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * With no parent, the root gets no layout parameters generated from its XML attributes and stays
   * detached until the caller adds it somewhere.
   */
  public static LayoutFamilyDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutFamilyDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so parent, when given, only supplies layout parameters for the
    // root. Attaching is done by addView below, so passing true for attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_family_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a view is missing, the root has already been added to parent
    // when the NullPointerException is thrown.
    return bind(root);
  }
}
