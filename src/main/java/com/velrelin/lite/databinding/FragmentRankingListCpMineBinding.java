/*
 * Gives typed access to a layout whose root is a progress container holding a single list. inflate
 * creates the tree and passes the root to bind. bind needs only the recycler child and throws with
 * its resource name when it is absent.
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

import views.ViewFinder;

public final class FragmentRankingListCpMineBinding implements ViewBinding {
  /**
   * Shares its instance with progressActivity, since bind casts the same root view for both.
   */
  @NonNull
  private final ProgressLinearLayout rootView;

  @NonNull
  public final ProgressLinearLayout progressActivity;

  @NonNull
  public final RecyclerView recycler;

  private FragmentRankingListCpMineBinding(@NonNull ProgressLinearLayout rootView,
      @NonNull ProgressLinearLayout progressActivity, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.progressActivity = progressActivity;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ProgressLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingListCpMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingListCpMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView call below rather than by the inflater, so parent
    // must be non-null whenever the flag is true.
    View root = inflater.inflate(R.layout.fragment_ranking_list_cp_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingListCpMineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes before the only child lookup, so a wrong root type fails with
      // ClassCastException even if the list exists.
      ProgressLinearLayout progressActivity = (ProgressLinearLayout) rootView;

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewFinder.find(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new FragmentRankingListCpMineBinding((ProgressLinearLayout) rootView, progressActivity,
          recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
