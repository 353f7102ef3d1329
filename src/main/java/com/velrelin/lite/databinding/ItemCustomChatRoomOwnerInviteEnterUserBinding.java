/*
 * Binds the item shown when a room owner invites an entering user: a LinearLayout root holding an
 * action image, a new-user image, a ShapeableImageView for the sender avatar and a tip text. The
 * root also serves as llTalkMsgRoot. inflate creates the layout and calls bind, which resolves
 * four children by ID in a fixed order and throws a NullPointerException naming the first missing
 * one.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class ItemCustomChatRoomOwnerInviteEnterUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnAction;

  @NonNull
  public final ImageView ivNewUser;

  @NonNull
  public final ShapeableImageView ivSenderAvatar;

  @NonNull
  public final LinearLayout llTalkMsgRoot;

  @NonNull
  public final TextView tvTip;

  private ItemCustomChatRoomOwnerInviteEnterUserBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnAction, @NonNull ImageView ivNewUser,
      @NonNull ShapeableImageView ivSenderAvatar, @NonNull LinearLayout llTalkMsgRoot,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivNewUser = ivNewUser;
    this.ivSenderAvatar = ivSenderAvatar;
    this.llTalkMsgRoot = llTalkMsgRoot;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomChatRoomOwnerInviteEnterUserBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomChatRoomOwnerInviteEnterUserBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the item root as the result handed to bind; the parent only
    // contributes layout params until it is attached below.
    View root = inflater.inflate(R.layout.item_custom_chat_room_owner_invite_enter_user, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomChatRoomOwnerInviteEnterUserBinding bind(@NonNull View rootView) {
        int id;
    // Each failed lookup breaks out of this block, skipping the return and leaving id on the child
    // that was missing.
    missingId: {
      id = R.id.btn_action;
      ImageView btnAction = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.iv_new_user;
      ImageView ivNewUser = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivNewUser == null) {
        break missingId;
      }

      id = R.id.iv_sender_avatar;
      // The avatar view must be a ShapeableImageView in the layout; a plain ImageView under this
      // ID passes the null check but throws ClassCastException here.
      ShapeableImageView ivSenderAvatar = (ShapeableImageView) ViewFinder.findChildViewById(rootView, id);
      if (ivSenderAvatar == null) {
        break missingId;
      }

      // No lookup is done here, because the root is the container itself; llTalkMsgRoot and
      // getRoot() therefore return the same LinearLayout.
      LinearLayout llTalkMsgRoot = (LinearLayout) rootView;

      // The last lookup: if btn_action, iv_new_user and iv_sender_avatar are found but tv_tip is
      // not, id stays R.id.tv_tip and the exception names tv_tip.
      id = R.id.tv_tip;
      TextView tvTip = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new ItemCustomChatRoomOwnerInviteEnterUserBinding((LinearLayout) rootView, btnAction,
          ivNewUser, ivSenderAvatar, llTalkMsgRoot, tvTip);
    }
    // Resolves the failed ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
