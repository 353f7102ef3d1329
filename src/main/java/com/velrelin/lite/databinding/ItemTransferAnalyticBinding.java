/*
 * Gives typed access to the views of item_transfer_analytic: four text fields and a circular
 * avatar inside a LinearLayout root. inflate creates the layout and hands the root to bind. bind
 * looks up the five children in a fixed order and stops at the first one missing, naming it in a
 * NullPointerException. A returned binding therefore has every field set.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

/**
 * Each field refers to a view inside rootView, and getRoot returns that LinearLayout.
 */
public final class ItemTransferAnalyticBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final CircleImageView userAvatar;

  private ItemTransferAnalyticBinding(@NonNull LinearLayout rootView, @NonNull TextView tvId,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull CircleImageView userAvatar) {
    this.rootView = rootView;
    this.tvId = tvId;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransferAnalyticBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferAnalyticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation keeps the layout parameters from parent. attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_transfer_analytic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferAnalyticBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Each lookup first stores its id, so a break carries the id of the first view not found. For
    // example, if tv_name is absent, id is R.id.tv_name and tv_time is never searched.
    missingId: {
      id = R.id.tv_id;
      TextView tvId = (TextView) ViewFinder.findChildView(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) ViewFinder.findChildView(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewFinder.findChildView(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewFinder.findChildView(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      CircleImageView userAvatar = (CircleImageView) ViewFinder.findChildView(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; a root of another type throws ClassCastException.
      return new ItemTransferAnalyticBinding((LinearLayout) rootView, tvId, tvMoney, tvName,
          tvTime, userAvatar);
    }
    // Builds the message from the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
