/*
 * Holds typed references to the gift list screen, whose root is a progress layout containing a
 * required RecyclerView. inflate always inflates detached, attaches the root if asked, and then
 * hands it to bind. bind looks up the child and throws a NullPointerException naming the id when
 * the lookup returns null.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class ActivityChatRoomGiftListBinding implements ViewBinding {
  @NonNull
  private final ProgressLinearLayout rootView;

  @NonNull
  public final ProgressLinearLayout progressLayout;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Private, so every instance has passed the lookup in bind.
   */
  private ActivityChatRoomGiftListBinding(@NonNull ProgressLinearLayout rootView,
      @NonNull ProgressLinearLayout progressLayout, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.progressLayout = progressLayout;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ProgressLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatRoomGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatRoomGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand afterwards. parent must be non-null when
    // attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_chat_room_gift_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatRoomGiftListBinding bind(@NonNull View rootView) {
    // The root itself is the progress layout, so rootView and progressLayout are the same object.
    // A root of another type fails this cast with a ClassCastException.
    ProgressLinearLayout progressLayout = (ProgressLinearLayout) rootView;

    int id;
    // A null lookup breaks out of this block with id still holding the missing view's id, which
    // the lines after it turn into the error message.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewFinder.findRequiredChildView(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new ActivityChatRoomGiftListBinding((ProgressLinearLayout) rootView, progressLayout,
          recycler);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
