/*
 * Binds the fragment_chat_room_cert_task layout: a NestedScrollView root holding three TextViews,
 * three RecyclerViews and a LinearLayout. inflate builds the view tree and passes it to bind. bind
 * looks up the seven children by id in order and constructs the binding only if all are found;
 * otherwise the first missing id is named in a NullPointerException.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class FragmentChatRoomCertTaskBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * All public fields are final and non-null once constructed, since bind reaches the constructor
   * only after every lookup succeeds.
   */
  @NonNull
  public final TextView exitCertSupport;

  @NonNull
  public final RecyclerView privilegeRecycler;

  @NonNull
  public final RecyclerView supportRecycler;

  @NonNull
  public final RecyclerView taskRecycler;

  @NonNull
  public final TextView taskTips;

  @NonNull
  public final TextView tvTaskTime;

  @NonNull
  public final LinearLayout viewTask;

  private FragmentChatRoomCertTaskBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView exitCertSupport, @NonNull RecyclerView privilegeRecycler,
      @NonNull RecyclerView supportRecycler, @NonNull RecyclerView taskRecycler,
      @NonNull TextView taskTips, @NonNull TextView tvTaskTime, @NonNull LinearLayout viewTask) {
    this.rootView = rootView;
    this.exitCertSupport = exitCertSupport;
    this.privilegeRecycler = privilegeRecycler;
    this.supportRecycler = supportRecycler;
    this.taskRecycler = taskRecycler;
    this.taskTips = taskTips;
    this.tvTaskTime = tvTaskTime;
    this.viewTask = viewTask;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatRoomCertTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatRoomCertTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. Adding it happens next and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_chat_room_cert_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so a missing child throws even though the view is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentChatRoomCertTaskBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // Any break jumps past the return to the error path, where id still holds the id that failed.
    missingId: {
      id = R.id.exit_cert_support;
      TextView exitCertSupport = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (exitCertSupport == null) {
        break missingId;
      }

      id = R.id.privilege_recycler;
      RecyclerView privilegeRecycler = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (privilegeRecycler == null) {
        break missingId;
      }

      id = R.id.support_recycler;
      RecyclerView supportRecycler = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (supportRecycler == null) {
        break missingId;
      }

      // Example: if task_recycler is missing but the three ids before it resolve, id is
      // R.id.task_recycler at the break, and the message ends with package:id/task_recycler.
      id = R.id.task_recycler;
      RecyclerView taskRecycler = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (taskRecycler == null) {
        break missingId;
      }

      id = R.id.task_tips;
      TextView taskTips = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (taskTips == null) {
        break missingId;
      }

      id = R.id.tv_task_time;
      TextView tvTaskTime = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvTaskTime == null) {
        break missingId;
      }

      id = R.id.view_task;
      LinearLayout viewTask = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (viewTask == null) {
        break missingId;
      }

      // Casting the root to NestedScrollView throws ClassCastException if the layout's top view is
      // another type.
      return new FragmentChatRoomCertTaskBinding((NestedScrollView) rootView, exitCertSupport,
          privilegeRecycler, supportRecycler, taskRecycler, taskTips, tvTaskTime, viewTask);
    }
    // getResourceName gives id in its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
