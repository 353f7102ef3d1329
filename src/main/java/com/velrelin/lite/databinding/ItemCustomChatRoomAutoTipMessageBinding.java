/*
 * Wraps an auto-tip chat message layout whose LinearLayout root holds an action ImageView and a
 * tip TextView. Both inflate overloads end in bind, which looks up the two children by id and
 * exposes the root again as llMsgRoot. If either child is absent, bind throws a
 * NullPointerException that names the missing id instead of returning a partial binding.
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

import com.velrelin.lite.R;

import views.ViewFinder;

public final class ItemCustomChatRoomAutoTipMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnAction;

  @NonNull
  public final LinearLayout llMsgRoot;

  @NonNull
  public final TextView tvTip;

  private ItemCustomChatRoomAutoTipMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnAction, @NonNull LinearLayout llMsgRoot, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.llMsgRoot = llMsgRoot;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomChatRoomAutoTipMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomChatRoomAutoTipMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, because it is passed to addView
    // after inflation.
    View root = inflater.inflate(R.layout.item_custom_chat_room_auto_tip_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomChatRoomAutoTipMessageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup first stores its id, then breaks out of the labelled block if the view is null.
    // For example, if tv_tip is absent, id still holds R.id.tv_tip when control reaches the throw
    // below. The lookups run in order, so when both views are missing only btn_action is reported.
    missingId: {
      id = R.id.btn_action;
      ImageView btnAction = ViewFinder.findChildView(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // llMsgRoot is not looked up: it is the root itself, so it cannot be missing.
      LinearLayout llMsgRoot = (LinearLayout) rootView;

      id = R.id.tv_tip;
      TextView tvTip = ViewFinder.findChildView(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new ItemCustomChatRoomAutoTipMessageBinding((LinearLayout) rootView, btnAction,
          llMsgRoot, tvTip);
    }
    // Converts the stored id to its resource name so the exception message names the layout entry
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
