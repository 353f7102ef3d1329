/*
 * Binds the invite-new-user chat-room item, a LinearLayout root holding two required TextViews,
 * btnInvite and invite. inflate creates the layout and calls bind, which looks up both children
 * and throws a NullPointerException naming whichever is missing first.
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

import views.ViewFinder;

public final class ItemCustomChatRoomInviteNewUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnInvite;

  @NonNull
  public final TextView invite;

  private ItemCustomChatRoomInviteNewUserBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnInvite, @NonNull TextView invite) {
    this.rootView = rootView;
    this.btnInvite = btnInvite;
    this.invite = invite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomChatRoomInviteNewUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomChatRoomInviteNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the item root is returned to bind; the parent, if given,
    // only provides layout params at this step.
    View root = inflater.inflate(R.layout.item_custom_chat_room_invite_new_user, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null because it is used here without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomChatRoomInviteNewUserBinding bind(@NonNull View rootView) {
        // id tracks the current lookup so that the error path can name it.
        int id;
    missingId: {
      // btn_invite is checked before invite, so if both are missing the exception reports
      // btn_invite.
      id = R.id.btn_invite;
      TextView btnInvite = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.invite;
      TextView invite = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (invite == null) {
        break missingId;
      }

      // Casting the root to LinearLayout happens only after both lookups succeed; a different root
      // type throws ClassCastException here.
      return new ItemCustomChatRoomInviteNewUserBinding((LinearLayout) rootView, btnInvite,
          invite);
    }
    // Turns the failed numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
