/*
 * Binds the item_task_received_rewads layout, a LinearLayout holding a CircleImageView and a
 * TextView, into one object with final typed fields. The inflate overloads create the tree and
 * delegate to bind, which finds both children, checks them and wraps them; bind can also be given
 * a tree built elsewhere.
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

import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class ItemTaskReceivedRewadsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final TextView userReceivedReward;

  private ItemTaskReceivedRewadsBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView userAvatar, @NonNull TextView userReceivedReward) {
    this.rootView = rootView;
    this.userAvatar = userAvatar;
    this.userReceivedReward = userReceivedReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskReceivedRewadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskReceivedRewadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the flag is honoured by the explicit addView below,
    // which fails if parent is null.
    View root = inflater.inflate(R.layout.item_task_received_rewads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskReceivedRewadsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    // With user_avatar present and user_received_reward missing, the second check breaks out and
    // id still holds R.id.user_received_reward, so that name is reported.
    missingId: {
      id = R.id.user_avatar;
      CircleImageView userAvatar = ViewFinder.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_received_reward;
      TextView userReceivedReward = ViewFinder.findChildViewById(rootView, id);
      if (userReceivedReward == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemTaskReceivedRewadsBinding((LinearLayout) rootView, userAvatar,
          userReceivedReward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
