/*
 * Wraps the feedback-detail screen's inflated layout in one object with a typed, non-null
 * reference for each of its seventeen named views. Both inflate methods end in bind, which looks
 * up every required view under the root in a fixed order. If any lookup comes back null, bind
 * throws before an instance exists. A binding object therefore only ever exists with every view
 * found. Callers normally inflate once, pass getRoot to the host as its content view, and then use
 * the public fields directly.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.liaoba.common.widget.topictext.TopicEditText;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class ActivityFeedbackDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root it receives to RelativeLayout, so a layout whose root
   * is any other type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout baseFatherContent;

  @NonNull
  public final CheckBox checkClose;

  @NonNull
  public final TopicEditText editReply;

  @NonNull
  public final ImageView imageReplyAdd;

  @NonNull
  public final LinearLayout llQuickReply;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerAnswerImage1;

  @NonNull
  public final ConstraintLayout rlReply;

  @NonNull
  public final LinearLayout rlReplyInformation;

  @NonNull
  public final RelativeLayout rlReplySend;

  @NonNull
  public final TextView textFeedbackCloseTips;

  @NonNull
  public final TextView textQuestionHistory;

  @NonNull
  public final TextView textQuestionLib;

  @NonNull
  public final TextView textQuestionRecent;

  @NonNull
  public final TextView textReplySend;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after all
   * seventeen lookups returned non-null views.
   */
  private ActivityFeedbackDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseFatherContent, @NonNull CheckBox checkClose,
      @NonNull TopicEditText editReply, @NonNull ImageView imageReplyAdd,
      @NonNull LinearLayout llQuickReply, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerAnswerImage1, @NonNull ConstraintLayout rlReply,
      @NonNull LinearLayout rlReplyInformation, @NonNull RelativeLayout rlReplySend,
      @NonNull TextView textFeedbackCloseTips, @NonNull TextView textQuestionHistory,
      @NonNull TextView textQuestionLib, @NonNull TextView textQuestionRecent,
      @NonNull TextView textReplySend, @NonNull ImageView toolbarBack,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.baseFatherContent = baseFatherContent;
    this.checkClose = checkClose;
    this.editReply = editReply;
    this.imageReplyAdd = imageReplyAdd;
    this.llQuickReply = llQuickReply;
    this.recycler = recycler;
    this.recyclerAnswerImage1 = recyclerAnswerImage1;
    this.rlReply = rlReply;
    this.rlReplyInformation = rlReplyInformation;
    this.rlReplySend = rlReplySend;
    this.textFeedbackCloseTips = textFeedbackCloseTips;
    this.textQuestionHistory = textQuestionHistory;
    this.textQuestionLib = textQuestionLib;
    this.textQuestionRecent = textQuestionRecent;
    this.textReplySend = textReplySend;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout params from it without
    // adding the view. Attaching happens separately below, so bind always receives the inflated
    // root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_feedback_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. The id variable
    // still holds the last id tried, so the error always names the view that failed.
    missingId: {
      // Views are checked in this fixed order and the first missing one stops the scan. For
      // example, if both edit_reply and toolbar_title were absent, the message would name
      // edit_reply only.
      id = R.id.base_father_content;
      RelativeLayout baseFatherContent = ViewFinder.find(rootView, id);
      if (baseFatherContent == null) {
        break missingId;
      }

      id = R.id.check_close;
      CheckBox checkClose = ViewFinder.find(rootView, id);
      if (checkClose == null) {
        break missingId;
      }

      id = R.id.edit_reply;
      TopicEditText editReply = ViewFinder.find(rootView, id);
      if (editReply == null) {
        break missingId;
      }

      id = R.id.image_reply_add;
      ImageView imageReplyAdd = ViewFinder.find(rootView, id);
      if (imageReplyAdd == null) {
        break missingId;
      }

      id = R.id.ll_quick_reply;
      LinearLayout llQuickReply = ViewFinder.find(rootView, id);
      if (llQuickReply == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewFinder.find(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_answer_image1;
      RecyclerView recyclerAnswerImage1 = ViewFinder.find(rootView, id);
      if (recyclerAnswerImage1 == null) {
        break missingId;
      }

      id = R.id.rl_reply;
      ConstraintLayout rlReply = ViewFinder.find(rootView, id);
      if (rlReply == null) {
        break missingId;
      }

      id = R.id.rl_reply_information;
      LinearLayout rlReplyInformation = ViewFinder.find(rootView, id);
      if (rlReplyInformation == null) {
        break missingId;
      }

      id = R.id.rl_reply_send;
      RelativeLayout rlReplySend = ViewFinder.find(rootView, id);
      if (rlReplySend == null) {
        break missingId;
      }

      id = R.id.text_feedback_close_tips;
      TextView textFeedbackCloseTips = ViewFinder.find(rootView, id);
      if (textFeedbackCloseTips == null) {
        break missingId;
      }

      id = R.id.text_question_history;
      TextView textQuestionHistory = ViewFinder.find(rootView, id);
      if (textQuestionHistory == null) {
        break missingId;
      }

      id = R.id.text_question_lib;
      TextView textQuestionLib = ViewFinder.find(rootView, id);
      if (textQuestionLib == null) {
        break missingId;
      }

      id = R.id.text_question_recent;
      TextView textQuestionRecent = ViewFinder.find(rootView, id);
      if (textQuestionRecent == null) {
        break missingId;
      }

      id = R.id.text_reply_send;
      TextView textReplySend = ViewFinder.find(rootView, id);
      if (textReplySend == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      ImageView toolbarBack = ViewFinder.find(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewFinder.find(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, so every field passed in here is non-null.
      return new ActivityFeedbackDetailBinding((RelativeLayout) rootView, baseFatherContent,
          checkClose, editReply, imageReplyAdd, llQuickReply, recycler, recyclerAnswerImage1,
          rlReply, rlReplyInformation, rlReplySend, textFeedbackCloseTips, textQuestionHistory,
          textQuestionLib, textQuestionRecent, textReplySend, toolbarBack, toolbarTitle);
    }
    // getResourceName turns the numeric id back into its full resource name for the message. The
    // exception type is NullPointerException even though no null dereference occurs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
