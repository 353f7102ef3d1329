/*
 * Holds typed references to the avatar and three text views of the item_family_user_bonus_record
 * layout under a ConstraintLayout root. bind looks up iv_user_avatar, tv_send_bonus_time,
 * tv_user_bonus_record and tv_user_name in that order and throws on the first one not found. Both
 * inflate overloads end by calling bind, so any instance they return has all four fields set.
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

public final class ItemFamilyUserBonusRecordBinding implements ViewBinding {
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
   * Private, so bind is the only path to an instance; it stores the references without checking
   * them.
   */
  private ItemFamilyUserBonusRecordBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemFamilyUserBonusRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout_ attributes are not applied, which matters if the
    // view is later added to a container by hand.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyUserBonusRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does so only when asked, and then parent must
    // be non-null.
    View root = inflater.inflate(R.layout.item_family_user_bonus_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyUserBonusRecordBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup the break leaves id set to that view's id; if tv_user_bonus_record is
    // missing, the first two views are found and tv_user_name is never looked up.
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

      // The root cast comes after all four lookups, so a non-ConstraintLayout root surfaces as
      // ClassCastException rather than the missing-view error.
      return new ItemFamilyUserBonusRecordBinding((ConstraintLayout) rootView, ivUserAvatar,
          tvSendBonusTime, tvUserBonusRecord, tvUserName);
    }
    // Converts the failed id to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
