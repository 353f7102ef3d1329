/*
 * Binds the task item layout view_item_task to typed references: the private ConstraintLayout
 * root, eleven children found by id, and clTaskItemRoot, which is the root again. inflate builds
 * the views and hands the root to bind. bind runs the lookups in a fixed order and stops at the
 * first child absent, throwing an exception that names it; otherwise it passes everything to the
 * private constructor. Because clTaskItemRoot comes from the root cast rather than a lookup, it
 * and getRoot always return the same ConstraintLayout.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.liaoba.view.chatRoom.view.CustomProgressView;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class ViewItemTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clIvGoldParent;

  /**
   * Holds the same object as rootView; bind takes it from the root cast rather than from an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clTaskItemRoot;

  @NonNull
  public final AppCompatImageView ivTaskIcon;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final CustomProgressView taskProgress;

  @NonNull
  public final AppCompatTextView tvCompletedTaskCount;

  @NonNull
  public final AppCompatTextView tvTaskAction;

  @NonNull
  public final AppCompatTextView tvTaskEndGoldReward;

  @NonNull
  public final AppCompatTextView tvTaskEndUnit;

  @NonNull
  public final AppCompatTextView tvTaskName;

  @NonNull
  public final AppCompatTextView tvTaskStartGoldReward;

  @NonNull
  public final AppCompatTextView tvTaskStartUnit;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ViewItemTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clIvGoldParent, @NonNull ConstraintLayout clTaskItemRoot,
      @NonNull AppCompatImageView ivTaskIcon, @NonNull ConstraintLayout llContent,
      @NonNull CustomProgressView taskProgress, @NonNull AppCompatTextView tvCompletedTaskCount,
      @NonNull AppCompatTextView tvTaskAction, @NonNull AppCompatTextView tvTaskEndGoldReward,
      @NonNull AppCompatTextView tvTaskEndUnit, @NonNull AppCompatTextView tvTaskName,
      @NonNull AppCompatTextView tvTaskStartGoldReward,
      @NonNull AppCompatTextView tvTaskStartUnit) {
    this.rootView = rootView;
    this.clIvGoldParent = clIvGoldParent;
    this.clTaskItemRoot = clTaskItemRoot;
    this.ivTaskIcon = ivTaskIcon;
    this.llContent = llContent;
    this.taskProgress = taskProgress;
    this.tvCompletedTaskCount = tvCompletedTaskCount;
    this.tvTaskAction = tvTaskAction;
    this.tvTaskEndGoldReward = tvTaskEndGoldReward;
    this.tvTaskEndUnit = tvTaskEndUnit;
    this.tvTaskName = tvTaskName;
    this.tvTaskStartGoldReward = tvTaskStartGoldReward;
    this.tvTaskStartUnit = tvTaskStartUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root; attaching is done separately and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_item_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemTaskBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Each break leaves id at the lookup that failed; e.g. with iv_task_icon present and
    // ll_content absent, the message names ll_content and the eight ids after it are never looked
    // up.
    missingId: {
      id = R.id.cl_iv_gold_parent;
      ConstraintLayout clIvGoldParent = ViewFinder.findChildViewById(rootView, id);
      if (clIvGoldParent == null) {
        break missingId;
      }

      // This cast sits between lookups and sets no id. A root that is not a ConstraintLayout still
      // reports a missing cl_iv_gold_parent first if that child is absent; otherwise it fails here
      // with ClassCastException instead of the missing-view message.
      ConstraintLayout clTaskItemRoot = (ConstraintLayout) rootView;

      id = R.id.iv_task_icon;
      AppCompatImageView ivTaskIcon = ViewFinder.findChildViewById(rootView, id);
      if (ivTaskIcon == null) {
        break missingId;
      }

      id = R.id.ll_content;
      ConstraintLayout llContent = ViewFinder.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.task_progress;
      CustomProgressView taskProgress = ViewFinder.findChildViewById(rootView, id);
      if (taskProgress == null) {
        break missingId;
      }

      id = R.id.tv_completed_task_count;
      AppCompatTextView tvCompletedTaskCount = ViewFinder.findChildViewById(rootView, id);
      if (tvCompletedTaskCount == null) {
        break missingId;
      }

      id = R.id.tv_task_action;
      AppCompatTextView tvTaskAction = ViewFinder.findChildViewById(rootView, id);
      if (tvTaskAction == null) {
        break missingId;
      }

      id = R.id.tv_task_end_gold_reward;
      AppCompatTextView tvTaskEndGoldReward = ViewFinder.findChildViewById(rootView, id);
      if (tvTaskEndGoldReward == null) {
        break missingId;
      }

      id = R.id.tv_task_end_unit;
      AppCompatTextView tvTaskEndUnit = ViewFinder.findChildViewById(rootView, id);
      if (tvTaskEndUnit == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      AppCompatTextView tvTaskName = ViewFinder.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tv_task_start_gold_reward;
      AppCompatTextView tvTaskStartGoldReward = ViewFinder.findChildViewById(rootView, id);
      if (tvTaskStartGoldReward == null) {
        break missingId;
      }

      id = R.id.tv_task_start_unit;
      AppCompatTextView tvTaskStartUnit = ViewFinder.findChildViewById(rootView, id);
      if (tvTaskStartUnit == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; rootView is cast again for the root slot,
      // giving the same object as clTaskItemRoot.
      return new ViewItemTaskBinding((ConstraintLayout) rootView, clIvGoldParent, clTaskItemRoot,
          ivTaskIcon, llContent, taskProgress, tvCompletedTaskCount, tvTaskAction,
          tvTaskEndGoldReward, tvTaskEndUnit, tvTaskName, tvTaskStartGoldReward, tvTaskStartUnit);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
