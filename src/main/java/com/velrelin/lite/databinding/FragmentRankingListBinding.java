/*
 * Gives typed access to the ranking-list layout: its root, which doubles as a progress container,
 * plus a refresh wrapper and a list. inflate builds the view tree and passes its root to bind.
 * bind resolves each required child in turn and either returns a fully filled binding or throws
 * naming the first child it could not find.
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

public final class FragmentRankingListBinding implements ViewBinding {
  /**
   * Holds the same object as progressLayout, since bind casts the root for both.
   */
  @NonNull
  private final ProgressLinearLayout rootView;

  @NonNull
  public final ProgressLinearLayout progressLayout;

  @NonNull
  public final RecyclerView recyclerRankingList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentRankingListBinding(@NonNull ProgressLinearLayout rootView,
      @NonNull ProgressLinearLayout progressLayout, @NonNull RecyclerView recyclerRankingList,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.progressLayout = progressLayout;
    this.recyclerRankingList = recyclerRankingList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ProgressLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but does not attach the root, because the addView call below
    // does the attaching. The parent must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ranking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id first, so a break leaves id naming the child that came
    // back null. For example, if the list is found but the refresh wrapper is missing, the message
    // names refreshLayout.
    missingId: {
      ProgressLinearLayout progressLayout = (ProgressLinearLayout) rootView;

      id = R.id.recycler_ranking_list;
      RecyclerView recyclerRankingList = (RecyclerView) ViewFinder.find(rootView, id);
      if (recyclerRankingList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewFinder.find(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentRankingListBinding((ProgressLinearLayout) rootView, progressLayout,
          recyclerRankingList, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
