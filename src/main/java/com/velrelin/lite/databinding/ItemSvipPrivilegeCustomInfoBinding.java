/*
 * Holds typed references to the root of the item_svip_privilege_custom_info layout and its five
 * child views, so callers can reach them without repeated lookups. Both inflate overloads end in
 * bind, and bind can also be called on a view inflated elsewhere. bind looks up each child by
 * resource id in a fixed order and stops at the first one it cannot find, turning that id into a
 * resource name for the exception. The root also serves as clRootCustomMedal, so that field and
 * rootView refer to the same ConstraintLayout.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class ItemSvipPrivilegeCustomInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRootCustomMedal;

  @NonNull
  public final AppCompatImageView ivAllowRight;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvCustomMedal;

  @NonNull
  public final AppCompatTextView tvReview;

  @NonNull
  public final AppCompatTextView tvSubDes;

  private ItemSvipPrivilegeCustomInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootCustomMedal, @NonNull AppCompatImageView ivAllowRight,
      @NonNull CircleImageView ivAvatar, @NonNull AppCompatTextView tvCustomMedal,
      @NonNull AppCompatTextView tvReview, @NonNull AppCompatTextView tvSubDes) {
    this.rootView = rootView;
    this.clRootCustomMedal = clRootCustomMedal;
    this.ivAllowRight = ivAllowRight;
    this.ivAvatar = ivAvatar;
    this.tvCustomMedal = tvCustomMedal;
    this.tvReview = tvReview;
    this.tvSubDes = tvSubDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSvipPrivilegeCustomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSvipPrivilegeCustomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params and the inflated view, not the parent, is returned; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.item_svip_privilege_custom_info, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSvipPrivilegeCustomInfoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break out of the labelled block the
    // exception can name the view that was missing.
    int id;
    missingId: {
      // The root is cast directly to ConstraintLayout; a root of any other type fails here with a
      // ClassCastException before any child lookup.
      ConstraintLayout clRootCustomMedal = (ConstraintLayout) rootView;

      id = R.id.iv_allow_right;
      AppCompatImageView ivAllowRight = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivAllowRight == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = (CircleImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_custom_medal;
      AppCompatTextView tvCustomMedal = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvCustomMedal == null) {
        break missingId;
      }

      id = R.id.tv_review;
      AppCompatTextView tvReview = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.tv_sub_des;
      AppCompatTextView tvSubDes = (AppCompatTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvSubDes == null) {
        break missingId;
      }

      return new ItemSvipPrivilegeCustomInfoBinding((ConstraintLayout) rootView, clRootCustomMedal,
          ivAllowRight, ivAvatar, tvCustomMedal, tvReview, tvSubDes);
    }
    // Reached only through a break. For example, if tv_review is absent, id still holds
    // R.id.tv_review, and getResourceName supplies its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
