/*
 * Binds the view_chat_room_task_detail layout and exposes its close image, reward text and title
 * text as non-null fields on a ConstraintLayout root. inflate builds the tree and passes its root
 * to bind. bind looks up the three children in order and either returns the binding or throws,
 * naming the first id it could not find.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class ViewChatRoomTaskDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView textReward;

  @NonNull
  public final TextView textTitle;

  private ViewChatRoomTaskDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull TextView textReward, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.close = close;
    this.textReward = textReward;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params. The root is added to it below only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.view_chat_room_task_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomTaskDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      // If close is present but text_reward is not, id is left at the text_reward id and the
      // message names it; the text_title lookup never runs.
      id = R.id.close;
      ImageView close = (ImageView) ViewFinder.find(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.text_reward;
      TextView textReward = (TextView) ViewFinder.find(rootView, id);
      if (textReward == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = (TextView) ViewFinder.find(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root type fails this cast after all three
      // children were found.
      return new ViewChatRoomTaskDetailBinding((ConstraintLayout) rootView, close, textReward,
          textTitle);
    }
    // The resource name has the form package:id/entry, so the exception says which of the three
    // ids the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
