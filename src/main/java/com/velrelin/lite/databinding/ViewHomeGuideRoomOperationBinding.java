/*
 * Binds the room-operation guide layout to seven typed ImageView references plus its
 * ConstraintLayout root. inflate turns the layout resource into views and hands the root to bind.
 * bind checks the seven ids in a fixed order and either builds the binding or throws on the first
 * one absent. Every public field is set once in the private constructor, so an instance always
 * holds all seven views.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class ViewHomeGuideRoomOperationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView finger;

  @NonNull
  public final ImageView gotIt;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView mic;

  @NonNull
  public final ImageView tvMic;

  @NonNull
  public final ImageView tvShare;

  private ViewHomeGuideRoomOperationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull ImageView finger, @NonNull ImageView gotIt,
      @NonNull ImageView imageView7, @NonNull ImageView mic, @NonNull ImageView tvMic,
      @NonNull ImageView tvShare) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.finger = finger;
    this.gotIt = gotIt;
    this.imageView7 = imageView7;
    this.mic = mic;
    this.tvMic = tvMic;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeGuideRoomOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeGuideRoomOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that bind receives the layout's own root rather than
    // parent; the manual addView below does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.view_home_guide_room_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeGuideRoomOperationBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Lookups run arrow, finger, got_it, imageView7, mic, tv_mic, tv_share, and only the first
    // missing one is reported; e.g. with both mic and tv_share absent the exception names mic,
    // because the break happens before tv_share is looked up.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewFinder.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.finger;
      ImageView finger = ViewFinder.findChildViewById(rootView, id);
      if (finger == null) {
        break missingId;
      }

      id = R.id.got_it;
      ImageView gotIt = ViewFinder.findChildViewById(rootView, id);
      if (gotIt == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewFinder.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.mic;
      ImageView mic = ViewFinder.findChildViewById(rootView, id);
      if (mic == null) {
        break missingId;
      }

      id = R.id.tv_mic;
      ImageView tvMic = ViewFinder.findChildViewById(rootView, id);
      if (tvMic == null) {
        break missingId;
      }

      id = R.id.tv_share;
      ImageView tvShare = ViewFinder.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the cast requires the root to be a
      // ConstraintLayout.
      return new ViewHomeGuideRoomOperationBinding((ConstraintLayout) rootView, arrow, finger,
          gotIt, imageView7, mic, tvMic, tvShare);
    }
    // Converts the stored numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
