/*
 * Binds the view_chat_room_gather_receive_dialog layout to seven typed child views. The path and
 * the rules are the same as in the edit dialog binding: inflate builds the tree, bind resolves
 * every child by ID, and only a complete set reaches the private constructor. Callers get either a
 * fully populated instance or a NullPointerException naming the first absent ID. The binding only
 * holds references; it sets no text, images or listeners itself.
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

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class ViewChatRoomGatherReceiveDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView enterRoom;

  @NonNull
  public final TextView ignore;

  /**
   * Although the ID is input_edit, this layout's view is bound as a plain TextView. Code that
   * needs EditText methods cannot get them through this field.
   */
  @NonNull
  public final TextView inputEdit;

  @NonNull
  public final TextView roomName;

  /**
   * The cast requires the layout's user_avatar element to be a de.hdodenhof CircleImageView or a
   * subclass of it. A plain ImageView there would make bind throw ClassCastException.
   */
  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userSex;

  private ViewChatRoomGatherReceiveDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView enterRoom, @NonNull TextView ignore, @NonNull TextView inputEdit,
      @NonNull TextView roomName, @NonNull CircleImageView userAvatar, @NonNull TextView userName,
      @NonNull ImageView userSex) {
    this.rootView = rootView;
    this.enterRoom = enterRoom;
    this.ignore = ignore;
    this.inputEdit = inputEdit;
    this.roomName = roomName;
    this.userAvatar = userAvatar;
    this.userName = userName;
    this.userSex = userSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomGatherReceiveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomGatherReceiveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses attachToRoot false and a separate addView for the same reason as in the edit
    // dialog binding: bind must receive the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.view_chat_room_gather_receive_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomGatherReceiveDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends up in the error below.
    int id;
    missingId: {
      // Lookups run in alphabetical order of field name, not layout order, and this order decides
      // which ID is reported. If both room_name and user_sex are missing, the message names
      // room_name because it is checked first.
      id = R.id.enter_room;
      TextView enterRoom = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (enterRoom == null) {
        break missingId;
      }

      id = R.id.ignore;
      TextView ignore = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (ignore == null) {
        break missingId;
      }

      id = R.id.input_edit;
      TextView inputEdit = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.room_name;
      TextView roomName = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (roomName == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      CircleImageView userAvatar = (CircleImageView) ViewFinder.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_sex;
      ImageView userSex = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (userSex == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a view whose top element is not a
      // LinearLayout throws ClassCastException at this point, after all children were found.
      return new ViewChatRoomGatherReceiveDialogBinding((LinearLayout) rootView, enterRoom, ignore,
          inputEdit, roomName, userAvatar, userName, userSex);
    }
    // getResourceName returns the fully qualified package:type/entry name, which makes the message
    // point at the exact missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
