/*
 * Binds the top-three rank layout to typed fields: inflate builds the tree, and bind finds eleven
 * child views by id, covering avatar, headwear, level, value, badges, name, id and medals, then
 * hands them to a private constructor. The root is cast to ConstraintLayout and returned by
 * getRoot. A binding exists only when every lookup succeeds. Otherwise bind throws and names the
 * first id it could not find.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.lorvofen.liaoba.view.common.wedget.TextViewUserNo;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class ViewGameRankTopThreeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind sets it by casting the view it receives.
   */
  private final ConstraintLayout rootView;

  public final ShapeableImageView avatar;

  public final AppCompatImageView avatarHeadwear;

  public final AppCompatTextView crystalLevel;

  public final AppCompatTextView grossValue;

  public final AppCompatImageView iconSvip;

  public final TextViewUserName name;

  public final AppCompatTextView roomUrlMedal;

  public final AppCompatImageView topBg;

  public final TextViewUserNo tvId;

  public final LinearLayoutCompat viewRoomMedal;

  public final AppCompatImageView vipMedal;

  /**
   * Private, so bind is the only way to create an instance, and only after all eleven lookups
   * succeed.
   */
  private ViewGameRankTopThreeBinding(ConstraintLayout rootView, ShapeableImageView avatar,
      AppCompatImageView avatarHeadwear, AppCompatTextView crystalLevel,
      AppCompatTextView grossValue, AppCompatImageView iconSvip, TextViewUserName name,
      AppCompatTextView roomUrlMedal, AppCompatImageView topBg, TextViewUserNo tvId,
      LinearLayoutCompat viewRoomMedal, AppCompatImageView vipMedal) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarHeadwear = avatarHeadwear;
    this.crystalLevel = crystalLevel;
    this.grossValue = grossValue;
    this.iconSvip = iconSvip;
    this.name = name;
    this.roomUrlMedal = roomUrlMedal;
    this.topBg = topBg;
    this.tvId = tvId;
    this.viewRoomMedal = viewRoomMedal;
    this.vipMedal = vipMedal;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach, so the returned root is detached and its XML layout params are
   * not resolved against a container.
   */
  public static ViewGameRankTopThreeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewGameRankTopThreeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates unattached so that bind gets the layout root rather than the parent. If
    // attachToParent is true, parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.view_game_rank_top_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewGameRankTopThreeBinding bind(View rootView) {
    // Updated before each lookup so that, after a break, it identifies the view that was missing.
    int id;
    // Lookups run in the order written and the first null breaks out. For example, if both avatar
    // and vip_medal are absent, the exception names only avatar.
    missingId: {
      id = R.id.avatar;
      ShapeableImageView avatar = ViewFinder.findChildView(rootView, R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_headwear;
      AppCompatImageView avatarHeadwear = ViewFinder.findChildView(rootView, R.id.avatar_headwear);
      if (avatarHeadwear == null) {
        break missingId;
      }

      id = R.id.crystal_level;
      AppCompatTextView crystalLevel = ViewFinder.findChildView(rootView, R.id.crystal_level);
      if (crystalLevel == null) {
        break missingId;
      }

      id = R.id.gross_value;
      AppCompatTextView grossValue = ViewFinder.findChildView(rootView, R.id.gross_value);
      if (grossValue == null) {
        break missingId;
      }

      id = R.id.icon_svip;
      AppCompatImageView iconSvip = ViewFinder.findChildView(rootView, R.id.icon_svip);
      if (iconSvip == null) {
        break missingId;
      }

      id = R.id.name;
      TextViewUserName name = ViewFinder.findChildView(rootView, R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.room_url_medal;
      AppCompatTextView roomUrlMedal = ViewFinder.findChildView(rootView, R.id.room_url_medal);
      if (roomUrlMedal == null) {
        break missingId;
      }

      id = R.id.top_bg;
      AppCompatImageView topBg = ViewFinder.findChildView(rootView, R.id.top_bg);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextViewUserNo tvId = ViewFinder.findChildView(rootView, R.id.tv_id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.view_room_medal;
      LinearLayoutCompat viewRoomMedal = ViewFinder.findChildView(rootView, R.id.view_room_medal);
      if (viewRoomMedal == null) {
        break missingId;
      }

      id = R.id.vip_medal;
      AppCompatImageView vipMedal = ViewFinder.findChildView(rootView, R.id.vip_medal);
      if (vipMedal == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout. The field
      // order must match the constructor parameters exactly.
      return new ViewGameRankTopThreeBinding((ConstraintLayout) rootView, avatar, avatarHeadwear,
          crystalLevel, grossValue, iconSvip, name, roomUrlMedal, topBg, tvId, viewRoomMedal,
          vipMedal);
    }
    // Resolves the id to a name such as one ending in "id/tv_id", so the message says which view
    // is missing instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
