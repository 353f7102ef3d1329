/*
 * Gives typed, non-null access to the twelve child views of the item_family_daily_task layout.
 * Both inflate overloads build the view tree and pass its root to bind. bind finds each child by
 * id in a fixed order, then either returns a complete binding or throws. After that the binding
 * only holds final references and never searches the tree again. getRoot hands back the outer
 * LinearLayout for the caller to place on screen.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorvofen.liaoba.view.chatRoom.view.CustomProgressView;
import com.velrelin.lite.R;

public final class ItemFamilyDailyTaskBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so a root of any other type fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomProgressView familyTaskExp;

  @NonNull
  public final ImageView ivDailyTask;

  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final TextView tvFamily;

  /**
   * Typed as plain View rather than TextView, so only View methods reach it through this field;
   * tvFamilyReceived below is held the same way.
   */
  @NonNull
  public final View tvFamilyDailyTaskMore;

  @NonNull
  public final TextView tvFamilyDailyTaskName;

  @NonNull
  public final TextView tvFamilyDailyTaskTitle;

  @NonNull
  public final TextView tvFamilyGold;

  @NonNull
  public final View tvFamilyReceived;

  @NonNull
  public final TextView tvPersonal;

  @NonNull
  public final TextView tvPersonalGolds;

  @NonNull
  public final TextView tvUserReceived;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has returned non-null.
   */
  private ItemFamilyDailyTaskBinding(@NonNull LinearLayout rootView, @NonNull CustomProgressView familyTaskExp, @NonNull ImageView ivDailyTask, @NonNull RecyclerView rvUser, @NonNull TextView tvFamily, @NonNull View tvFamilyDailyTaskMore, @NonNull TextView tvFamilyDailyTaskName, @NonNull TextView tvFamilyDailyTaskTitle, @NonNull TextView tvFamilyGold, @NonNull View tvFamilyReceived, @NonNull TextView tvPersonal, @NonNull TextView tvPersonalGolds, @NonNull TextView tvUserReceived) {
    this.rootView = rootView;
    this.familyTaskExp = familyTaskExp;
    this.ivDailyTask = ivDailyTask;
    this.rvUser = rvUser;
    this.tvFamily = tvFamily;
    this.tvFamilyDailyTaskMore = tvFamilyDailyTaskMore;
    this.tvFamilyDailyTaskName = tvFamilyDailyTaskName;
    this.tvFamilyDailyTaskTitle = tvFamilyDailyTaskTitle;
    this.tvFamilyGold = tvFamilyGold;
    this.tvFamilyReceived = tvFamilyReceived;
    this.tvPersonal = tvPersonal;
    this.tvPersonalGolds = tvPersonalGolds;
    this.tvUserReceived = tvUserReceived;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyDailyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. The parent still shapes the
    // layout params, but inflate then returns the new root instead of the parent, and bind needs
    // that root.
    View root = inflater.inflate(R.layout.item_family_daily_task, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyDailyTaskBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    // Any null result breaks out of this labeled block, and only a full run reaches the return
    // inside it. For example, if tv_family is absent, the three lookups before it succeed and id
    // is left as R.id.tv_family for the message below.
    missingId: {
      id = R.id.family_task_exp;
      CustomProgressView familyTaskExp = ViewBindings.findChildViewById(rootView, id);
      if (familyTaskExp == null) {
        break missingId;
      }

      id = R.id.iv_daily_task;
      ImageView ivDailyTask = ViewBindings.findChildViewById(rootView, id);
      if (ivDailyTask == null) {
        break missingId;
      }

      id = R.id.rv_user;
      RecyclerView rvUser = ViewBindings.findChildViewById(rootView, id);
      if (rvUser == null) {
        break missingId;
      }

      id = R.id.tv_family;
      TextView tvFamily = ViewBindings.findChildViewById(rootView, id);
      if (tvFamily == null) {
        break missingId;
      }

      id = R.id.tv_family_daily_task_more;
      View tvFamilyDailyTaskMore = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyDailyTaskMore == null) {
        break missingId;
      }

      id = R.id.tv_family_daily_task_name;
      TextView tvFamilyDailyTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyDailyTaskName == null) {
        break missingId;
      }

      id = R.id.tv_family_daily_task_title;
      TextView tvFamilyDailyTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyDailyTaskTitle == null) {
        break missingId;
      }

      id = R.id.tv_family_gold;
      TextView tvFamilyGold = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyGold == null) {
        break missingId;
      }

      id = R.id.tv_family_received;
      View tvFamilyReceived = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyReceived == null) {
        break missingId;
      }

      id = R.id.tv_personal;
      TextView tvPersonal = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonal == null) {
        break missingId;
      }

      id = R.id.tv_personal_golds;
      TextView tvPersonalGolds = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalGolds == null) {
        break missingId;
      }

      id = R.id.tv_user_received;
      TextView tvUserReceived = ViewBindings.findChildViewById(rootView, id);
      if (tvUserReceived == null) {
        break missingId;
      }

      return new ItemFamilyDailyTaskBinding((LinearLayout) rootView, familyTaskExp, ivDailyTask, rvUser, tvFamily, tvFamilyDailyTaskMore, tvFamilyDailyTaskName, tvFamilyDailyTaskTitle, tvFamilyGold, tvFamilyReceived, tvPersonal, tvPersonalGolds, tvUserReceived);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception text
    // names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
