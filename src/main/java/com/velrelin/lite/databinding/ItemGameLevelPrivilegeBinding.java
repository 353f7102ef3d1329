/*
 * Binds item_game_level_privilege. It exposes the RConstraintLayout root, a background image, two
 * privilege images and a text label. inflate creates the tree and passes it to bind, which
 * resolves the four children in the order bg_item, iv_privilege, iv_privilege_gold, tv_privilege.
 * The first missing one ends binding with a NullPointerException that names its id.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RConstraintLayout;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class ItemGameLevelPrivilegeBinding implements ViewBinding {
  private final RConstraintLayout rootView;

  public final AppCompatImageView bgItem;

  public final AppCompatImageView ivPrivilege;

  public final AppCompatImageView ivPrivilegeGold;

  public final AppCompatTextView tvPrivilege;

  private ItemGameLevelPrivilegeBinding(RConstraintLayout rootView,
      AppCompatImageView bgItem, AppCompatImageView ivPrivilege,
      AppCompatImageView ivPrivilegeGold, AppCompatTextView tvPrivilege) {
    this.rootView = rootView;
    this.bgItem = bgItem;
    this.ivPrivilege = ivPrivilege;
    this.ivPrivilegeGold = ivPrivilegeGold;
    this.tvPrivilege = tvPrivilege;
  }

  @Override
  public RConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemGameLevelPrivilegeBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  public static ItemGameLevelPrivilegeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; addView below attaches it only when asked and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_game_level_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemGameLevelPrivilegeBinding bind(View rootView) {
    // The id of the first missing child view is kept for the error message.
    int id;
    missingId: {
      // Because the lookup order is fixed, bg_item is reported ahead of any other missing id.
      id = R.id.bg_item;
      AppCompatImageView bgItem = (AppCompatImageView) ViewFinder.findChildView(rootView, id);
      if (bgItem == null) {
        break missingId;
      }

      id = R.id.iv_privilege;
      AppCompatImageView ivPrivilege = (AppCompatImageView) ViewFinder.findChildView(rootView, id);
      if (ivPrivilege == null) {
        break missingId;
      }

      // iv_privilege and iv_privilege_gold are two separate ids, and each must be present.
      id = R.id.iv_privilege_gold;
      AppCompatImageView ivPrivilegeGold = (AppCompatImageView) ViewFinder.findChildView(rootView, id);
      if (ivPrivilegeGold == null) {
        break missingId;
      }

      id = R.id.tv_privilege;
      AppCompatTextView tvPrivilege = (AppCompatTextView) ViewFinder.findChildView(rootView, id);
      if (tvPrivilege == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be an RConstraintLayout.
      return new ItemGameLevelPrivilegeBinding((RConstraintLayout) rootView, bgItem, ivPrivilege,
          ivPrivilegeGold, tvPrivilege);
    }
    // Converts the id held at the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
