/*
 * Gives typed access to the sixteen child views of the chat layout, rooted at a RelativeLayout.
 * These include a TitleBarLayout, two NoticeLayouts, a MessageRecyclerView and an InputView, plus
 * buttons, text views, image views, linear layouts and a plain View. inflate inflates
 * R.layout.chat_layout without attaching, adds the root to the parent itself when asked, and
 * passes it to bind. bind resolves each child by id through ViewFinder.findChildViewById in
 * declaration order and throws on the first id that yields no view. A returned binding therefore
 * always has all sixteen fields set. The binding keeps no other state.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;
import com.tencent.qcloud.tuicore.component.NoticeLayout;
import com.tencent.qcloud.tuicore.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageRecyclerView;

import views.ViewFinder;

/**
 * getRoot exposes the RelativeLayout that contains every view referenced here.
 */
public final class ChatLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  /**
   * chatGroupApplyLayout and chatNoticeLayout share the NoticeLayout type, so only their ids tell
   * them apart in bind.
   */
  @NonNull
  public final NoticeLayout chatGroupApplyLayout;

  @NonNull
  public final InputView chatInputLayout;

  @NonNull
  public final MessageRecyclerView chatMessageLayout;

  @NonNull
  public final NoticeLayout chatNoticeLayout;

  @NonNull
  public final TitleBarLayout chatTitleBar;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final Button forwardButton;

  @NonNull
  public final LinearLayout forwardLayout;

  @NonNull
  public final TextView jumpMessageContent;

  @NonNull
  public final LinearLayout jumpMessageLayout;

  @NonNull
  public final TextView jumpMessageView;

  @NonNull
  public final ImageView recordingIcon;

  @NonNull
  public final TextView recordingTips;

  @NonNull
  public final View viewLine;

  @NonNull
  public final RelativeLayout voiceRecordingView;

  /**
   * Only bind calls this, after every lookup has returned a non-null view; the argument order must
   * match the field list.
   */
  private ChatLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowIcon,
      @NonNull NoticeLayout chatGroupApplyLayout, @NonNull InputView chatInputLayout,
      @NonNull MessageRecyclerView chatMessageLayout, @NonNull NoticeLayout chatNoticeLayout,
      @NonNull TitleBarLayout chatTitleBar, @NonNull Button deleteButton,
      @NonNull Button forwardButton, @NonNull LinearLayout forwardLayout,
      @NonNull TextView jumpMessageContent, @NonNull LinearLayout jumpMessageLayout,
      @NonNull TextView jumpMessageView, @NonNull ImageView recordingIcon,
      @NonNull TextView recordingTips, @NonNull View viewLine,
      @NonNull RelativeLayout voiceRecordingView) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.chatGroupApplyLayout = chatGroupApplyLayout;
    this.chatInputLayout = chatInputLayout;
    this.chatMessageLayout = chatMessageLayout;
    this.chatNoticeLayout = chatNoticeLayout;
    this.chatTitleBar = chatTitleBar;
    this.deleteButton = deleteButton;
    this.forwardButton = forwardButton;
    this.forwardLayout = forwardLayout;
    this.jumpMessageContent = jumpMessageContent;
    this.jumpMessageLayout = jumpMessageLayout;
    this.jumpMessageView = jumpMessageView;
    this.recordingIcon = recordingIcon;
    this.recordingTips = recordingTips;
    this.viewLine = viewLine;
    this.voiceRecordingView = voiceRecordingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root; a given parent still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.chat_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView cannot be called on it.
      parent.addView(root);
    }
    // Any id missing from the inflated layout shows up here as the exception thrown by bind.
    return bind(root);
  }

  @NonNull
  public static ChatLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its id.
    int id;
    // Breaking out of this block skips the constructor call and leaves id set to the lookup that
    // failed. For example, if forward_layout is absent, the eight earlier lookups succeed, id
    // holds R.id.forward_layout and the message names that resource.
    missingId: {
      id = R.id.arrow_icon;
      ImageView arrowIcon = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.chat_group_apply_layout;
      // Each typed cast assumes the layout declares this class for the id; a view of another class
      // fails with ClassCastException before the null check runs.
      NoticeLayout chatGroupApplyLayout = (NoticeLayout) ViewFinder.findChildViewById(rootView, id);
      if (chatGroupApplyLayout == null) {
        break missingId;
      }

      id = R.id.chat_input_layout;
      InputView chatInputLayout = (InputView) ViewFinder.findChildViewById(rootView, id);
      if (chatInputLayout == null) {
        break missingId;
      }

      id = R.id.chat_message_layout;
      MessageRecyclerView chatMessageLayout = (MessageRecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (chatMessageLayout == null) {
        break missingId;
      }

      id = R.id.chat_notice_layout;
      // This is the second NoticeLayout lookup; swapping its id with chat_group_apply_layout would
      // put each view in the other's field without any error.
      NoticeLayout chatNoticeLayout = (NoticeLayout) ViewFinder.findChildViewById(rootView, id);
      if (chatNoticeLayout == null) {
        break missingId;
      }

      id = R.id.chat_title_bar;
      TitleBarLayout chatTitleBar = (TitleBarLayout) ViewFinder.findChildViewById(rootView, id);
      if (chatTitleBar == null) {
        break missingId;
      }

      id = R.id.delete_button;
      Button deleteButton = (Button) ViewFinder.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.forward_button;
      Button forwardButton = (Button) ViewFinder.findChildViewById(rootView, id);
      if (forwardButton == null) {
        break missingId;
      }

      id = R.id.forward_layout;
      LinearLayout forwardLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (forwardLayout == null) {
        break missingId;
      }

      id = R.id.jump_message_content;
      TextView jumpMessageContent = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (jumpMessageContent == null) {
        break missingId;
      }

      id = R.id.jump_message_layout;
      LinearLayout jumpMessageLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (jumpMessageLayout == null) {
        break missingId;
      }

      id = R.id.jump_message_view;
      TextView jumpMessageView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (jumpMessageView == null) {
        break missingId;
      }

      id = R.id.recording_icon;
      ImageView recordingIcon = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (recordingIcon == null) {
        break missingId;
      }

      id = R.id.recording_tips;
      TextView recordingTips = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (recordingTips == null) {
        break missingId;
      }

      id = R.id.view_line;
      // This is the only lookup without a cast, because the field is typed View and accepts
      // whatever view has this id.
      View viewLine = ViewFinder.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.voice_recording_view;
      RelativeLayout voiceRecordingView = (RelativeLayout) ViewFinder.findChildViewById(rootView, id);
      if (voiceRecordingView == null) {
        break missingId;
      }

      // This line runs only after all sixteen checks pass; the cast needs rootView to be a
      // RelativeLayout, or a ClassCastException is thrown.
      return new ChatLayoutBinding((RelativeLayout) rootView, arrowIcon, chatGroupApplyLayout,
          chatInputLayout, chatMessageLayout, chatNoticeLayout, chatTitleBar, deleteButton,
          forwardButton, forwardLayout, jumpMessageContent, jumpMessageLayout, jumpMessageView,
          recordingIcon, recordingTips, viewLine, voiceRecordingView);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException, so bind never returns a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
