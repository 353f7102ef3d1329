/*
 * Binds the ludo dialog layout to typed fields. inflate creates the tree from its layout resource
 * and passes the root to bind, which looks up seven required views in order, reuses the root as
 * viewBase, and throws with the first missing id's resource name if a lookup returns null.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class ViewLudoDialogBinding implements ViewBinding {
  /**
   * Same object as viewBase; both come from casting the root passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ImageView dismiss;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView rankEntrance;

  @NonNull
  public final ImageView rule;

  @NonNull
  public final ImageView taskReward;

  /**
   * Filled from the root view itself rather than by an id lookup, so it is never reported missing.
   */
  @NonNull
  public final ConstraintLayout viewBase;

  private ViewLudoDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancel,
      @NonNull ImageView dismiss, @NonNull ImageView logo, @NonNull ProgressBar progressBar,
      @NonNull ImageView rankEntrance, @NonNull ImageView rule, @NonNull ImageView taskReward,
      @NonNull ConstraintLayout viewBase) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.dismiss = dismiss;
    this.logo = logo;
    this.progressBar = progressBar;
    this.rankEntrance = rankEntrance;
    this.rule = rule;
    this.taskReward = taskReward;
    this.viewBase = viewBase;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLudoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLudoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching happens below when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_ludo_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLudoDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id set to that view's id; for example, if rank_entrance is
    // absent, the error names it and rule and task_reward are not searched.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewFinder.find(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.dismiss;
      ImageView dismiss = ViewFinder.find(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewFinder.find(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewFinder.find(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rank_entrance;
      ImageView rankEntrance = ViewFinder.find(rootView, id);
      if (rankEntrance == null) {
        break missingId;
      }

      id = R.id.rule;
      ImageView rule = ViewFinder.find(rootView, id);
      if (rule == null) {
        break missingId;
      }

      id = R.id.task_reward;
      ImageView taskReward = ViewFinder.find(rootView, id);
      if (taskReward == null) {
        break missingId;
      }

      // The cast runs after all lookups, so a root that is not a ConstraintLayout fails with a
      // ClassCastException only when every required view was found.
      ConstraintLayout viewBase = (ConstraintLayout) rootView;

      return new ViewLudoDialogBinding((ConstraintLayout) rootView, cancel, dismiss, logo,
          progressBar, rankEntrance, rule, taskReward, viewBase);
    }
    // Maps the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
