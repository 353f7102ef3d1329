/*
 * Holds typed references to three views of the room header layout, whose root is a LinearLayout.
 * Inflate always inflates detached, attaches the view by hand if asked, and then calls bind. Bind
 * looks up each view in turn and throws, naming the first one that is missing.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class ViewUserDetailRoomHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView joinedRooms;

  @NonNull
  public final RecyclerView recyclerRooms;

  @NonNull
  public final TextView userRooms;

  private ViewUserDetailRoomHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView joinedRooms, @NonNull RecyclerView recyclerRooms,
      @NonNull TextView userRooms) {
    this.rootView = rootView;
    this.joinedRooms = joinedRooms;
    this.recyclerRooms = recyclerRooms;
    this.userRooms = userRooms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserDetailRoomHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the view is returned unattached, without parent-built layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserDetailRoomHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; passing true would return the parent,
    // which bind would then search as if it were the root. When attachToParent is true, parent
    // must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.view_user_detail_room_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserDetailRoomHeaderBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.joined_rooms;
      TextView joinedRooms = ViewFinder.findChild(rootView, R.id.joined_rooms);
      if (joinedRooms == null) {
        break missingId;
      }

      id = R.id.recycler_rooms;
      RecyclerView recyclerRooms = ViewFinder.findChild(rootView, R.id.recycler_rooms);
      if (recyclerRooms == null) {
        break missingId;
      }

      id = R.id.user_rooms;
      TextView userRooms = ViewFinder.findChild(rootView, R.id.user_rooms);
      if (userRooms == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a LinearLayout.
      return new ViewUserDetailRoomHeaderBinding((LinearLayout) rootView, joinedRooms,
          recyclerRooms, userRooms);
    }
    // getResourceName gives the full package:type/entry name. For example, a missing
    // recycler_rooms makes the message end in id/recycler_rooms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
