/*
 * Wraps the upgrade-id dialog layout with view binding. inflate builds the tree, and bind checks
 * that the three text views exist before returning an object holding them and the ConstraintLayout
 * root. The first id whose lookup returns null is reported by resource name in a
 * NullPointerException, and no partial object is returned.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class DialogChatRoomUpgradeIdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textRoomId;

  @NonNull
  public final TextView textUserId;

  @NonNull
  public final TextView title;

  private DialogChatRoomUpgradeIdBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textRoomId, @NonNull TextView textUserId, @NonNull TextView title) {
    this.rootView = rootView;
    this.textRoomId = textRoomId;
    this.textUserId = textUserId;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatRoomUpgradeIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatRoomUpgradeIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating with false, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_chat_room_upgrade_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatRoomUpgradeIdBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run room id, then user id, then title. A break leaves id at the one that was null,
    // so with several missing the room id is named.
    missingId: {
      id = R.id.text_room_id;
      TextView textRoomId = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (textRoomId == null) {
        break missingId;
      }

      id = R.id.text_user_id;
      TextView textUserId = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (textUserId == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DialogChatRoomUpgradeIdBinding((ConstraintLayout) rootView, textRoomId, textUserId,
          title);
    }
    // Reached only by a break; resolves the id to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
