/*
 * Wraps layout_home_new_room, exposing its root LinearLayout, a CustomHorizontalView, a
 * RecyclerView and a TextView. Either inflate overload creates the views and forwards the root to
 * bind. bind looks up the three children in a fixed order and throws if any is absent, so a
 * returned binding never has a null field.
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

import com.lorvofen.liaoba.view.common.wedget.CustomHorizontalView;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class LayoutHomeNewRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView. bind takes it from the root cast, not from a child lookup, so it
   * cannot be missing, but the root must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout llRankRoom;

  @NonNull
  public final CustomHorizontalView loadMoreView;

  @NonNull
  public final RecyclerView newRoomList;

  @NonNull
  public final TextView tag;

  private LayoutHomeNewRoomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRankRoom, @NonNull CustomHorizontalView loadMoreView,
      @NonNull RecyclerView newRoomList, @NonNull TextView tag) {
    this.rootView = rootView;
    this.llRankRoom = llRankRoom;
    this.loadMoreView = loadMoreView;
    this.newRoomList = newRoomList;
    this.tag = tag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeNewRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with a null parent the inflater has no container to derive layout
    // parameters for the root from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeNewRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_new_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeNewRoomBinding bind(@NonNull View rootView) {
    int id;
    // Checks run load_more_view, then new_room_list, then tag. A failed lookup breaks out with id
    // still naming that view, so the exception below reports the first one missing in this order.
    missingId: {
      LinearLayout llRankRoom = (LinearLayout) rootView;

      id = R.id.load_more_view;
      CustomHorizontalView loadMoreView =
          (CustomHorizontalView) ViewFinder.findChildViewById(rootView, id);
      if (loadMoreView == null) {
        break missingId;
      }

      id = R.id.new_room_list;
      RecyclerView newRoomList = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (newRoomList == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      return new LayoutHomeNewRoomBinding((LinearLayout) rootView, llRankRoom, loadMoreView,
          newRoomList, tag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
