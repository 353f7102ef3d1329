/*
 * Binds the wheel-game entrance layout to typed fields: inflate builds the view, and bind finds a
 * background image, two wheel images, a progress view and a points label by id before calling the
 * private constructor. getRoot returns the root cast to ConstraintLayout. No instance is created
 * unless all five lookups succeed, so the fields are never null.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.liaoba.view.chatRoom.view.CustomProgressView;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class ViewGameWheelActivityEntranceBinding implements ViewBinding {
  /**
   * Set by bind through a cast of the view it receives and returned by getRoot.
   */
  private final ConstraintLayout rootView;

  public final AppCompatImageView ivBg;

  public final AppCompatImageView ivGameWheel;

  public final AppCompatImageView ivGameWheelRight;

  public final CustomProgressView progressView;

  public final AppCompatTextView tvProgressPoints;

  private ViewGameWheelActivityEntranceBinding(ConstraintLayout rootView, AppCompatImageView ivBg,
      AppCompatImageView ivGameWheel, AppCompatImageView ivGameWheelRight,
      CustomProgressView progressView, AppCompatTextView tvProgressPoints) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivGameWheel = ivGameWheel;
    this.ivGameWheelRight = ivGameWheelRight;
    this.progressView = progressView;
    this.tvProgressPoints = tvProgressPoints;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Supplies no parent, so the result is detached and the XML root's layout params are not applied
   * against any container.
   */
  public static ViewGameWheelActivityEntranceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewGameWheelActivityEntranceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the layout's root. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.view_game_wheel_activity_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewGameWheelActivityEntranceBinding bind(View rootView) {
    // Tracks the id being looked up, so it names the missing view when a lookup breaks out.
    int id;
    // The first null lookup ends the block. For example, if iv_game_wheel is missing,
    // progress_view and tv_progress_points are never searched.
    missingId: {
      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewFinder.findChildView(rootView, R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_game_wheel;
      AppCompatImageView ivGameWheel = ViewFinder.findChildView(rootView, R.id.iv_game_wheel);
      if (ivGameWheel == null) {
        break missingId;
      }

      id = R.id.iv_game_wheel_right;
      AppCompatImageView ivGameWheelRight = ViewFinder.findChildView(rootView, R.id.iv_game_wheel_right);
      if (ivGameWheelRight == null) {
        break missingId;
      }

      id = R.id.progress_view;
      CustomProgressView progressView = ViewFinder.findChildView(rootView, R.id.progress_view);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tv_progress_points;
      AppCompatTextView tvProgressPoints = ViewFinder.findChildView(rootView, R.id.tv_progress_points);
      if (tvProgressPoints == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout. The arguments must stay
      // in constructor-parameter order.
      return new ViewGameWheelActivityEntranceBinding((ConstraintLayout) rootView, ivBg, ivGameWheel,
          ivGameWheelRight, progressView, tvProgressPoints);
    }
    // Converts the failing id into its resource name for the message, for example one ending in
    // "id/progress_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
