/*
 * Builds a view binding for the view_family_rebate_distribute_header layout, holding its
 * ConstraintLayout root and fifteen child views as typed fields. inflate creates the hierarchy and
 * delegates to bind, which looks up each child by id through ViewFinder.find in a fixed order and
 * casts it to its widget type; the two divider fields stay plain View and need no cast. Any lookup
 * that returns null ends the sequence at once, and the resource name of that id is placed in a
 * NullPointerException. When all fifteen are found they go with the root to the private
 * constructor, so callers either receive a binding whose every field is non-null or an exception.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RTextView;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class ViewFamilyRebateDistributeHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAmount;

  @NonNull
  public final ConstraintLayout clSelectUser;

  @NonNull
  public final AppCompatEditText edtAmount;

  @NonNull
  public final AppCompatEditText edtSelectUser;

  @NonNull
  public final AppCompatImageView icGold;

  @NonNull
  public final AppCompatImageView icUserAvatar;

  @NonNull
  public final AppCompatImageView ivTotalRebate;

  @NonNull
  public final RTextView rtvSendBonus;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvFamilyTotalRechargeRebate;

  @NonNull
  public final AppCompatTextView tvRecentlyAssignedTitle;

  @NonNull
  public final AppCompatTextView tvSelect;

  @NonNull
  public final AppCompatTextView tvSelectAdminTitle;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  /**
   * Private because every argument must already have passed the null checks in bind; unlike the
   * other bindings here, no field duplicates the root.
   */
  private ViewFamilyRebateDistributeHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAmount, @NonNull ConstraintLayout clSelectUser,
      @NonNull AppCompatEditText edtAmount, @NonNull AppCompatEditText edtSelectUser,
      @NonNull AppCompatImageView icGold, @NonNull AppCompatImageView icUserAvatar,
      @NonNull AppCompatImageView ivTotalRebate, @NonNull RTextView rtvSendBonus,
      @NonNull AppCompatTextView tvAmount, @NonNull AppCompatTextView tvFamilyTotalRechargeRebate,
      @NonNull AppCompatTextView tvRecentlyAssignedTitle, @NonNull AppCompatTextView tvSelect,
      @NonNull AppCompatTextView tvSelectAdminTitle, @NonNull View vLine, @NonNull View vLine2) {
    this.rootView = rootView;
    this.clAmount = clAmount;
    this.clSelectUser = clSelectUser;
    this.edtAmount = edtAmount;
    this.edtSelectUser = edtSelectUser;
    this.icGold = icGold;
    this.icUserAvatar = icUserAvatar;
    this.ivTotalRebate = ivTotalRebate;
    this.rtvSendBonus = rtvSendBonus;
    this.tvAmount = tvAmount;
    this.tvFamilyTotalRechargeRebate = tvFamilyTotalRechargeRebate;
    this.tvRecentlyAssignedTitle = tvRecentlyAssignedTitle;
    this.tvSelect = tvSelect;
    this.tvSelectAdminTitle = tvSelectAdminTitle;
    this.vLine = vLine;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFamilyRebateDistributeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: the inflated view gets no parent layout parameters and is not added to any
    // view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFamilyRebateDistributeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets a supplied parent provide layout parameters
    // without attaching; when attachToParent is true the parent must not be null, since addView on
    // null throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_family_rebate_distribute_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFamilyRebateDistributeHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so when a lookup returns null and control breaks out
    // of this block, id holds exactly that view's id; nothing after the first missing view is
    // looked up. Order matters only for which view is reported when several are absent: with both
    // edt_amount and tv_select gone, edt_amount is the one named.
    missingId: {
      id = R.id.cl_amount;
      ConstraintLayout clAmount = (ConstraintLayout) ViewFinder.find(rootView, R.id.cl_amount);
      if (clAmount == null) {
        break missingId;
      }

      id = R.id.cl_select_user;
      ConstraintLayout clSelectUser = (ConstraintLayout) ViewFinder.find(rootView, R.id.cl_select_user);
      if (clSelectUser == null) {
        break missingId;
      }

      id = R.id.edt_amount;
      AppCompatEditText edtAmount = (AppCompatEditText) ViewFinder.find(rootView, R.id.edt_amount);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.edt_select_user;
      AppCompatEditText edtSelectUser = (AppCompatEditText) ViewFinder.find(rootView, R.id.edt_select_user);
      if (edtSelectUser == null) {
        break missingId;
      }

      id = R.id.ic_gold;
      AppCompatImageView icGold = (AppCompatImageView) ViewFinder.find(rootView, R.id.ic_gold);
      if (icGold == null) {
        break missingId;
      }

      id = R.id.ic_user_avatar;
      AppCompatImageView icUserAvatar = (AppCompatImageView) ViewFinder.find(rootView, R.id.ic_user_avatar);
      if (icUserAvatar == null) {
        break missingId;
      }

      id = R.id.iv_total_rebate;
      AppCompatImageView ivTotalRebate = (AppCompatImageView) ViewFinder.find(rootView, R.id.iv_total_rebate);
      if (ivTotalRebate == null) {
        break missingId;
      }

      id = R.id.rtv_send_bonus;
      RTextView rtvSendBonus = (RTextView) ViewFinder.find(rootView, R.id.rtv_send_bonus);
      if (rtvSendBonus == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      AppCompatTextView tvAmount = (AppCompatTextView) ViewFinder.find(rootView, R.id.tv_amount);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_family_total_recharge_rebate;
      AppCompatTextView tvFamilyTotalRechargeRebate = (AppCompatTextView) ViewFinder.find(rootView, R.id.tv_family_total_recharge_rebate);
      if (tvFamilyTotalRechargeRebate == null) {
        break missingId;
      }

      id = R.id.tv_recently_assigned_title;
      AppCompatTextView tvRecentlyAssignedTitle = (AppCompatTextView) ViewFinder.find(rootView, R.id.tv_recently_assigned_title);
      if (tvRecentlyAssignedTitle == null) {
        break missingId;
      }

      id = R.id.tv_select;
      AppCompatTextView tvSelect = (AppCompatTextView) ViewFinder.find(rootView, R.id.tv_select);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_select_admin_title;
      AppCompatTextView tvSelectAdminTitle = (AppCompatTextView) ViewFinder.find(rootView, R.id.tv_select_admin_title);
      if (tvSelectAdminTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Divider lines are kept as plain View, so any view type with these ids is accepted as long
      // as it exists.
      View vLine = ViewFinder.find(rootView, R.id.v_line);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line_2;
      View vLine2 = ViewFinder.find(rootView, R.id.v_line_2);
      if (vLine2 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a ConstraintLayout;
      // all other views have already been cast in the lookups above.
      return new ViewFamilyRebateDistributeHeaderBinding((ConstraintLayout) rootView, clAmount,
          clSelectUser, edtAmount, edtSelectUser, icGold, icUserAvatar, ivTotalRebate,
          rtvSendBonus, tvAmount, tvFamilyTotalRechargeRebate, tvRecentlyAssignedTitle, tvSelect,
          tvSelectAdminTitle, vLine, vLine2);
    }
    // getResourceName turns the numeric id into its package:type/name form; for a missing
    // rtv_send_bonus, for example, the message is "Missing required view with ID: " followed by a
    // name ending in id/rtv_send_bonus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
