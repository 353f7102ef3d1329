/*
 * Binds the new-user-enter chat-room item, made of a LinearLayout root with two required
 * TextViews, btnHi and content. inflate builds the layout and passes its root to bind, which looks
 * up both children and throws a NullPointerException naming the first one that is absent.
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

public final class ItemCustomChatRoomNewUserEnterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnHi;

  @NonNull
  public final TextView content;

  private ItemCustomChatRoomNewUserEnterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnHi, @NonNull TextView content) {
    this.rootView = rootView;
    this.btnHi = btnHi;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomChatRoomNewUserEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomChatRoomNewUserEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item root is returned because attachToRoot is false; a non-null parent still gives it
    // matching layout params during inflation.
    View root = inflater.inflate(R.layout.item_custom_chat_room_new_user_enter, parent, false);
    if (attachToParent) {
      // parent is used without a check, so it must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomChatRoomNewUserEnterBinding bind(@NonNull View rootView) {
        // id keeps the ID of the current lookup so that the error path can report it after a
        // break.
        int id;
    missingId: {
      // btn_hi is looked up first, so a layout missing both children reports btn_hi.
      id = R.id.btn_hi;
      TextView btnHi = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (btnHi == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The LinearLayout cast on the root happens only after both lookups pass; a mismatched root
      // type throws ClassCastException instead of the missing-ID error.
      return new ItemCustomChatRoomNewUserEnterBinding((LinearLayout) rootView, btnHi, content);
    }
    // The numeric ID is converted to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
