/*
 * Holds typed references to the avatar and three text views of the item_family_wheel_record layout
 * under a ConstraintLayout root. bind looks up the same four ids as
 * ItemFamilyUserBonusRecordBinding, in the same order, but within a different layout. The two
 * classes share field names but are not interchangeable types. Both inflate overloads finish
 * through bind, which returns only when all four views are present.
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

import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class ItemFamilyWheelRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivUserAvatar;

  @NonNull
  public final AppCompatTextView tvSendBonusTime;

  @NonNull
  public final AppCompatTextView tvUserBonusRecord;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * Only bind calls this, once every lookup has returned a non-null view.
   */
  private ItemFamilyWheelRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivUserAvatar, @NonNull AppCompatTextView tvSendBonusTime,
      @NonNull AppCompatTextView tvUserBonusRecord, @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.ivUserAvatar = ivUserAvatar;
    this.tvSendBonusTime = tvSendBonusTime;
    this.tvUserBonusRecord = tvUserBonusRecord;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyWheelRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyWheelRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only shapes layout params; attachToParent true
    // requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_family_wheel_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyWheelRecordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null with id still naming it; if iv_user_avatar is missing, none
    // of the three text views is looked up.
    missingId: {
      id = R.id.iv_user_avatar;
      CircleImageView ivUserAvatar = ViewFinder.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_send_bonus_time;
      AppCompatTextView tvSendBonusTime = ViewFinder.findChildViewById(rootView, id);
      if (tvSendBonusTime == null) {
        break missingId;
      }

      id = R.id.tv_user_bonus_record;
      AppCompatTextView tvUserBonusRecord = ViewFinder.findChildViewById(rootView, id);
      if (tvUserBonusRecord == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = ViewFinder.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast follows all four lookups, so a wrong root type shows up as ClassCastException
      // rather than as a missing view.
      return new ItemFamilyWheelRecordBinding((ConstraintLayout) rootView, ivUserAvatar,
          tvSendBonusTime, tvUserBonusRecord, tvUserName);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
