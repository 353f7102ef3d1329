/*
 * Binds the fragment_home_broadcast layout, whose root is a SmartRefreshLayout, to typed view
 * fields. Both inflate overloads lead into bind. bind looks up each required child by ID and
 * throws a NullPointerException naming the first ID it cannot find. Otherwise it returns a holder
 * whose root also serves as refreshLayout.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.velrelin.lite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import views.ViewFinder;

public final class FragmentHomeBroadcastBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ProgressLinearLayout progressActivity;

  /**
   * This is the same object as the root view. bind gets it by casting the root, not by an ID
   * lookup, so no missing-ID check covers it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvBroadcast;

  private FragmentHomeBroadcastBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ProgressLinearLayout progressActivity, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvBroadcast) {
    this.rootView = rootView;
    this.progressActivity = progressActivity;
    this.refreshLayout = refreshLayout;
    this.rvBroadcast = rvBroadcast;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens separately below, so passing true with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_home_broadcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBroadcastBinding bind(@NonNull View rootView) {
    // Holds the ID last tried, so the code after the labelled block can report which lookup
    // failed. Lookups run in field order, so only the first missing view is named.
    int id;
    missingId: {
      id = R.id.progress_activity;
      ProgressLinearLayout progressActivity =
          (ProgressLinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (progressActivity == null) {
        break missingId;
      }

      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rv_broadcast;
      RecyclerView rvBroadcast = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (rvBroadcast == null) {
        break missingId;
      }

      return new FragmentHomeBroadcastBinding((SmartRefreshLayout) rootView, progressActivity,
          refreshLayout, rvBroadcast);
    }
    // The error names the ID as package:type/entry, for example "com.velrelin.lite:id/rv_broadcast".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
