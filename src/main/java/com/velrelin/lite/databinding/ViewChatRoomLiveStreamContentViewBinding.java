/*
 * Wraps the chat-room live-stream content layout and gives callers typed references to its
 * children. The root is a LinearLayout holding two VideoLiveView children and three plain views.
 * Both inflate overloads inflate the layout resource and pass the root to bind. bind looks up each
 * child by id in a fixed order, then either builds the binding or throws with the first id it
 * could not find. All references are final, so a binding stays tied to the view tree it was built
 * from.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorvofen.liaoba.view.chatRoom.view.live.VideoLiveView;
import com.velrelin.lite.R;

public final class ViewChatRoomLiveStreamContentViewBinding implements ViewBinding {
  /**
   * getRoot returns this. bind casts the root to LinearLayout, so a layout with any other root
   * type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VideoLiveView videoLiveView1;

  @NonNull
  public final VideoLiveView videoLiveView2;

  @NonNull
  public final View videoManager;

  @NonNull
  public final View videoSet;

  @NonNull
  public final View viewLine;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private ViewChatRoomLiveStreamContentViewBinding(@NonNull LinearLayout rootView, @NonNull VideoLiveView videoLiveView1, @NonNull VideoLiveView videoLiveView2, @NonNull View videoManager, @NonNull View videoSet, @NonNull View viewLine) {
    this.rootView = rootView;
    this.videoLiveView1 = videoLiveView1;
    this.videoLiveView2 = videoLiveView2;
    this.videoManager = videoManager;
    this.videoSet = videoSet;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomLiveStreamContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomLiveStreamContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching happens
    // separately so that bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.view_chat_room_live_stream_content_view, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomLiveStreamContentViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed. For
    // example, if video_live_view1 is found but video_live_view2 is not, the message names
    // video_live_view2 and the remaining ids are never searched.
    missingId: {
      id = R.id.video_live_view1;
      // findChildViewById is generic, so the result is cast to VideoLiveView on assignment. A view
      // of another type with this id throws ClassCastException here instead of producing the
      // missing-id message.
      VideoLiveView videoLiveView1 = ViewBindings.findChildViewById(rootView, id);
      if (videoLiveView1 == null) {
        break missingId;
      }

      id = R.id.video_live_view2;
      VideoLiveView videoLiveView2 = ViewBindings.findChildViewById(rootView, id);
      if (videoLiveView2 == null) {
        break missingId;
      }

      id = R.id.video_manager;
      View videoManager = ViewBindings.findChildViewById(rootView, id);
      if (videoManager == null) {
        break missingId;
      }
      id = R.id.video_set;
      View videoSet = ViewBindings.findChildViewById(rootView, id);
      if (videoSet == null) {
        break missingId;
      }
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }
      // This line is reached only when all five lookups returned non-null.
      return new ViewChatRoomLiveStreamContentViewBinding((LinearLayout) rootView, videoLiveView1, videoLiveView2, videoManager, videoSet, viewLine);
    }
    // Turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
