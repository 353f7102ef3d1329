/*
 * A view binding for the R.layout.view_room_custom_video_player layout, whose root must be a
 * FrameLayout. It holds a status TextView, a loading LinearLayout and a LiveCoverVideoPlayer.
 * inflate creates the layout and optionally adds it to a parent. bind resolves the three ids in
 * order and throws a NullPointerException naming the first one not found.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.liaoba.view.chatRoom.view.live.LiveCoverVideoPlayer;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class ViewRoomCustomVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView playerTvStatus;

  @NonNull
  public final LinearLayout playerViewLoading;

  @NonNull
  public final LiveCoverVideoPlayer videoPlayer;

  private ViewRoomCustomVideoPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull TextView playerTvStatus, @NonNull LinearLayout playerViewLoading,
      @NonNull LiveCoverVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.playerTvStatus = playerTvStatus;
    this.playerViewLoading = playerViewLoading;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomCustomVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomCustomVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself, not parent; parent,
    // when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.view_room_custom_video_player, parent, false);
    // Attaching by hand keeps the root as the bound view even when a parent is used.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomCustomVideoPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.player_tv_status;
      TextView playerTvStatus = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (playerTvStatus == null) {
        break missingId;
      }

      id = R.id.player_view_loading;
      LinearLayout playerViewLoading = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (playerViewLoading == null) {
        break missingId;
      }

      id = R.id.video_player;
      LiveCoverVideoPlayer videoPlayer = (LiveCoverVideoPlayer) ViewFinder.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a FrameLayout; another root type throws
      // ClassCastException here after all three lookups succeed.
      return new ViewRoomCustomVideoPlayerBinding((FrameLayout) rootView, playerTvStatus,
          playerViewLoading, videoPlayer);
    }
    // Reached only by a break, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
