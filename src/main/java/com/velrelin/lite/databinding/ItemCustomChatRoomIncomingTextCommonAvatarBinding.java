/*
 * Wraps the chat-room avatar item layout. inflate builds the view tree and passes its root to
 * bind, which finds each required child and returns an object holding direct references to them.
 * The root FrameLayout also serves as frMessageUserAvatar, so that field and getRoot() return the
 * same view. If a required child is missing, bind throws a NullPointerException naming it, so a
 * layout change that drops or renames a child fails when the binding is made rather than later as
 * a null field.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class ItemCustomChatRoomIncomingTextCommonAvatarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frMessageUserAvatar;

  @NonNull
  public final CircleImageView messageUserAvatar;

  @NonNull
  public final TextView userRank;

  private ItemCustomChatRoomIncomingTextCommonAvatarBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frMessageUserAvatar, @NonNull CircleImageView messageUserAvatar,
      @NonNull TextView userRank) {
    this.rootView = rootView;
    this.frMessageUserAvatar = frMessageUserAvatar;
    this.messageUserAvatar = messageUserAvatar;
    this.userRank = userRank;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomChatRoomIncomingTextCommonAvatarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomChatRoomIncomingTextCommonAvatarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the returned view is the item itself, not the
    // parent. A non-null parent still supplies layout params during inflation, and attaching is
    // done as a separate step below.
    View root = inflater.inflate(R.layout.item_custom_chat_room_incoming_text_common_avatar, parent, false);
    if (attachToParent) {
      // parent is dereferenced only here, so attachToParent true with a null parent throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomChatRoomIncomingTextCommonAvatarBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup being tried, so after a break it names the child
        // that was missing.
        int id;
    // Each break leaves this labeled block and skips the return, landing on the error path below;
    // only a full pass through every lookup reaches the constructor.
    missingId: {
    // The root is cast without any lookup, so this step cannot break out; a layout whose root is
    // not a FrameLayout fails here with ClassCastException instead.
    FrameLayout frMessageUserAvatar = (FrameLayout) rootView;

      id = R.id.messageUserAvatar;
      CircleImageView messageUserAvatar = (CircleImageView) ViewFinder.findChildViewById(rootView, id);
      if (messageUserAvatar == null) {
        break missingId;
      }

      // Reached only when messageUserAvatar was found. If user_rank is then missing, id still
      // equals R.id.user_rank and the exception names user_rank.
      id = R.id.user_rank;
      TextView userRank = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (userRank == null) {
        break missingId;
      }

      return new ItemCustomChatRoomIncomingTextCommonAvatarBinding((FrameLayout) rootView,
          frMessageUserAvatar, messageUserAvatar, userRank);
    }
    // getResourceName turns the numeric ID back into its resource name so the message is readable;
    // for example, a missing avatar yields the message ending in the messageUserAvatar entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
