/*
 * Holds typed references to the chat room info editing screen: a LinearLayout root containing an
 * edit field and two text views. inflate always inflates detached, adds the root to the parent if
 * asked, and then calls bind. bind checks each child in turn and throws a NullPointerException
 * naming the first id whose lookup returned null.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class ActivityChatRoomInfoEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText infoEdit;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvHint;

  /**
   * Private, so every instance has passed the checks in bind.
   */
  private ActivityChatRoomInfoEditBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText infoEdit, @NonNull TextView tvCount, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.infoEdit = infoEdit;
    this.tvCount = tvCount;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatRoomInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatRoomInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_chat_room_info_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatRoomInfoEditBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order info_edit, tv_count, tv_hint, and id is updated before each one. As
    // a result a break reports exactly the view that failed; for example, a missing tv_count
    // leaves id equal to R.id.tv_count.
    missingId: {
      id = R.id.info_edit;
      AppCompatEditText infoEdit = (AppCompatEditText) ViewFinder.findRequiredChildView(rootView, id);
      if (infoEdit == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = (TextView) ViewFinder.findRequiredChildView(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = (TextView) ViewFinder.findRequiredChildView(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout.
      return new ActivityChatRoomInfoEditBinding((LinearLayout) rootView, infoEdit, tvCount,
          tvHint);
    }
    // Reached only through a break, and getResourceName turns the numeric id into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
