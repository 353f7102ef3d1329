/*
 * Binds the recharge-guide layout, whose two TextViews sit under a ConstraintLayout root. Both
 * inflate overloads lead to bind, which finds the enter_service_room and to_service views by id.
 * bind either builds the binding or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class ViewRechargeGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView enterServiceRoom;

  @NonNull
  public final TextView toService;

  private ViewRechargeGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView enterServiceRoom, @NonNull TextView toService) {
    this.rootView = rootView;
    this.enterServiceRoom = enterServiceRoom;
    this.toService = toService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRechargeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRechargeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so root is the layout's ConstraintLayout and not parent, which the
    // cast in bind needs; adding to parent happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_recharge_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRechargeGuideBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // id is set before each lookup, so a break carries the id that returned null:
    // enter_service_room first, then to_service.
    missingId: {
      id = R.id.enter_service_room;
      TextView enterServiceRoom = (TextView) ViewFinder.findView(rootView, R.id.enter_service_room);
      if (enterServiceRoom == null) {
        break missingId;
      }

      id = R.id.to_service;
      TextView toService = (TextView) ViewFinder.findView(rootView, R.id.to_service);
      if (toService == null) {
        break missingId;
      }

      // Runs only when both TextViews are found; a root that is not a ConstraintLayout fails here
      // with a ClassCastException.
      return new ViewRechargeGuideBinding((ConstraintLayout) rootView, enterServiceRoom,
          toService);
    }
    // getResourceName turns the numeric id into its "package:id/name" form, so the exception names
    // the missing view, for example ending in ":id/to_service".
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
