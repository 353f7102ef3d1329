/*
 * Binds the invite-code layout: a ConstraintLayout root holding a required background ImageView
 * and a TextView. inflate produces the view tree and passes its root to bind. bind looks both
 * children up by id in order and throws naming the first one absent. On success the private
 * constructor stores all three views, so callers can read the public fields without null checks.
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

import com.velrelin.lite.R;

import views.ViewFinder;

public final class ViewInviteCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final TextView inviteCode;

  private ViewInviteCodeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgImg,
      @NonNull TextView inviteCode) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.inviteCode = inviteCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only; attachToRoot stays false so the returned view is
    // the layout root that bind expects.
    View root = inflater.inflate(R.layout.view_invite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInviteCodeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // id is reassigned before each lookup; if bg_img is found but invite_code is not, the break
    // leaves id at R.id.invite_code and the exception names it.
    missingId: {
      id = R.id.bg_img;
      ImageView bgImg = ViewFinder.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.invite_code;
      TextView inviteCode = ViewFinder.findChildViewById(rootView, id);
      if (inviteCode == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ViewInviteCodeBinding((ConstraintLayout) rootView, bgImg, inviteCode);
    }
    // Resolves the failing id to its resource name to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
