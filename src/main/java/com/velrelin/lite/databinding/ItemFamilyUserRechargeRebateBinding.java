/*
 * Holds typed references to the views of the item_family_user_recharge_rebate layout. Its
 * ConstraintLayout root is exposed twice: through getRoot and as the public clFamilyRebateRoot
 * field. bind casts the root before any child lookup, then finds six children in a fixed order and
 * throws naming the first one it cannot find. Both inflate overloads end in bind.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RTextView;
import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class ItemFamilyUserRechargeRebateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind passes one reference for both; anything done through
   * either field acts on the same view.
   */
  @NonNull
  public final ConstraintLayout clFamilyRebateRoot;

  @NonNull
  public final CircleImageView ivUserAvatar;

  @NonNull
  public final AppCompatTextView tvRechargeDetail;

  @NonNull
  public final AppCompatTextView tvRechargeTime;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final RTextView tvUserReceived;

  @NonNull
  public final AppCompatTextView tvUserRechargeRebate;

  /**
   * Private so bind is the only caller; it receives the root twice and stores it in both fields.
   */
  private ItemFamilyUserRechargeRebateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFamilyRebateRoot, @NonNull CircleImageView ivUserAvatar,
      @NonNull AppCompatTextView tvRechargeDetail, @NonNull AppCompatTextView tvRechargeTime,
      @NonNull AppCompatTextView tvUserName, @NonNull RTextView tvUserReceived,
      @NonNull AppCompatTextView tvUserRechargeRebate) {
    this.rootView = rootView;
    this.clFamilyRebateRoot = clFamilyRebateRoot;
    this.ivUserAvatar = ivUserAvatar;
    this.tvRechargeDetail = tvRechargeDetail;
    this.tvRechargeTime = tvRechargeTime;
    this.tvUserName = tvUserName;
    this.tvUserReceived = tvUserReceived;
    this.tvUserRechargeRebate = tvUserRechargeRebate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyUserRechargeRebateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyUserRechargeRebateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_family_user_recharge_rebate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyUserRechargeRebateBinding bind(@NonNull View rootView) {
    // The root view itself is the clFamilyRebateRoot layout.
    ConstraintLayout clFamilyRebateRoot = (ConstraintLayout) rootView;
    // The cast above runs first, so a root of the wrong type throws ClassCastException before any
    // child view is checked, and no missing-view error is reported in that case.
    int id;
    // tv_user_received is looked up fifth, so if only it is absent, the avatar and the first three
    // text views are found and the break skips tv_user_recharge_rebate.
    missingId: {
      id = R.id.iv_user_avatar;
      CircleImageView ivUserAvatar = ViewFinder.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_recharge_detail;
      AppCompatTextView tvRechargeDetail = ViewFinder.findChildViewById(rootView, id);
      if (tvRechargeDetail == null) {
        break missingId;
      }

      id = R.id.tv_recharge_time;
      AppCompatTextView tvRechargeTime = ViewFinder.findChildViewById(rootView, id);
      if (tvRechargeTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = ViewFinder.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_received;
      RTextView tvUserReceived = ViewFinder.findChildViewById(rootView, id);
      if (tvUserReceived == null) {
        break missingId;
      }

      id = R.id.tv_user_recharge_rebate;
      AppCompatTextView tvUserRechargeRebate = ViewFinder.findChildViewById(rootView, id);
      if (tvUserRechargeRebate == null) {
        break missingId;
      }

      // The same root reference fills both the rootView and clFamilyRebateRoot parameters.
      return new ItemFamilyUserRechargeRebateBinding(clFamilyRebateRoot,
          clFamilyRebateRoot, ivUserAvatar, tvRechargeDetail, tvRechargeTime, tvUserName,
          tvUserReceived, tvUserRechargeRebate);
    }
    // Reached only through a break; the resource name of the last tried id identifies the missing
    // view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
