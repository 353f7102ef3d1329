/*
 * Holds typed references to the ConstraintLayout root of item_tab_chat_room_emoji_fragmet_tab and
 * its two images, icon_lock and img. Both inflate overloads end in bind, which can also be used on
 * an existing view; it looks up the two children in that order and throws a NullPointerException
 * naming the first missing id.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class ItemTabChatRoomEmojiFragmetTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconLock;

  @NonNull
  public final ImageView img;

  private ItemTabChatRoomEmojiFragmetTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconLock, @NonNull ImageView img) {
    this.rootView = rootView;
    this.iconLock = iconLock;
    this.img = img;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabChatRoomEmojiFragmetTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabChatRoomEmojiFragmetTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated view itself is returned and the parent only provides
    // layout params; attaching is left to the check below.
    View root = inflater.inflate(R.layout.item_tab_chat_room_emoji_fragmet_tab, parent, false);
    // A true attachToParent with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabChatRoomEmojiFragmetTabBinding bind(@NonNull View rootView) {
    // Records the id being looked up so the exception after the labelled block can name it.
    int id;
    missingId: {
      id = R.id.icon_lock;
      ImageView iconLock = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (iconLock == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Only reached when both images were found; the root must be a ConstraintLayout, or the cast
      // throws.
      return new ItemTabChatRoomEmojiFragmetTabBinding((ConstraintLayout) rootView, iconLock, img);
    }
    // For example, if icon_lock is missing, the block is left at the first lookup and the message
    // names R.id.icon_lock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
