/*
 * View binding for chat_room_item, whose root is a CardView holding an image and two text views.
 * inflate always inflates without attaching and then, if asked, adds the view to the parent
 * itself. Both paths end in bind, which looks up each child by id and either builds the binding or
 * throws if a child is absent.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class ChatRoomItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView chatRoomImg;

  @NonNull
  public final TextView chatRoomNum;

  @NonNull
  public final TextView chatRoomTxtName;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ChatRoomItemBinding(@NonNull CardView rootView, @NonNull ImageView chatRoomImg,
      @NonNull TextView chatRoomNum, @NonNull TextView chatRoomTxtName) {
    this.rootView = rootView;
    this.chatRoomImg = chatRoomImg;
    this.chatRoomNum = chatRoomNum;
    this.chatRoomTxtName = chatRoomTxtName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params while attach stays false. A non-null parent is required
    // when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.chat_room_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so on a break the id still names the view that was not
    // found.
    missingId: {
      id = R.id.chat_room_img;
      ImageView chatRoomImg = (ImageView) ViewFinder.findChildView(rootView, id);
      if (chatRoomImg == null) {
        break missingId;
      }

      id = R.id.chat_room_num;
      TextView chatRoomNum = (TextView) ViewFinder.findChildView(rootView, id);
      if (chatRoomNum == null) {
        break missingId;
      }

      id = R.id.chat_room_txt_name;
      TextView chatRoomTxtName = (TextView) ViewFinder.findChildView(rootView, id);
      if (chatRoomTxtName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the given root is not a CardView.
      return new ChatRoomItemBinding((CardView) rootView, chatRoomImg, chatRoomNum,
          chatRoomTxtName);
    }
    // For example, if only the name text is missing, id holds R.id.chat_room_txt_name, and its
    // full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
