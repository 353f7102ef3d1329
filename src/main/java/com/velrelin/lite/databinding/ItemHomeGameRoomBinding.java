/*
 * Wraps the item_home_game_room layout, whose root must be a ConstraintLayout, and holds its seven
 * child views, including a RecyclerView of users, as final fields. inflate creates the layout
 * without attaching it, optionally adds it to the parent, and then calls bind. bind fetches each
 * child by id through ViewFinder in a fixed order and stops at the first null. It then throws a
 * NullPointerException naming that id, so a binding only exists with every view present.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class ItemHomeGameRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView country;

  @NonNull
  public final TextView enterRoom;

  @NonNull
  public final ImageView gameType;

  @NonNull
  public final TextView gold;

  @NonNull
  public final RecyclerView recyclerUser;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final TextView roomOnline;

  private ItemHomeGameRoomBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView country,
      @NonNull TextView enterRoom, @NonNull ImageView gameType, @NonNull TextView gold,
      @NonNull RecyclerView recyclerUser, @NonNull TextView roomName,
      @NonNull TextView roomOnline) {
    this.rootView = rootView;
    this.country = country;
    this.enterRoom = enterRoom;
    this.gameType = gameType;
    this.gold = gold;
    this.recyclerUser = recyclerUser;
    this.roomName = roomName;
    this.roomOnline = roomOnline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGameRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGameRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater and attachment is done with addView, so bind receives
    // this layout's root. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_home_game_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGameRoomBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the break leaves it naming the view that was not found.
    int id;
    missingId: {
      // Check order matters for the error message. If country and room_online are both missing,
      // only country is reported.
      id = R.id.country;
      ImageView country = ViewFinder.findView(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.enter_room;
      TextView enterRoom = ViewFinder.findView(rootView, id);
      if (enterRoom == null) {
        break missingId;
      }

      id = R.id.game_type;
      ImageView gameType = ViewFinder.findView(rootView, id);
      if (gameType == null) {
        break missingId;
      }

      id = R.id.gold;
      TextView gold = ViewFinder.findView(rootView, id);
      if (gold == null) {
        break missingId;
      }

      id = R.id.recycler_user;
      RecyclerView recyclerUser = ViewFinder.findView(rootView, id);
      if (recyclerUser == null) {
        break missingId;
      }

      id = R.id.room_name;
      TextView roomName = ViewFinder.findView(rootView, id);
      if (roomName == null) {
        break missingId;
      }

      id = R.id.room_online;
      TextView roomOnline = ViewFinder.findView(rootView, id);
      if (roomOnline == null) {
        break missingId;
      }

      // Throws ClassCastException instead of the missing-id error if the root view is not a
      // ConstraintLayout.
      return new ItemHomeGameRoomBinding((ConstraintLayout) rootView, country, enterRoom, gameType,
          gold, recyclerUser, roomName, roomOnline);
    }
    // Converts the id to its resource name, so a missing gold view yields a message ending in
    // id/gold.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
