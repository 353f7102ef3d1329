/*
 * Wraps a layout with a RelativeLayout root that holds a SeatLiveParentView and a LinearLayout,
 * exposed as scrollView and seatContainer. inflate creates the tree and hands it to bind. bind
 * resolves both children by id, scroll_view first and then seat_container, and builds the binding
 * only when both are present. Otherwise it throws, naming the id that was not found.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;
import com.velrelin.lite.view.room.widget.seat.SeatLiveParentView;

import androidx.viewbinding.ViewBindings;

public final class ViewChatRoomSeatStyleLiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under R.id.scroll_view. The view there must be a SeatLiveParentView, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final SeatLiveParentView scrollView;

  /**
   * Found under R.id.seat_container. This field refers to the LinearLayout itself; the binding
   * keeps no list of the seats placed inside it.
   */
  @NonNull
  public final LinearLayout seatContainer;

  private ViewChatRoomSeatStyleLiveBinding(@NonNull RelativeLayout rootView,
      @NonNull SeatLiveParentView scrollView, @NonNull LinearLayout seatContainer) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.seatContainer = seatContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomSeatStyleLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomSeatStyleLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching the root; attachment follows only when
    // it is requested.
    View root = inflater.inflate(R.layout.view_chat_room_seat_style_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomSeatStyleLiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // If scroll_view is missing, seat_container is never searched and the error names scroll_view.
    // If scroll_view is present but seat_container is not, the error names seat_container.
    missingId: {
      id = R.id.scroll_view;
      SeatLiveParentView scrollView = (SeatLiveParentView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.seat_container;
      LinearLayout seatContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (seatContainer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ViewChatRoomSeatStyleLiveBinding((RelativeLayout) rootView, scrollView,
          seatContainer);
    }
    // Converts the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
