/*
 * Gives typed access to a ranking layout whose root serves as a progress container and holds a
 * list, a refresh wrapper, a top card and an image. inflate creates the tree and hands its root to
 * bind. bind checks the four children in a fixed order and returns a binding only when all are
 * found; otherwise it throws with the resource name of the first missing one.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.velrelin.lite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import views.ViewFinder;

public final class FragmentRankingListCpBinding implements ViewBinding {
  /**
   * Same instance as progressActivity; both come from casting the root view.
   */
  @NonNull
  private final ProgressLinearLayout rootView;

  @NonNull
  public final ProgressLinearLayout progressActivity;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CardView topCardView;

  @NonNull
  public final ImageView topicImg;

  private FragmentRankingListCpBinding(@NonNull ProgressLinearLayout rootView,
      @NonNull ProgressLinearLayout progressActivity, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull CardView topCardView,
      @NonNull ImageView topicImg) {
    this.rootView = rootView;
    this.progressActivity = progressActivity;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.topCardView = topCardView;
    this.topicImg = topicImg;
  }

  @Override
  @NonNull
  public ProgressLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingListCpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingListCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but the root is attached below only on
    // request. A true flag with a null parent therefore throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_ranking_list_cp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingListCpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a ProgressLinearLayout fails here with ClassCastException, before any
      // child is searched.
      ProgressLinearLayout progressActivity = (ProgressLinearLayout) rootView;

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewFinder.find(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewFinder.find(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Order matters for the error message: if both the card and the image are absent, only the
      // card's ID is reported, because the break happens at the first null.
      id = R.id.top_card_view;
      CardView topCardView = (CardView) ViewFinder.find(rootView, id);
      if (topCardView == null) {
        break missingId;
      }

      id = R.id.topic_img;
      ImageView topicImg = (ImageView) ViewFinder.find(rootView, id);
      if (topicImg == null) {
        break missingId;
      }

      return new FragmentRankingListCpBinding((ProgressLinearLayout) rootView, progressActivity,
          recycler, refreshLayout, topCardView, topicImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
