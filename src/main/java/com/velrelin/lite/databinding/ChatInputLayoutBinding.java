/*
 * Gives typed access to the eleven child views of the chat input layout, rooted at a LinearLayout.
 * These are five image views, two buttons, a RelativeLayout, a RecyclerView, a TIMMentionEditText
 * and a ReplyPreviewBar. inflate inflates R.layout.chat_input_layout without attaching, adds the
 * result to the parent itself when asked, and then passes the root to bind. bind looks up each
 * child by id through ViewFinder.findChildViewById in a fixed order. It builds the binding only
 * when every lookup returns a view, and otherwise throws. The object holds no state beyond these
 * final references.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.ReplyPreviewBar;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.TIMMentionEditText;

import views.ViewFinder;

/**
 * As a ViewBinding, getRoot returns the LinearLayout that contains every view referenced below.
 */
public final class ChatInputLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed LinearLayout because bind casts the root
   * to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView broadcastInputSwitch;

  @NonNull
  public final TIMMentionEditText chatMessageInput;

  @NonNull
  public final Button chatVoiceInput;

  @NonNull
  public final ImageView faceBtn;

  @NonNull
  public final ImageView gameInputSwitch;

  @NonNull
  public final ImageView moreBtn;

  @NonNull
  public final RelativeLayout moreGroups;

  @NonNull
  public final ReplyPreviewBar replyPreviewBar;

  @NonNull
  public final Button sendBtn;

  @NonNull
  public final RecyclerView toolRecycler;

  @NonNull
  public final ImageView voiceInputSwitch;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * no argument is null.
   */
  private ChatInputLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView broadcastInputSwitch, @NonNull TIMMentionEditText chatMessageInput,
      @NonNull Button chatVoiceInput, @NonNull ImageView faceBtn,
      @NonNull ImageView gameInputSwitch, @NonNull ImageView moreBtn,
      @NonNull RelativeLayout moreGroups, @NonNull ReplyPreviewBar replyPreviewBar,
      @NonNull Button sendBtn, @NonNull RecyclerView toolRecycler,
      @NonNull ImageView voiceInputSwitch) {
    this.rootView = rootView;
    this.broadcastInputSwitch = broadcastInputSwitch;
    this.chatMessageInput = chatMessageInput;
    this.chatVoiceInput = chatVoiceInput;
    this.faceBtn = faceBtn;
    this.gameInputSwitch = gameInputSwitch;
    this.moreBtn = moreBtn;
    this.moreGroups = moreGroups;
    this.replyPreviewBar = replyPreviewBar;
    this.sendBtn = sendBtn;
    this.toolRecycler = toolRecycler;
    this.voiceInputSwitch = voiceInputSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as inflate(inflater, null, false): no parent, so the root gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view below keeps the returned root equal to the inflated
    // layout; with true, LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.chat_input_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    // Binds the view just inflated, so an id missing from the layout shows up as the exception
    // thrown by bind.
    return bind(root);
  }

  @NonNull
  public static ChatInputLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its id.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code, with id still
    // naming the view that was not found. For example, if more_btn is absent, the first five
    // lookups succeed, id holds R.id.more_btn and the message names that resource.
    missingId: {
      id = R.id.broadcast_input_switch;
      // Each cast assumes the layout declares this class for the id; a view of another class fails
      // with ClassCastException rather than the missing-view error.
      ImageView broadcastInputSwitch = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (broadcastInputSwitch == null) {
        break missingId;
      }

      id = R.id.chat_message_input;
      TIMMentionEditText chatMessageInput = (TIMMentionEditText) ViewFinder.findChildViewById(rootView, id);
      if (chatMessageInput == null) {
        break missingId;
      }

      id = R.id.chat_voice_input;
      Button chatVoiceInput = (Button) ViewFinder.findChildViewById(rootView, id);
      if (chatVoiceInput == null) {
        break missingId;
      }

      id = R.id.face_btn;
      ImageView faceBtn = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (faceBtn == null) {
        break missingId;
      }

      id = R.id.game_input_switch;
      ImageView gameInputSwitch = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (gameInputSwitch == null) {
        break missingId;
      }

      id = R.id.more_btn;
      ImageView moreBtn = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.more_groups;
      RelativeLayout moreGroups = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (moreGroups == null) {
        break missingId;
      }

      id = R.id.reply_preview_bar;
      ReplyPreviewBar replyPreviewBar = (ReplyPreviewBar) ViewFinder.findChildViewById(rootView, id);
      if (replyPreviewBar == null) {
        break missingId;
      }

      id = R.id.send_btn;
      Button sendBtn = (Button) ViewFinder.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.tool_recycler;
      RecyclerView toolRecycler = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (toolRecycler == null) {
        break missingId;
      }

      id = R.id.voice_input_switch;
      ImageView voiceInputSwitch = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (voiceInputSwitch == null) {
        break missingId;
      }

      // This line runs only when all eleven lookups succeeded; casting rootView needs the view
      // passed to bind to be a LinearLayout.
      return new ChatInputLayoutBinding((LinearLayout) rootView, broadcastInputSwitch,
          chatMessageInput, chatVoiceInput, faceBtn, gameInputSwitch, moreBtn, moreGroups,
          replyPreviewBar, sendBtn, toolRecycler, voiceInputSwitch);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns null and never returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
