/*
 * Holds the views of the chat room auto-invite dialog layout for view binding. The inflate
 * overloads build the layout and pass its root to bind. bind looks up four required children by id
 * and wraps them together with the root. A failed lookup stops the sequence and throws an
 * exception naming the missing id, so a returned instance has every field set.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrelin.lite.R;

public final class DialogChatRoomAutoInviteUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView moreTask;

  @NonNull
  public final View takeMic;

  @NonNull
  public final TextView taskContent;

  @NonNull
  public final TextView tvGold;

  private DialogChatRoomAutoInviteUserBinding(@NonNull LinearLayout rootView, @NonNull TextView moreTask, @NonNull View takeMic, @NonNull TextView taskContent, @NonNull TextView tvGold) {
    this.rootView = rootView;
    this.moreTask = moreTask;
    this.takeMic = takeMic;
    this.taskContent = taskContent;
    this.tvGold = tvGold;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatRoomAutoInviteUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatRoomAutoInviteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root itself, then
    // attaches it by hand. With attachToParent true, a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_chat_room_auto_invite_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatRoomAutoInviteUserBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id. When a view is missing, the break therefore leaves id
    // holding the one that failed.
    missingId: {
      id = R.id.more_task;
      TextView moreTask = ViewBindings.findChildViewById(rootView, id);
      if (moreTask == null) {
        break missingId;
      }

      id = R.id.take_mic;
      View takeMic = ViewBindings.findChildViewById(rootView, id);
      if (takeMic == null) {
        break missingId;
      }

      id = R.id.task_content;
      TextView taskContent = ViewBindings.findChildViewById(rootView, id);
      if (taskContent == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view passed in is not a LinearLayout.
      return new DialogChatRoomAutoInviteUserBinding((LinearLayout) rootView, moreTask, takeMic, taskContent, tvGold);
    }
    // Example: if take_mic is absent, id still holds R.id.take_mic, and the message ends with its
    // full resource name in package:id/take_mic form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
