/*
 * Holds typed references to six child views of the item_task layout beneath a RelativeLayout root,
 * so callers use fields instead of id lookups. Both inflate overloads build the view tree and pass
 * it to bind, which resolves each child and constructs the instance; bind also works alone on an
 * existing tree. Every field is final and non-null, because bind throws before construction when a
 * lookup fails.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class ItemTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final LinearLayout llTaskReward;

  @NonNull
  public final TextView taskContent;

  @NonNull
  public final ImageView taskIcon;

  @NonNull
  public final TextView taskReward;

  @NonNull
  public final TextView taskRewardGift;

  private ItemTaskBinding(@NonNull RelativeLayout rootView, @NonNull TextView action,
      @NonNull LinearLayout llTaskReward, @NonNull TextView taskContent,
      @NonNull ImageView taskIcon, @NonNull TextView taskReward,
      @NonNull TextView taskRewardGift) {
    this.rootView = rootView;
    this.action = action;
    this.llTaskReward = llTaskReward;
    this.taskContent = taskContent;
    this.taskIcon = taskIcon;
    this.taskReward = taskReward;
    this.taskRewardGift = taskRewardGift;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters, and attaching is left to the next lines;
    // attachToParent true therefore needs a non-null parent, as addView is called on it directly.
    View root = inflater.inflate(R.layout.item_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    // Lookups run in declared order and stop at the first null: if task_icon is absent, three
    // lookups succeed, id holds R.id.task_icon, and the message ends with its resource name, such
    // as package:id/task_icon.
    missingId: {
      id = R.id.action;
      TextView action = ViewFinder.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.ll_task_reward;
      LinearLayout llTaskReward = ViewFinder.findChildViewById(rootView, id);
      if (llTaskReward == null) {
        break missingId;
      }

      id = R.id.task_content;
      TextView taskContent = ViewFinder.findChildViewById(rootView, id);
      if (taskContent == null) {
        break missingId;
      }

      id = R.id.task_icon;
      ImageView taskIcon = ViewFinder.findChildViewById(rootView, id);
      if (taskIcon == null) {
        break missingId;
      }

      id = R.id.task_reward;
      TextView taskReward = ViewFinder.findChildViewById(rootView, id);
      if (taskReward == null) {
        break missingId;
      }

      id = R.id.task_reward_gift;
      TextView taskRewardGift = ViewFinder.findChildViewById(rootView, id);
      if (taskRewardGift == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a RelativeLayout.
      return new ItemTaskBinding((RelativeLayout) rootView, action, llTaskReward, taskContent,
          taskIcon, taskReward, taskRewardGift);
    }
    // getResourceName turns the numeric id into its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
