/*
 * Binds the view_chat_room_cert_upgrade_dialog layout, exposing twenty-three views under a
 * ConstraintLayout root: three arrows, an upgrade CommonButton, a close icon and eighteen
 * TextViews. inflate builds the tree, and bind looks up all twenty-three in a fixed order, then
 * passes them to the private constructor. A single absent view aborts the whole binding with a
 * NullPointerException naming that view's resource ID, so every field of a returned instance is
 * set.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.velrelin.lite.R;

/**
 * Fields come in parallel groups by name, such as tvCon1 to tvCon3 beside tvConValue1 to
 * tvConValue3, and tvAdminNum, tvAdminReward and tvOwnerReward each beside an Up partner. The
 * binding keeps no link between members of a group, so callers pick each one by its field name.
 */
public final class ViewChatRoomCertUpgradeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final ImageView arrow3;

  @NonNull
  public final CommonButton btnUpgrade;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView timeUpgrade;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView tvAdminNum;

  @NonNull
  public final TextView tvAdminNumUp;

  @NonNull
  public final TextView tvAdminReward;

  @NonNull
  public final TextView tvAdminRewardUp;

  @NonNull
  public final TextView tvCon1;

  @NonNull
  public final TextView tvCon2;

  @NonNull
  public final TextView tvCon3;

  @NonNull
  public final TextView tvConValue1;

  @NonNull
  public final TextView tvConValue2;

  @NonNull
  public final TextView tvConValue3;

  @NonNull
  public final TextView tvOwnerReward;

  @NonNull
  public final TextView tvOwnerRewardUp;

  @NonNull
  public final TextView tvUpTitle1;

  @NonNull
  public final TextView tvUpTitle2;

  @NonNull
  public final TextView tvUpTitle3;

  /**
   * Receives the root plus twenty-three children in the same order that bind finds them. A change
   * to the layout's IDs must be mirrored in the fields, in this parameter list, in bind's lookups
   * and in the constructor call at the end of bind.
   */
  private ViewChatRoomCertUpgradeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow1, @NonNull ImageView arrow2, @NonNull ImageView arrow3,
      @NonNull CommonButton btnUpgrade, @NonNull ImageView close, @NonNull TextView timeUpgrade,
      @NonNull TextView title1, @NonNull TextView title2, @NonNull TextView tvAdminNum,
      @NonNull TextView tvAdminNumUp, @NonNull TextView tvAdminReward,
      @NonNull TextView tvAdminRewardUp, @NonNull TextView tvCon1, @NonNull TextView tvCon2,
      @NonNull TextView tvCon3, @NonNull TextView tvConValue1, @NonNull TextView tvConValue2,
      @NonNull TextView tvConValue3, @NonNull TextView tvOwnerReward,
      @NonNull TextView tvOwnerRewardUp, @NonNull TextView tvUpTitle1,
      @NonNull TextView tvUpTitle2, @NonNull TextView tvUpTitle3) {
    this.rootView = rootView;
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.arrow3 = arrow3;
    this.btnUpgrade = btnUpgrade;
    this.close = close;
    this.timeUpgrade = timeUpgrade;
    this.title1 = title1;
    this.title2 = title2;
    this.tvAdminNum = tvAdminNum;
    this.tvAdminNumUp = tvAdminNumUp;
    this.tvAdminReward = tvAdminReward;
    this.tvAdminRewardUp = tvAdminRewardUp;
    this.tvCon1 = tvCon1;
    this.tvCon2 = tvCon2;
    this.tvCon3 = tvCon3;
    this.tvConValue1 = tvConValue1;
    this.tvConValue2 = tvConValue2;
    this.tvConValue3 = tvConValue3;
    this.tvOwnerReward = tvOwnerReward;
    this.tvOwnerRewardUp = tvOwnerRewardUp;
    this.tvUpTitle1 = tvUpTitle1;
    this.tvUpTitle2 = tvUpTitle2;
    this.tvUpTitle3 = tvUpTitle3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received and cast; the binding holds no other
    // container for these views.
    return rootView;
  }

  @NonNull
  public static ViewChatRoomCertUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's XML layout_ size attributes
    // have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomCertUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so the inflated root is returned rather than parent;
    // the explicit addView below does the attaching and needs a non-null parent when the flag is
    // set.
    View root = inflater.inflate(R.layout.view_chat_room_cert_upgrade_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, bind throws after the root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomCertUpgradeDialogBinding bind(@NonNull View rootView) {
    // Each ID is stored before its lookup so a missing view can be reported by name.
    int id;
    // Checks run in alphabetical order of ID and stop at the first failure. With tv_con1 and
    // tv_up_title3 both missing, id holds tv_con1 when the break fires, so only tv_con1 is named.
    missingId: {
      id = R.id.arrow1;
      ImageView arrow1 = ViewBindings.findChildViewById(rootView, R.id.arrow1);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.arrow2;
      ImageView arrow2 = ViewBindings.findChildViewById(rootView, R.id.arrow2);
      if (arrow2 == null) {
        break missingId;
      }

      id = R.id.arrow3;
      ImageView arrow3 = ViewBindings.findChildViewById(rootView, R.id.arrow3);
      if (arrow3 == null) {
        break missingId;
      }

      id = R.id.btn_upgrade;
      // The generic lookup casts to CommonButton on assignment, so a btn_upgrade view of an
      // unrelated class throws ClassCastException here instead of the missing-view error.
      CommonButton btnUpgrade = ViewBindings.findChildViewById(rootView, R.id.btn_upgrade);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.close;
      // The ID close is also used by ViewChatRoomCertBonusBinding; the lookup searches only under
      // the root passed to bind, so each dialog gets its own close view.
      ImageView close = ViewBindings.findChildViewById(rootView, R.id.close);
      if (close == null) {
        break missingId;
      }

      id = R.id.time_upgrade;
      TextView timeUpgrade = ViewBindings.findChildViewById(rootView, R.id.time_upgrade);
      if (timeUpgrade == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, R.id.title1);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, R.id.title2);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.tv_admin_num;
      TextView tvAdminNum = ViewBindings.findChildViewById(rootView, R.id.tv_admin_num);
      if (tvAdminNum == null) {
        break missingId;
      }

      id = R.id.tv_admin_num_up;
      TextView tvAdminNumUp = ViewBindings.findChildViewById(rootView, R.id.tv_admin_num_up);
      if (tvAdminNumUp == null) {
        break missingId;
      }

      id = R.id.tv_admin_reward;
      TextView tvAdminReward = ViewBindings.findChildViewById(rootView, R.id.tv_admin_reward);
      if (tvAdminReward == null) {
        break missingId;
      }

      id = R.id.tv_admin_reward_up;
      TextView tvAdminRewardUp = ViewBindings.findChildViewById(rootView, R.id.tv_admin_reward_up);
      if (tvAdminRewardUp == null) {
        break missingId;
      }

      id = R.id.tv_con1;
      TextView tvCon1 = ViewBindings.findChildViewById(rootView, R.id.tv_con1);
      if (tvCon1 == null) {
        break missingId;
      }

      id = R.id.tv_con2;
      TextView tvCon2 = ViewBindings.findChildViewById(rootView, R.id.tv_con2);
      if (tvCon2 == null) {
        break missingId;
      }

      id = R.id.tv_con3;
      TextView tvCon3 = ViewBindings.findChildViewById(rootView, R.id.tv_con3);
      if (tvCon3 == null) {
        break missingId;
      }

      id = R.id.tv_con_value1;
      TextView tvConValue1 = ViewBindings.findChildViewById(rootView, R.id.tv_con_value1);
      if (tvConValue1 == null) {
        break missingId;
      }

      id = R.id.tv_con_value2;
      TextView tvConValue2 = ViewBindings.findChildViewById(rootView, R.id.tv_con_value2);
      if (tvConValue2 == null) {
        break missingId;
      }

      id = R.id.tv_con_value3;
      TextView tvConValue3 = ViewBindings.findChildViewById(rootView, R.id.tv_con_value3);
      if (tvConValue3 == null) {
        break missingId;
      }

      id = R.id.tv_owner_reward;
      TextView tvOwnerReward = ViewBindings.findChildViewById(rootView, R.id.tv_owner_reward);
      if (tvOwnerReward == null) {
        break missingId;
      }

      id = R.id.tv_owner_reward_up;
      TextView tvOwnerRewardUp = ViewBindings.findChildViewById(rootView, R.id.tv_owner_reward_up);
      if (tvOwnerRewardUp == null) {
        break missingId;
      }

      id = R.id.tv_up_title1;
      TextView tvUpTitle1 = ViewBindings.findChildViewById(rootView, R.id.tv_up_title1);
      if (tvUpTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_up_title2;
      TextView tvUpTitle2 = ViewBindings.findChildViewById(rootView, R.id.tv_up_title2);
      if (tvUpTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_up_title3;
      TextView tvUpTitle3 = ViewBindings.findChildViewById(rootView, R.id.tv_up_title3);
      if (tvUpTitle3 == null) {
        break missingId;
      }

      // The root cast comes after all twenty-three lookups succeed, so a wrong root type is
      // reported as ClassCastException only when every child exists.
      return new ViewChatRoomCertUpgradeDialogBinding((ConstraintLayout) rootView, arrow1, arrow2,
          arrow3, btnUpgrade, close, timeUpgrade, title1, title2, tvAdminNum, tvAdminNumUp,
          tvAdminReward, tvAdminRewardUp, tvCon1, tvCon2, tvCon3, tvConValue1, tvConValue2,
          tvConValue3, tvOwnerReward, tvOwnerRewardUp, tvUpTitle1, tvUpTitle2, tvUpTitle3);
    }
    // For example, a missing tv_con2 gives "Missing required view with ID:
    // com.velrelin.lite:id/tv_con2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
