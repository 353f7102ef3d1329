/*
 * Wraps an H5-share chat-room message: a RelativeLayout root with an MTextView and an included
 * sub-layout. bind resolves the text view, then passes the included view to
 * ItemRoomH5ActivityShareBinding.bind and stores the resulting nested binding. Callers reach the
 * sub-layout's views through viewDetails instead of searching for them again. Both inflate
 * overloads end in bind.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.liaoba.view.chatRoom.view.MTextView;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class ItemCustomChatRoomH5ShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MTextView messageText;

  @NonNull
  public final ItemRoomH5ActivityShareBinding viewDetails;

  private ItemCustomChatRoomH5ShareBinding(@NonNull RelativeLayout rootView,
      @NonNull MTextView messageText, @NonNull ItemRoomH5ActivityShareBinding viewDetails) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.viewDetails = viewDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomChatRoomH5ShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomChatRoomH5ShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, because it is passed to addView
    // after inflation.
    View root = inflater.inflate(R.layout.item_custom_chat_room_h5_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomChatRoomH5ShareBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // messageText is checked before view_details, so if both are absent the error names
    // messageText.
    missingId: {
      id = R.id.messageText;
      MTextView messageText = ViewFinder.findChildView(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.view_details;
      // The included layout is found as a plain View, because its concrete type is handled by the
      // nested binding's own bind.
      View viewDetails = ViewFinder.findChildView(rootView, id);
      if (viewDetails == null) {
        break missingId;
      }
      // The nested bind runs only after the container view is confirmed non-null, so the
      // missing-id message covers an absent include.
      ItemRoomH5ActivityShareBinding binding_viewDetails = ItemRoomH5ActivityShareBinding.bind(viewDetails);

      return new ItemCustomChatRoomH5ShareBinding((RelativeLayout) rootView, messageText,
          binding_viewDetails);
    }
    // id still holds the failed lookup, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
