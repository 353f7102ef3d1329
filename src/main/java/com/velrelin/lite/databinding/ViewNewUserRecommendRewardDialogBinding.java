/*
 * Wraps the reward-dialog layout and hands its RecyclerView and title TextView to callers as final
 * fields. Both inflate overloads end in bind, which finds each required child by id. bind either
 * builds the binding with the root cast to ConstraintLayout or throws naming the first id it could
 * not find. Callers should reach the inner views through these fields rather than looking them up
 * again.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class ViewNewUserRecommendRewardDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  private ViewNewUserRecommendRewardDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycler, @NonNull TextView title) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewUserRecommendRewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewUserRecommendRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so the View returned is the layout's
    // own root and not the parent, which bind then casts to ConstraintLayout; attaching is done by
    // hand afterwards when asked.
    View root = inflater.inflate(R.layout.view_new_user_recommend_reward_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewUserRecommendRewardDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was missing;
    // a full match returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewFinder.findView(rootView, R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewFinder.findView(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      return new ViewNewUserRecommendRewardDialogBinding((ConstraintLayout) rootView, recycler,
          title);
    }
    // getResourceName gives the full "package:type/entry" name, so a layout without the title view
    // throws with a message ending in ":id/title" rather than a bare number.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
