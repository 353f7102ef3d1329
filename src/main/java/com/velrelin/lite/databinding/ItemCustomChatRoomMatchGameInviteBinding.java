/*
 * Binds the match-game invite item in a chat room: a RelativeLayout root with a game image, the
 * invite text and an RTextView button. inflate creates the layout without attaching it, optionally
 * adds it to the parent, then calls bind. bind checks game_image, invite_content and mTvGo in that
 * order and stops at the first missing one with a NullPointerException naming it.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RTextView;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class ItemCustomChatRoomMatchGameInviteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView gameImage;

  @NonNull
  public final TextView inviteContent;

  @NonNull
  public final RTextView mTvGo;

  private ItemCustomChatRoomMatchGameInviteBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView gameImage, @NonNull TextView inviteContent, @NonNull RTextView mTvGo) {
    this.rootView = rootView;
    this.gameImage = gameImage;
    this.inviteContent = inviteContent;
    this.mTvGo = mTvGo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomChatRoomMatchGameInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomChatRoomMatchGameInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the item root as the return value; any parent given is used only for
    // layout params until it is attached below.
    View root = inflater.inflate(R.layout.item_custom_chat_room_match_game_invite, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here, since parent is
      // used without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomChatRoomMatchGameInviteBinding bind(@NonNull View rootView) {
        int id;
    // A break from any lookup jumps past the return to the error path, with id still holding the
    // ID that failed.
    missingId: {
      id = R.id.game_image;
      ImageView gameImage = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (gameImage == null) {
        break missingId;
      }

      id = R.id.invite_content;
      TextView inviteContent = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (inviteContent == null) {
        break missingId;
      }

      id = R.id.mTvGo;
      // mTvGo must be an RTextView in the layout. A plain TextView under this ID passes the null
      // check but throws ClassCastException on this cast.
      RTextView mTvGo = (RTextView) ViewFinder.findChildViewById(rootView, id);
      if (mTvGo == null) {
        break missingId;
      }

      // Reached only if all three lookups succeed; for example, if mTvGo alone is absent, id ends
      // as R.id.mTvGo and this line is skipped.
      return new ItemCustomChatRoomMatchGameInviteBinding((RelativeLayout) rootView, gameImage,
          inviteContent, mTvGo);
    }
    // Resolves the failed ID's resource name so the message points at the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
