/*
 * Binds the text bubble of an incoming chat-room message, with its six required children: the
 * bubble container, the finger-guessing text, two MTextView texts for the message and its quote,
 * the rebate-gift image and the quote container. inflate produces the layout and passes its root
 * to bind. bind resolves the children in declaration order and throws a NullPointerException
 * naming the first one it cannot find. The RelativeLayout root is reached only through getRoot().
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.liaoba.view.chatRoom.view.MTextView;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class ItemCustomChatRoomIncomingTextMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bubble;

  @NonNull
  public final TextView chatRoomFingerGuessing;

  @NonNull
  public final MTextView messageText;

  @NonNull
  public final ImageView rebateGift;

  @NonNull
  public final MTextView tvQuote;

  @NonNull
  public final RelativeLayout viewQuote;

  private ItemCustomChatRoomIncomingTextMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bubble, @NonNull TextView chatRoomFingerGuessing,
      @NonNull MTextView messageText, @NonNull ImageView rebateGift, @NonNull MTextView tvQuote,
      @NonNull RelativeLayout viewQuote) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.chatRoomFingerGuessing = chatRoomFingerGuessing;
    this.messageText = messageText;
    this.rebateGift = rebateGift;
    this.tvQuote = tvQuote;
    this.viewQuote = viewQuote;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomChatRoomIncomingTextMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomChatRoomIncomingTextMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root; the parent only shapes layout
    // params here and is attached to afterwards if requested.
    View root = inflater.inflate(R.layout.item_custom_chat_room_incoming_text_message, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since this is the only place
      // parent is used directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomChatRoomIncomingTextMessageBinding bind(@NonNull View rootView) {
        int id;
    // Each of the six lookups either succeeds and falls through to the next, or breaks to the
    // error path below with id still set to the failed lookup.
    missingId: {
      id = R.id.bubble;
      LinearLayout bubble = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.chat_room_finger_guessing;
      TextView chatRoomFingerGuessing = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (chatRoomFingerGuessing == null) {
        break missingId;
      }

      id = R.id.messageText;
      // The messageText and tvQuote views are cast to the custom MTextView, so the layout must use
      // that class for both IDs or the cast fails with ClassCastException.
      MTextView messageText = (MTextView) ViewFinder.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.rebate_gift;
      ImageView rebateGift = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (rebateGift == null) {
        break missingId;
      }

      id = R.id.tv_quote;
      MTextView tvQuote = (MTextView) ViewFinder.findChildViewById(rootView, id);
      if (tvQuote == null) {
        break missingId;
      }

      // This lookup is last, so reaching the constructor means all six children were found; if
      // only view_quote is absent, the exception names view_quote.
      id = R.id.view_quote;
      RelativeLayout viewQuote = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (viewQuote == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every lookup has passed, so a root of
      // the wrong type surfaces as ClassCastException instead of a missing-ID message.
      return new ItemCustomChatRoomIncomingTextMessageBinding((RelativeLayout) rootView, bubble,
          chatRoomFingerGuessing, messageText, rebateGift, tvQuote, viewQuote);
    }
    // Converts the numeric ID to its resource name so the thrown message identifies the layout
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
