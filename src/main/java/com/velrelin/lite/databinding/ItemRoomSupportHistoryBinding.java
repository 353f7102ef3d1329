/*
 * Binds a support-history list item to typed references for its ten named child views plus the
 * root ConstraintLayout. Callers either inflate the item layout through one of the two inflate
 * overloads, which both end in bind, or pass an already inflated view straight to bind. bind looks
 * each view up in a fixed order and calls the private constructor only once all ten are found, so
 * every public field of a built instance is non-null.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class ItemRoomSupportHistoryBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the given view to ConstraintLayout only
   * after every lookup succeeds, so a root of another type throws ClassCastException at that
   * point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAdminReward;

  @NonNull
  public final ConstraintLayout clOwnerReward;

  @NonNull
  public final RecyclerView rvAdminIds;

  @NonNull
  public final AppCompatTextView tvAdminGolds;

  @NonNull
  public final AppCompatTextView tvOwnerGolds;

  @NonNull
  public final AppCompatTextView tvOwnerId;

  @NonNull
  public final AppCompatTextView tvSupportAdmin;

  @NonNull
  public final AppCompatTextView tvSupportLevel;

  @NonNull
  public final AppCompatTextView tvSupportOwner;

  @NonNull
  public final AppCompatTextView tvTime;

  private ItemRoomSupportHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAdminReward, @NonNull ConstraintLayout clOwnerReward,
      @NonNull RecyclerView rvAdminIds, @NonNull AppCompatTextView tvAdminGolds,
      @NonNull AppCompatTextView tvOwnerGolds, @NonNull AppCompatTextView tvOwnerId,
      @NonNull AppCompatTextView tvSupportAdmin, @NonNull AppCompatTextView tvSupportLevel,
      @NonNull AppCompatTextView tvSupportOwner, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.clAdminReward = clAdminReward;
    this.clOwnerReward = clOwnerReward;
    this.rvAdminIds = rvAdminIds;
    this.tvAdminGolds = tvAdminGolds;
    this.tvOwnerGolds = tvOwnerGolds;
    this.tvOwnerId = tvOwnerId;
    this.tvSupportAdmin = tvSupportAdmin;
    this.tvSupportLevel = tvSupportLevel;
    this.tvSupportOwner = tvSupportOwner;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomSupportHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent and false means the root's XML layout params are not resolved against a
    // parent, and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomSupportHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params and
    // attaching is left to addView below. With attachToParent true the parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_room_support_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomSupportHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Labeled block. Each failed lookup breaks out with id still holding the ID being looked for,
    // and only falling through every check reaches the return inside the block. For example, if
    // tv_owner_golds is absent, the first five checks pass, id stays R.id.tv_owner_golds, and that
    // name is reported below.
    missingId: {
      id = R.id.cl_admin_reward;
      ConstraintLayout clAdminReward = ViewFinder.find(rootView, id);
      if (clAdminReward == null) {
        break missingId;
      }

      id = R.id.cl_owner_reward;
      ConstraintLayout clOwnerReward = ViewFinder.find(rootView, id);
      if (clOwnerReward == null) {
        break missingId;
      }

      id = R.id.rv_admin_ids;
      RecyclerView rvAdminIds = ViewFinder.find(rootView, id);
      if (rvAdminIds == null) {
        break missingId;
      }

      id = R.id.tv_admin_golds;
      AppCompatTextView tvAdminGolds = ViewFinder.find(rootView, id);
      if (tvAdminGolds == null) {
        break missingId;
      }

      id = R.id.tv_owner_golds;
      AppCompatTextView tvOwnerGolds = ViewFinder.find(rootView, id);
      if (tvOwnerGolds == null) {
        break missingId;
      }

      id = R.id.tv_owner_id;
      AppCompatTextView tvOwnerId = ViewFinder.find(rootView, id);
      if (tvOwnerId == null) {
        break missingId;
      }

      id = R.id.tv_support_admin;
      AppCompatTextView tvSupportAdmin = ViewFinder.find(rootView, id);
      if (tvSupportAdmin == null) {
        break missingId;
      }

      id = R.id.tv_support_level;
      AppCompatTextView tvSupportLevel = ViewFinder.find(rootView, id);
      if (tvSupportLevel == null) {
        break missingId;
      }

      id = R.id.tv_support_owner;
      AppCompatTextView tvSupportOwner = ViewFinder.find(rootView, id);
      if (tvSupportOwner == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewFinder.find(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemRoomSupportHistoryBinding((ConstraintLayout) rootView, clAdminReward,
          clOwnerReward, rvAdminIds, tvAdminGolds, tvOwnerGolds, tvOwnerId, tvSupportAdmin,
          tvSupportLevel, tvSupportOwner, tvTime);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
