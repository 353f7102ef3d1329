/*
 * Binds the domino dialog layout, a ConstraintLayout root with image controls, a progress bar, and
 * a base container. bind checks seven required children in a fixed order and throws on the first
 * absent one. The base container is the root itself, so the finished binding holds the same object
 * in two fields.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class ViewDominoDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The order of these fields matches the constructor parameters, and bind passes views in that
   * same order.
   */
  public final ImageView cancel;

  public final ImageView dismiss;

  public final ImageView logo;

  public final ProgressBar progressBar;

  public final ImageView rankEntrance;

  public final ImageView rule;

  public final ImageView taskReward;

  public final ConstraintLayout viewBase;

  private ViewDominoDialogBinding(ConstraintLayout rootView, ImageView cancel,
      ImageView dismiss, ImageView logo, ProgressBar progressBar,
      ImageView rankEntrance, ImageView rule, ImageView taskReward,
      ConstraintLayout viewBase) {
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewDominoDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewDominoDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and then added to parent by hand, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_domino_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewDominoDialogBinding bind(View rootView) {
    int id;
    // id tracks the lookup in progress, so a failure after cancel succeeds but dismiss is missing
    // reports dismiss.
    missingId: {
      id = R.id.cancel;
      // Every lookup below is required; a null at any step breaks to the exception without looking
      // up the remaining views.
      ImageView cancel = (ImageView) ViewFinder.find(rootView, R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.dismiss;
      ImageView dismiss = (ImageView) ViewFinder.find(rootView, R.id.dismiss);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = (ImageView) ViewFinder.find(rootView, R.id.logo);
      if (logo == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewFinder.find(rootView, R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rank_entrance;
      ImageView rankEntrance = (ImageView) ViewFinder.find(rootView, R.id.rank_entrance);
      if (rankEntrance == null) {
        break missingId;
      }

      id = R.id.rule;
      ImageView rule = (ImageView) ViewFinder.find(rootView, R.id.rule);
      if (rule == null) {
        break missingId;
      }

      id = R.id.task_reward;
      ImageView taskReward = (ImageView) ViewFinder.find(rootView, R.id.task_reward);
      if (taskReward == null) {
        break missingId;
      }

      // viewBase is the root view itself, not a lookup, so it cannot be missing and id is left
      // unchanged here.
      ConstraintLayout viewBase = (ConstraintLayout) rootView;

      // rootView and viewBase are passed as the same object, so both getRoot and viewBase return
      // the root.
      return new ViewDominoDialogBinding((ConstraintLayout) rootView, cancel, dismiss, logo,
          progressBar, rankEntrance, rule, taskReward, viewBase);
    }
    // Reached only on a failed lookup; the message names the id stored just before that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
