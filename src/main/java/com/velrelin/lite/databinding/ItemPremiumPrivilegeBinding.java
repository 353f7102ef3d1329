/*
 * Wraps the premium privilege item layout: a ConstraintLayout root with two RatioImageViews and
 * two TextViews. inflate builds the tree and delegates to bind. bind looks for the four children
 * in a fixed order, then either builds the binding or throws, naming the first child it could not
 * find.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class ItemPremiumPrivilegeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RatioImageView imgBg;

  @NonNull
  public final RatioImageView mIvPrivilege;

  @NonNull
  public final TextView mTvDes;

  @NonNull
  public final TextView mTvPrivilege;

  private ItemPremiumPrivilegeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RatioImageView imgBg, @NonNull RatioImageView mIvPrivilege, @NonNull TextView mTvDes,
      @NonNull TextView mTvPrivilege) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.mIvPrivilege = mIvPrivilege;
    this.mTvDes = mTvDes;
    this.mTvPrivilege = mTvPrivilege;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPremiumPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPremiumPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params here, but attaching is left to addView, so inflate returns
    // the new root.
    View root = inflater.inflate(R.layout.item_premium_privilege, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPremiumPrivilegeBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the ID that failed. For
      // example, if imgBg is found but mIvPrivilege is not, the message names mIvPrivilege and
      // mTvDes is never looked up.
      id = R.id.imgBg;
      RatioImageView imgBg = ViewFinder.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.mIvPrivilege;
      RatioImageView mIvPrivilege = ViewFinder.findChildViewById(rootView, id);
      if (mIvPrivilege == null) {
        break missingId;
      }

      id = R.id.mTvDes;
      TextView mTvDes = ViewFinder.findChildViewById(rootView, id);
      if (mTvDes == null) {
        break missingId;
      }

      id = R.id.mTvPrivilege;
      TextView mTvPrivilege = ViewFinder.findChildViewById(rootView, id);
      if (mTvPrivilege == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new ItemPremiumPrivilegeBinding((ConstraintLayout) rootView, imgBg, mIvPrivilege,
          mTvDes, mTvPrivilege);
    }
    // Resolves the failed ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
