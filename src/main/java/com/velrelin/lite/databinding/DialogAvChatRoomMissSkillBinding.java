/*
 * View binding for the miss-skill dialog layout, holding the root LinearLayout, two images, a
 * round user image and a text view. inflate creates the layout and passes it to bind. bind looks
 * up each child by id and either builds the binding or throws an exception naming the first id it
 * could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogAvChatRoomMissSkillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageSkill;

  @NonNull
  public final ImageView imageStatus;

  @NonNull
  public final CircleImageView imageUser;

  @NonNull
  public final TextView text;

  private DialogAvChatRoomMissSkillBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageSkill, @NonNull ImageView imageStatus,
      @NonNull CircleImageView imageUser, @NonNull TextView text) {
    this.rootView = rootView;
    this.imageSkill = imageSkill;
    this.imageStatus = imageStatus;
    this.imageUser = imageUser;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAvChatRoomMissSkillBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAvChatRoomMissSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. It is added below only when attachToParent is true,
    // and a null parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_av_chat_room_miss_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAvChatRoomMissSkillBinding bind(@NonNull View rootView) {
    int id;
    // id holds the lookup in progress, so after a break it names the missing view. The lookups run
    // in the order image_skill, image_status, image_user, text.
    missingId: {
      id = R.id.image_skill;
      ImageView imageSkill = ViewBindings.findChildViewById(rootView, id);
      if (imageSkill == null) {
        break missingId;
      }

      id = R.id.image_status;
      ImageView imageStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageStatus == null) {
        break missingId;
      }

      id = R.id.image_user;
      CircleImageView imageUser = ViewBindings.findChildViewById(rootView, id);
      if (imageUser == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogAvChatRoomMissSkillBinding((LinearLayout) rootView, imageSkill, imageStatus,
          imageUser, text);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
