/*
 * Holds typed references to the five child views of activity_chat_room_turntable_text_edit, a
 * ConstraintLayout-rooted layout with an edit field, a list and three text views. inflate with
 * only an inflater forwards a null parent. The full overload inflates without attaching, adds the
 * root to the parent on request and calls bind. bind finds each child by id in declaration order
 * and builds the holder only if none is absent; otherwise it throws, naming the first absent id.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class ActivityChatRoomTurntableTextEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView optionTitle;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatEditText titleEdit;

  @NonNull
  public final TextView view1;

  /**
   * Only bind calls this, after checking each view.
   */
  private ActivityChatRoomTurntableTextEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirm, @NonNull TextView optionTitle, @NonNull RecyclerView recycler,
      @NonNull AppCompatEditText titleEdit, @NonNull TextView view1) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.optionTitle = optionTitle;
    this.recycler = recycler;
    this.titleEdit = titleEdit;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatRoomTurntableTextEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatRoomTurntableTextEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params. Attaching is done below, so attachToParent is
    // honoured separately.
    View root = inflater.inflate(R.layout.activity_chat_room_turntable_text_edit, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatRoomTurntableTextEditBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Example: with title_edit missing, confirm, option_title and recycler pass, id becomes
      // title_edit, and the break reports it.
      id = R.id.confirm;
      TextView confirm = ViewFinder.findChildViewById(rootView, R.id.confirm);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.option_title;
      TextView optionTitle = ViewFinder.findChildViewById(rootView, R.id.option_title);
      if (optionTitle == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewFinder.findChildViewById(rootView, R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title_edit;
      AppCompatEditText titleEdit = ViewFinder.findChildViewById(rootView, R.id.title_edit);
      if (titleEdit == null) {
        break missingId;
      }

      id = R.id.view1;
      TextView view1 = ViewFinder.findChildViewById(rootView, R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityChatRoomTurntableTextEditBinding((ConstraintLayout) rootView, confirm,
          optionTitle, recycler, titleEdit, view1);
    }
    // Reached only through a break, so id holds the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
