/*
 * Binds the eight required child views of the treasure dialog layout to typed fields. It does this
 * either after inflating R.layout.view_treasure_dialog in inflate or on an existing tree through
 * bind. bind resolves each id in a fixed order and throws a NullPointerException naming the first
 * id that has no view; the root must be a ConstraintLayout.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class ViewTreasureDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bgView;

  /**
   * The confirm control is an SVGAImageView, so the cast in bind fails if the layout declares an
   * ordinary image or button under btn_confirm.
   */
  @NonNull
  public final SVGAImageView btnConfirm;

  @NonNull
  public final TextView mTvSend;

  @NonNull
  public final TextView openCount;

  @NonNull
  public final CircleImageView treasureAvatar;

  @NonNull
  public final TextView tvCountDown;

  /**
   * A plain TextView here, although another binding uses the same user_gold id for an RTextView.
   * Each binding casts only to the class its own layout declares.
   */
  @NonNull
  public final TextView userGold;

  @NonNull
  public final TextView userName;

  private ViewTreasureDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgView, @NonNull SVGAImageView btnConfirm,
      @NonNull TextView mTvSend, @NonNull TextView openCount, @NonNull CircleImageView treasureAvatar,
      @NonNull TextView tvCountDown, @NonNull TextView userGold, @NonNull TextView userName) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.btnConfirm = btnConfirm;
    this.mTvSend = mTvSend;
    this.openCount = openCount;
    this.treasureAvatar = treasureAvatar;
    this.tvCountDown = tvCountDown;
    this.userGold = userGold;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTreasureDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTreasureDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false even when attachToParent is true, so inflate returns the new root rather
    // than the parent. A null parent combined with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.view_treasure_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTreasureDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // id keeps the last id tried, so after a break it names the lookup that returned null. For
    // example, if bg_view through open_count exist but treasure_avatar does not, id equals
    // R.id.treasure_avatar.
    missingId: {
      id = R.id.bg_view;
      AppCompatImageView bgView = (AppCompatImageView) ViewFinder.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      SVGAImageView btnConfirm = (SVGAImageView) ViewFinder.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.mTvSend;
      TextView mTvSend = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (mTvSend == null) {
        break missingId;
      }

      id = R.id.open_count;
      TextView openCount = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (openCount == null) {
        break missingId;
      }

      id = R.id.treasure_avatar;
      CircleImageView treasureAvatar = (CircleImageView) ViewFinder.findChildViewById(rootView, id);
      if (treasureAvatar == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.user_gold;
      TextView userGold = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (userGold == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Only reached when all eight lookups are non-null. Casting rootView to ConstraintLayout
      // throws a ClassCastException for any other root class.
      return new ViewTreasureDialogBinding((ConstraintLayout) rootView, bgView, btnConfirm,
          mTvSend, openCount, treasureAvatar, tvCountDown, userGold, userName);
    }
    // getResourceName yields the package:type/entry form of the id for the message. It throws
    // Resources.NotFoundException instead if the id is not a resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
