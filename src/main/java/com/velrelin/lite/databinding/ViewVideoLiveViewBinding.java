/*
 * Holds typed references to six views of the live video layout, rooted in a ConstraintLayout,
 * including the RoomVideoPlayerView and its container. Inflate always inflates detached, attaches
 * the view by hand on request, and hands the root to bind. Bind looks the views up in a fixed
 * order, so when several are absent, the exception names the earliest one in that order.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.liaoba.view.chatRoom.view.live.RoomVideoPlayerView;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class ViewVideoLiveViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView startLive;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView userNo;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final RoomVideoPlayerView videoPlayer;

  @NonNull
  public final LinearLayout viewLoading;

  private ViewVideoLiveViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView startLive, @NonNull TextView tvStatus, @NonNull TextView userNo,
      @NonNull FrameLayout videoContainer, @NonNull RoomVideoPlayerView videoPlayer,
      @NonNull LinearLayout viewLoading) {
    this.rootView = rootView;
    this.startLive = startLive;
    this.tvStatus = tvStatus;
    this.userNo = userNo;
    this.videoContainer = videoContainer;
    this.videoPlayer = videoPlayer;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoLiveViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view without parent-built layout params; the caller decides where and how
    // to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoLiveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root for bind. If attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.view_video_live_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoLiveViewBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The order is start_live, tv_status, user_no, video_container, video_player, view_loading.
      // For example, if tv_status and view_loading are both absent, id holds tv_status when the
      // lookup breaks out.
      id = R.id.start_live;
      ImageView startLive = ViewFinder.findChild(rootView, R.id.start_live);
      if (startLive == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewFinder.findChild(rootView, R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.user_no;
      TextView userNo = ViewFinder.findChild(rootView, R.id.user_no);
      if (userNo == null) {
        break missingId;
      }

      id = R.id.video_container;
      FrameLayout videoContainer = ViewFinder.findChild(rootView, R.id.video_container);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.video_player;
      // The lookup's type parameter is inferred from this assignment, so the view found must be a
      // RoomVideoPlayerView or the assignment fails.
      RoomVideoPlayerView videoPlayer = ViewFinder.findChild(rootView, R.id.video_player);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.view_loading;
      LinearLayout viewLoading = ViewFinder.findChild(rootView, R.id.view_loading);
      if (viewLoading == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null. The cast needs a ConstraintLayout
      // root.
      return new ViewVideoLiveViewBinding((ConstraintLayout) rootView, startLive, tvStatus, userNo,
          videoContainer, videoPlayer, viewLoading);
    }
    // Builds the message from the full resource name of the id held when the lookup broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
