/*
 * Wraps the activity_vote_history layout in a typed handle holding a RecyclerView and a
 * SmartRefreshLayout under a LinearLayout root. Both inflate overloads inflate the layout and then
 * call bind. bind finds both children or throws, naming the first one missing.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrelin.lite.R;

public final class ActivityVoteHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerVoteHistory;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityVoteHistoryBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerVoteHistory, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerVoteHistory = recyclerVoteHistory;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoteHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent without attaching, so the caller must add the returned root to the
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoteHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; parent, if given, only supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_vote_history, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoteHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break out of the block leaves id naming the view
    // that was not found. recycler_vote_history is checked before refresh_layout.
    missingId: {
      id = R.id.recycler_vote_history;
      RecyclerView recyclerVoteHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVoteHistory == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityVoteHistoryBinding((LinearLayout) rootView, recyclerVoteHistory, refreshLayout);
    }
    // The resource name turns the failing numeric id into readable text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
