/*
 * Holds typed references to the views of the treasure-creation dialog layout and can build them in
 * two ways. inflate creates R.layout.view_treasure_create_dialog and passes its root to bind,
 * while bind can also be called on a tree that was inflated elsewhere. bind looks up each of the
 * thirty-one required child views by id and constructs the binding only once every lookup is
 * non-null. If a lookup is null, the search stops with a NullPointerException that names that id.
 * The root must be a ConstraintLayout, and every reference is final, so the binding keeps the
 * views that were present at bind time.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.ruffian.library.widget.RTextView;
import com.velrelin.lite.R;

import views.ViewFinder;

/**
 * The constructor is private, so instances come only from bind, directly or through inflate.
 * Callers then read the public fields instead of searching the tree themselves.
 */
public final class ViewTreasureCreateDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding contract requires. It is the
   * same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bannerBg;

  @NonNull
  public final Button btnStartTreasure;

  @NonNull
  public final TabItem count1;

  @NonNull
  public final TabItem count2;

  @NonNull
  public final TabItem count3;

  @NonNull
  public final TabItem count4;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final RelativeLayout rlBanner;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references in the
   * layout, so a whole set can be shown or hidden with one call.
   */
  @NonNull
  public final Group roomGroup;

  @NonNull
  public final TabItem roomTarget1;

  @NonNull
  public final TabItem roomTarget2;

  @NonNull
  public final TabItem roomTarget3;

  @NonNull
  public final TextView roomToWhom;

  @NonNull
  public final TabLayout tabTreasureCount;

  @NonNull
  public final TabLayout tabTreasureGold;

  @NonNull
  public final TabLayout tabTreasureRoomTarget;

  @NonNull
  public final TabLayout tabTreasureType;

  @NonNull
  public final TabLayout tabTreasureWorldTarget;

  @NonNull
  public final TabItem target1;

  @NonNull
  public final TabItem target2;

  @NonNull
  public final TextView textRule;

  @NonNull
  public final ImageView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final ImageView treasureClose;

  @NonNull
  public final TabItem typeRoom;

  @NonNull
  public final TabItem typeWorld;

  /**
   * Declared as RTextView rather than a plain TextView. The cast in bind therefore fails with a
   * ClassCastException if the layout puts a different widget class under user_gold.
   */
  @NonNull
  public final RTextView userGold;

  @NonNull
  public final FrameLayout viewContainer;

  /**
   * Another ConstraintLayout Group, handled by bind exactly like the room group. It therefore
   * needs its own id in the layout or bind throws.
   */
  @NonNull
  public final Group worldGroup;

  @NonNull
  public final TextView worldToWhom;

  /**
   * Stores views that bind has already resolved and checked for null. It does no lookups or
   * validation of its own, so every argument must come from the same inflated tree.
   */
  private ViewTreasureCreateDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bannerBg, @NonNull Button btnStartTreasure, @NonNull TabItem count1,
      @NonNull TabItem count2, @NonNull TabItem count3, @NonNull TabItem count4,
      @NonNull ImageView ivBg, @NonNull TextView quantity, @NonNull RelativeLayout rlBanner,
      @NonNull Group roomGroup, @NonNull TabItem roomTarget1, @NonNull TabItem roomTarget2,
      @NonNull TabItem roomTarget3, @NonNull TextView roomToWhom,
      @NonNull TabLayout tabTreasureCount, @NonNull TabLayout tabTreasureGold,
      @NonNull TabLayout tabTreasureRoomTarget, @NonNull TabLayout tabTreasureType,
      @NonNull TabLayout tabTreasureWorldTarget, @NonNull TabItem target1, @NonNull TabItem target2,
      @NonNull TextView textRule, @NonNull ImageView title, @NonNull TextView total,
      @NonNull ImageView treasureClose, @NonNull TabItem typeRoom, @NonNull TabItem typeWorld,
      @NonNull RTextView userGold, @NonNull FrameLayout viewContainer, @NonNull Group worldGroup,
      @NonNull TextView worldToWhom) {
    this.rootView = rootView;
    this.bannerBg = bannerBg;
    this.btnStartTreasure = btnStartTreasure;
    this.count1 = count1;
    this.count2 = count2;
    this.count3 = count3;
    this.count4 = count4;
    this.ivBg = ivBg;
    this.quantity = quantity;
    this.rlBanner = rlBanner;
    this.roomGroup = roomGroup;
    this.roomTarget1 = roomTarget1;
    this.roomTarget2 = roomTarget2;
    this.roomTarget3 = roomTarget3;
    this.roomToWhom = roomToWhom;
    this.tabTreasureCount = tabTreasureCount;
    this.tabTreasureGold = tabTreasureGold;
    this.tabTreasureRoomTarget = tabTreasureRoomTarget;
    this.tabTreasureType = tabTreasureType;
    this.tabTreasureWorldTarget = tabTreasureWorldTarget;
    this.target1 = target1;
    this.target2 = target2;
    this.textRule = textRule;
    this.title = title;
    this.total = total;
    this.treasureClose = treasureClose;
    this.typeRoom = typeRoom;
    this.typeWorld = typeWorld;
    this.userGold = userGold;
    this.viewContainer = viewContainer;
    this.worldGroup = worldGroup;
    this.worldToWhom = worldToWhom;
  }

  /**
   * Returns the ConstraintLayout that bind cast and stored, not a new lookup. It is the view to
   * attach or set as content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater cannot turn the root element's layout_* attributes into
   * LayoutParams, and nothing is attached.
   */
  @NonNull
  public static ViewTreasureCreateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTreasureCreateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is wanted, because inflate with attachToRoot true would
    // return the parent instead of the new root, and bind would then search the wrong view. The
    // parent is used here only to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.view_treasure_create_dialog, parent, false);
    // Requires a non-null parent whenever attachToParent is true. With a null parent, the addView
    // call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added. If a required view is missing, the exception is
    // thrown while the root is already a child of the parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree came from this layout, not only on one inflated here. Each lookup
   * result is cast to the field's declared class, so a view with the right id but another class
   * ends bind with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ViewTreasureCreateDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so when a break leaves the block it still holds the id
    // that came back null. The lookups run in a fixed order and only the first missing one is ever
    // reported: if banner_bg is present but btn_start_treasure is not, id equals
    // R.id.btn_start_treasure at the throw.
    missingId: {
      id = R.id.banner_bg;
      // A null result from ViewFinder.findChildViewById is the only signal of absence here, and
      // each step below follows the same lookup, cast, null-check pattern.
      RelativeLayout bannerBg = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (bannerBg == null) {
        break missingId;
      }

      id = R.id.btn_start_treasure;
      Button btnStartTreasure = (Button) ViewFinder.findChildViewById(rootView, id);
      if (btnStartTreasure == null) {
        break missingId;
      }

      id = R.id.count_1;
      TabItem count1 = (TabItem) ViewFinder.findChildViewById(rootView, id);
      if (count1 == null) {
        break missingId;
      }

      id = R.id.count_2;
      TabItem count2 = (TabItem) ViewFinder.findChildViewById(rootView, id);
      if (count2 == null) {
        break missingId;
      }

      id = R.id.count_3;
      TabItem count3 = (TabItem) ViewFinder.findChildViewById(rootView, id);
      if (count3 == null) {
        break missingId;
      }

      id = R.id.count_4;
      TabItem count4 = (TabItem) ViewFinder.findChildViewById(rootView, id);
      if (count4 == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.rl_banner;
      RelativeLayout rlBanner = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.room_group;
      Group roomGroup = (Group) ViewFinder.findChildViewById(rootView, id);
      if (roomGroup == null) {
        break missingId;
      }

      id = R.id.room_target_1;
      TabItem roomTarget1 = (TabItem) ViewFinder.findChildViewById(rootView, id);
      if (roomTarget1 == null) {
        break missingId;
      }

      id = R.id.room_target_2;
      TabItem roomTarget2 = (TabItem) ViewFinder.findChildViewById(rootView, id);
      if (roomTarget2 == null) {
        break missingId;
      }

      id = R.id.room_target_3;
      TabItem roomTarget3 = (TabItem) ViewFinder.findChildViewById(rootView, id);
      if (roomTarget3 == null) {
        break missingId;
      }

      id = R.id.room_to_whom;
      TextView roomToWhom = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (roomToWhom == null) {
        break missingId;
      }

      id = R.id.tab_treasure_count;
      TabLayout tabTreasureCount = (TabLayout) ViewFinder.findChildViewById(rootView, id);
      if (tabTreasureCount == null) {
        break missingId;
      }

      id = R.id.tab_treasure_gold;
      TabLayout tabTreasureGold = (TabLayout) ViewFinder.findChildViewById(rootView, id);
      if (tabTreasureGold == null) {
        break missingId;
      }

      id = R.id.tab_treasure_room_target;
      TabLayout tabTreasureRoomTarget = (TabLayout) ViewFinder.findChildViewById(rootView, id);
      if (tabTreasureRoomTarget == null) {
        break missingId;
      }

      id = R.id.tab_treasure_type;
      TabLayout tabTreasureType = (TabLayout) ViewFinder.findChildViewById(rootView, id);
      if (tabTreasureType == null) {
        break missingId;
      }

      id = R.id.tab_treasure_world_target;
      TabLayout tabTreasureWorldTarget = (TabLayout) ViewFinder.findChildViewById(rootView, id);
      if (tabTreasureWorldTarget == null) {
        break missingId;
      }

      id = R.id.target_1;
      TabItem target1 = (TabItem) ViewFinder.findChildViewById(rootView, id);
      if (target1 == null) {
        break missingId;
      }

      id = R.id.target_2;
      TabItem target2 = (TabItem) ViewFinder.findChildViewById(rootView, id);
      if (target2 == null) {
        break missingId;
      }

      id = R.id.text_rule;
      TextView textRule = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (textRule == null) {
        break missingId;
      }

      id = R.id.title;
      ImageView title = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.treasure_close;
      ImageView treasureClose = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (treasureClose == null) {
        break missingId;
      }

      id = R.id.type_room;
      TabItem typeRoom = (TabItem) ViewFinder.findChildViewById(rootView, id);
      if (typeRoom == null) {
        break missingId;
      }

      id = R.id.type_world;
      TabItem typeWorld = (TabItem) ViewFinder.findChildViewById(rootView, id);
      if (typeWorld == null) {
        break missingId;
      }

      id = R.id.user_gold;
      RTextView userGold = (RTextView) ViewFinder.findChildViewById(rootView, id);
      if (userGold == null) {
        break missingId;
      }

      id = R.id.view_container;
      FrameLayout viewContainer = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      id = R.id.world_group;
      Group worldGroup = (Group) ViewFinder.findChildViewById(rootView, id);
      if (worldGroup == null) {
        break missingId;
      }

      id = R.id.world_to_whom;
      TextView worldToWhom = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (worldToWhom == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups are non-null. The cast of rootView also requires
      // the root itself to be a ConstraintLayout, otherwise a ClassCastException is thrown even
      // though every child was found.
      return new ViewTreasureCreateDialogBinding((ConstraintLayout) rootView, bannerBg,
          btnStartTreasure, count1, count2, count3, count4, ivBg, quantity, rlBanner, roomGroup,
          roomTarget1, roomTarget2, roomTarget3, roomToWhom, tabTreasureCount, tabTreasureGold,
          tabTreasureRoomTarget, tabTreasureType, tabTreasureWorldTarget, target1, target2,
          textRule, title, total, treasureClose, typeRoom, typeWorld, userGold, viewContainer,
          worldGroup, worldToWhom);
    }
    // Converts the numeric id into its full resource name in package:type/entry form. A missing
    // start button, for example, gives a name ending in id/btn_start_treasure.
    // getResources().getResourceName throws Resources.NotFoundException if the id is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The resolved name is appended to a fixed prefix, so the message shows which layout id had no
    // matching view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
