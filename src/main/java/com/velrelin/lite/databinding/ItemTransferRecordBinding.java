/*
 * Holds references to the views of the transfer record item: two layout containers, five text
 * views, a status text and a round avatar. inflate builds the layout, optionally adds it to a
 * parent, and calls bind. bind looks up the eight required children one after another. It stops at
 * the first missing one and throws a NullPointerException whose message carries that view's
 * resource name. The layout root is kept separately and returned by getRoot.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

/**
 * A view binding class for the layout {@code item_transfer_record.xml}.
 */
public final class ItemTransferRecordBinding implements ViewBinding {
  /**
   * The root view of this view binding class which is returned from {@link #getRoot()}.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llUserDetail;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final AppCompatTextView tvMineRechargeState;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final CircleImageView userAvatar;

  /**
   * Private, so a holder exists only after bind has found all eight children.
   */
  private ItemTransferRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llDetail, @NonNull LinearLayout llUserDetail, @NonNull TextView tvId,
      @NonNull AppCompatTextView tvMineRechargeState, @NonNull TextView tvMoney,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull CircleImageView userAvatar) {
    this.rootView = rootView;
    this.llDetail = llDetail;
    this.llUserDetail = llUserDetail;
    this.tvId = tvId;
    this.tvMineRechargeState = tvMineRechargeState;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransferRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false; attachment happens only through addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_transfer_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferRecordBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that a break leaves it pointing at the failed view. For
    // example, a layout without tv_time exits with id equal to R.id.tv_time, after the five
    // earlier views were found.
    missingId: {
      id = R.id.ll_detail;
      LinearLayout llDetail = ViewFinder.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.ll_user_detail;
      LinearLayout llUserDetail = ViewFinder.findChildViewById(rootView, id);
      if (llUserDetail == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewFinder.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_mine_recharge_state;
      AppCompatTextView tvMineRechargeState = ViewFinder.findChildViewById(rootView, id);
      if (tvMineRechargeState == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewFinder.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewFinder.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewFinder.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      CircleImageView userAvatar = ViewFinder.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ItemTransferRecordBinding((RelativeLayout) rootView, llDetail, llUserDetail, tvId,
          tvMineRechargeState, tvMoney, tvName, tvTime, userAvatar);
    }
    // The resource name turns the bare integer ID into readable text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
