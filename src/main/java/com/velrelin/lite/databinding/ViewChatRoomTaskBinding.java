/*
 * Wraps the view tree of the view_chat_room_task layout in an object whose public final fields
 * hold sixteen of its child views, so callers reach them without repeated lookups. The
 * one-argument inflate calls the three-argument inflate. That method builds the tree, attaches it
 * to a parent if asked, and hands the root to bind. bind looks up each child by id in a fixed
 * order. It either returns a filled binding or throws, naming the first id it could not find.
 * Instances share no state; each one only holds references into the tree it was built from.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.liaoba.view.common.wedget.RoundRectImageView;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class ViewChatRoomTaskBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It must be a FrameLayout, because bind casts the
   * root to that type after all the children are found.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below is set once, from a lookup in bind that was checked for null, so
   * callers may use the fields without null checks.
   */
  @NonNull
  public final AppCompatImageButton btnStarDown;

  @NonNull
  public final AppCompatImageButton btnStarUp;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final LinearLayout flReward;

  @NonNull
  public final LinearLayout flTask;

  @NonNull
  public final Group group;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerReward;

  @NonNull
  public final RecyclerView recyclerStar;

  @NonNull
  public final RecyclerView recyclerTask;

  @NonNull
  public final RoundRectImageView roomAvatar;

  @NonNull
  public final AppCompatTextView roomName;

  @NonNull
  public final AppCompatTextView taskStarYesterday;

  @NonNull
  public final AppCompatTextView textTaskItemTitle;

  @NonNull
  public final AppCompatTextView textTaskTitle;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Private, so bind is the only way to build an instance, which ensures no argument is null; the
   * constructor only stores each reference.
   */
  private ViewChatRoomTaskBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageButton btnStarDown, @NonNull AppCompatImageButton btnStarUp,
      @NonNull AppCompatImageView close, @NonNull LinearLayout flReward,
      @NonNull LinearLayout flTask, @NonNull Group group, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerReward, @NonNull RecyclerView recyclerStar,
      @NonNull RecyclerView recyclerTask, @NonNull RoundRectImageView roomAvatar,
      @NonNull AppCompatTextView roomName, @NonNull AppCompatTextView taskStarYesterday,
      @NonNull AppCompatTextView textTaskItemTitle, @NonNull AppCompatTextView textTaskTitle,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.btnStarDown = btnStarDown;
    this.btnStarUp = btnStarUp;
    this.close = close;
    this.flReward = flReward;
    this.flTask = flTask;
    this.group = group;
    this.progressBar = progressBar;
    this.recyclerReward = recyclerReward;
    this.recyclerStar = recyclerStar;
    this.recyclerTask = recyclerTask;
    this.roomAvatar = roomAvatar;
    this.roomName = roomName;
    this.taskStarYesterday = taskStarYesterday;
    this.textTaskItemTitle = textTaskItemTitle;
    this.textTaskTitle = textTaskTitle;
    this.textTitle = textTitle;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers can use the root without a
   * cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree with a null parent, so the root gets no layout params from a container
   * and the caller must add it to one itself.
   */
  @NonNull
  public static ViewChatRoomTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because the root is then
   * added through parent.addView.
   */
  @NonNull
  public static ViewChatRoomTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root layout params suited
    // to the parent's type without adding it as a child yet.
    View root = inflater.inflate(R.layout.view_chat_room_task, parent, false);
    // Attaching by hand, instead of through the inflater, keeps the returned view as the layout's
    // own root, which bind needs, rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere. The children are found by id under rootView, and the
   * root's own type is checked only by the cast at the end.
   */
  @NonNull
  public static ViewChatRoomTaskBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null, so only the earliest missing id is
      // reported even when several are absent.
      id = R.id.btn_star_down;
      AppCompatImageButton btnStarDown = (AppCompatImageButton) ViewFinder.find(rootView, id);
      if (btnStarDown == null) {
        break missingId;
      }

      id = R.id.btn_star_up;
      AppCompatImageButton btnStarUp = (AppCompatImageButton) ViewFinder.find(rootView, id);
      if (btnStarUp == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = (AppCompatImageView) ViewFinder.find(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.fl_reward;
      LinearLayout flReward = (LinearLayout) ViewFinder.find(rootView, id);
      if (flReward == null) {
        break missingId;
      }

      id = R.id.fl_task;
      LinearLayout flTask = (LinearLayout) ViewFinder.find(rootView, id);
      if (flTask == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = (Group) ViewFinder.find(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewFinder.find(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_reward;
      RecyclerView recyclerReward = (RecyclerView) ViewFinder.find(rootView, id);
      if (recyclerReward == null) {
        break missingId;
      }

      id = R.id.recycler_star;
      RecyclerView recyclerStar = (RecyclerView) ViewFinder.find(rootView, id);
      if (recyclerStar == null) {
        break missingId;
      }

      id = R.id.recycler_task;
      RecyclerView recyclerTask = (RecyclerView) ViewFinder.find(rootView, id);
      if (recyclerTask == null) {
        break missingId;
      }

      id = R.id.room_avatar;
      RoundRectImageView roomAvatar = (RoundRectImageView) ViewFinder.find(rootView, id);
      if (roomAvatar == null) {
        break missingId;
      }

      id = R.id.room_name;
      AppCompatTextView roomName = (AppCompatTextView) ViewFinder.find(rootView, id);
      if (roomName == null) {
        break missingId;
      }

      id = R.id.task_star_yesterday;
      AppCompatTextView taskStarYesterday = (AppCompatTextView) ViewFinder.find(rootView, id);
      if (taskStarYesterday == null) {
        break missingId;
      }

      id = R.id.text_task_item_title;
      AppCompatTextView textTaskItemTitle = (AppCompatTextView) ViewFinder.find(rootView, id);
      if (textTaskItemTitle == null) {
        break missingId;
      }

      id = R.id.text_task_title;
      AppCompatTextView textTaskTitle = (AppCompatTextView) ViewFinder.find(rootView, id);
      if (textTaskTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = (AppCompatTextView) ViewFinder.find(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null. A root that is not a FrameLayout
      // raises ClassCastException here, not the missing-view error.
      return new ViewChatRoomTaskBinding((FrameLayout) rootView, btnStarDown, btnStarUp, close,
          flReward, flTask, group, progressBar, recyclerReward, recyclerStar, recyclerTask,
          roomAvatar, roomName, taskStarYesterday, textTaskItemTitle, textTaskTitle, textTitle);
    }
    // Turns the numeric id into its resource name. For example, if btn_star_down is found but
    // btn_star_up is not, id still holds the btn_star_up id, and the name has the form
    // package:id/btn_star_up.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that drops or renames one of these ids fails here at bind time, instead of later
    // when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
