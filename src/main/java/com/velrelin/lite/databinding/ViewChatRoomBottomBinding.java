/*
 * Holds typed references to the chat room bottom bar views of the view_chat_room_bottom layout, so
 * callers reach them without their own ID lookups. Either inflate overload builds the view tree
 * and hands it to bind. bind looks up each required child in a fixed order and calls the private
 * constructor only when all of them are found. The first absent child ends the search and is
 * reported by its resource name in a NullPointerException. The root serves as both rootView and
 * rlToolBottom, so those two fields are the same object.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvofen.lib.widget.ratioview.RatioImageView;
import com.velrelin.lite.R;

/**
 * The fields are final and set once in the private constructor, which only bind calls, so every
 * public field of an instance is non-null.
 */
public final class ViewChatRoomBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chatRoomBottomEm;

  @NonNull
  public final ImageView chatRoomBottomGame;

  @NonNull
  public final RatioImageView chatRoomBottomGift;

  @NonNull
  public final ImageView chatRoomBottomMoreTools;

  @NonNull
  public final ImageView chatRoomBottomMute;

  @NonNull
  public final ImageView chatRoomBottomSendMsg;

  @NonNull
  public final ImageView chatRoomBottomTool;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final ConstraintLayout rlToolBottom;

  @NonNull
  public final LinearLayout viewChatRoomBottom;

  /**
   * Called only from bind after every lookup has succeeded; it stores the references as given and
   * checks nothing itself.
   */
  private ViewChatRoomBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chatRoomBottomEm, @NonNull ImageView chatRoomBottomGame,
      @NonNull RatioImageView chatRoomBottomGift, @NonNull ImageView chatRoomBottomMoreTools,
      @NonNull ImageView chatRoomBottomMute, @NonNull ImageView chatRoomBottomSendMsg,
      @NonNull ImageView chatRoomBottomTool, @NonNull LinearLayout llOther,
      @NonNull ConstraintLayout rlToolBottom, @NonNull LinearLayout viewChatRoomBottom) {
    this.rootView = rootView;
    this.chatRoomBottomEm = chatRoomBottomEm;
    this.chatRoomBottomGame = chatRoomBottomGame;
    this.chatRoomBottomGift = chatRoomBottomGift;
    this.chatRoomBottomMoreTools = chatRoomBottomMoreTools;
    this.chatRoomBottomMute = chatRoomBottomMute;
    this.chatRoomBottomSendMsg = chatRoomBottomSendMsg;
    this.chatRoomBottomTool = chatRoomBottomTool;
    this.llOther = llOther;
    this.rlToolBottom = rlToolBottom;
    this.viewChatRoomBottom = viewChatRoomBottom;
  }

  /**
   * Returns the inflated layout root, the same view held in rlToolBottom; callers add it to their
   * hierarchy themselves when they inflated without attaching.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root comes back detached, and its XML layout_
    // attributes have no parent to build layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so the inflated root is what gets returned
    // rather than parent; a non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.view_chat_room_bottom, parent, false);
    // A true flag requires a non-null parent, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, bind throws here, after the root may already have been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomBottomBinding bind(@NonNull View rootView) {
    // Each ID is stored before its lookup so a missing view can be reported by name.
    int id;
    // The labeled block has one normal exit, the return at its end; each break jumps past it to
    // the error path, with id naming the view that was not found. Lookups run in alphabetical
    // order of ID, so when several views are missing, the first one listed is reported.
    missingId: {
      id = R.id.chat_room_bottom_em;
      ImageView chatRoomBottomEm = ViewBindings.findChildViewById(rootView, R.id.chat_room_bottom_em);
      if (chatRoomBottomEm == null) {
        break missingId;
      }

      id = R.id.chat_room_bottom_game;
      ImageView chatRoomBottomGame = ViewBindings.findChildViewById(rootView, R.id.chat_room_bottom_game);
      if (chatRoomBottomGame == null) {
        break missingId;
      }

      id = R.id.chat_room_bottom_gift;
      RatioImageView chatRoomBottomGift = ViewBindings.findChildViewById(rootView, R.id.chat_room_bottom_gift);
      if (chatRoomBottomGift == null) {
        break missingId;
      }

      id = R.id.chat_room_bottom_more_tools;
      ImageView chatRoomBottomMoreTools = ViewBindings.findChildViewById(rootView, R.id.chat_room_bottom_more_tools);
      if (chatRoomBottomMoreTools == null) {
        break missingId;
      }

      id = R.id.chat_room_bottom_mute;
      ImageView chatRoomBottomMute = ViewBindings.findChildViewById(rootView, R.id.chat_room_bottom_mute);
      if (chatRoomBottomMute == null) {
        break missingId;
      }

      id = R.id.chat_room_bottom_send_msg;
      ImageView chatRoomBottomSendMsg = ViewBindings.findChildViewById(rootView, R.id.chat_room_bottom_send_msg);
      if (chatRoomBottomSendMsg == null) {
        break missingId;
      }

      id = R.id.chat_room_bottom_tool;
      ImageView chatRoomBottomTool = ViewBindings.findChildViewById(rootView, R.id.chat_room_bottom_tool);
      if (chatRoomBottomTool == null) {
        break missingId;
      }

      id = R.id.ll_other;
      LinearLayout llOther = ViewBindings.findChildViewById(rootView, R.id.ll_other);
      if (llOther == null) {
        break missingId;
      }

      // No lookup is made for rlToolBottom because it is the root itself, cast here. A root that
      // is not a ConstraintLayout throws ClassCastException at this point, before
      // view_chat_room_bottom is checked.
      ConstraintLayout rlToolBottom = (ConstraintLayout) rootView;

      id = R.id.view_chat_room_bottom;
      LinearLayout viewChatRoomBottom = ViewBindings.findChildViewById(rootView, R.id.view_chat_room_bottom);
      if (viewChatRoomBottom == null) {
        break missingId;
      }

      // Reached only when all nine child lookups succeeded.
      return new ViewChatRoomBottomBinding((ConstraintLayout) rootView, chatRoomBottomEm,
          chatRoomBottomGame, chatRoomBottomGift, chatRoomBottomMoreTools, chatRoomBottomMute,
          chatRoomBottomSendMsg, chatRoomBottomTool, llOther, rlToolBottom, viewChatRoomBottom);
    }
    // For example, a missing ll_other gives "Missing required view with ID:
    // com.velrelin.lite:id/ll_other".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
