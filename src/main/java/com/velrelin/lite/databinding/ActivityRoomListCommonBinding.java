/*
 * Gives typed access to the tab RecyclerView and the ViewPager2 of the activity_room_list_common
 * layout, whose root is a ConstraintLayout. inflate inflates the layout and hands its root to
 * bind. bind looks up both children by id and throws NullPointerException naming the first one not
 * found.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class ActivityRoomListCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView tabRecycler;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind creates instances, and only after both lookups succeeded.
   */
  private ActivityRoomListCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView tabRecycler, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabRecycler = tabRecycler;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomListCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomListCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated view as the result while parent still supplies layout params; a
    // true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_room_list_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomListCommonBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in "id".
    int id;
    // tab_recycler is checked before view_pager, so when both are absent the message names
    // tab_recycler.
    missingId: {
      id = R.id.tab_recycler;
      RecyclerView tabRecycler = ViewFinder.find(rootView, id);
      if (tabRecycler == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewFinder.find(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new ActivityRoomListCommonBinding((ConstraintLayout) rootView, tabRecycler, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
