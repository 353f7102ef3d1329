/*
 * Binds the guide layout view_home_guide_create_room to typed references. inflate builds the view
 * tree from the layout resource and passes its root to bind. bind looks up the three required
 * ImageView children by id, and the private constructor stores them with the ConstraintLayout
 * root. A missing child makes bind throw instead of returning a partial binding, so every field is
 * non-null once an instance exists.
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

public final class ViewHomeGuideCreateRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView createRoom;

  @NonNull
  public final ImageView gotIt;

  @NonNull
  public final ImageView tvCreateRoom;

  private ViewHomeGuideCreateRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView createRoom, @NonNull ImageView gotIt, @NonNull ImageView tvCreateRoom) {
    this.rootView = rootView;
    this.createRoom = createRoom;
    this.gotIt = gotIt;
    this.tvCreateRoom = tvCreateRoom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeGuideCreateRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeGuideCreateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only supplies layout params, and attaching is
    // done by the explicit addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_home_guide_create_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs even when the root is attached, so a missing child still throws after the view has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ViewHomeGuideCreateRoomBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Each lookup sets id first, so a break leaves id at the failing lookup; e.g. if create_room
    // is found but got_it is not, id is R.id.got_it and the message names that resource.
    missingId: {
      id = R.id.create_room;
      ImageView createRoom = ViewFinder.findChildViewById(rootView, id);
      if (createRoom == null) {
        break missingId;
      }

      id = R.id.got_it;
      ImageView gotIt = ViewFinder.findChildViewById(rootView, id);
      if (gotIt == null) {
        break missingId;
      }

      id = R.id.tv_create_room;
      ImageView tvCreateRoom = ViewFinder.findChildViewById(rootView, id);
      if (tvCreateRoom == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ViewHomeGuideCreateRoomBinding((ConstraintLayout) rootView, createRoom, gotIt,
          tvCreateRoom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
