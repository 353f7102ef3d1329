/*
 * Wraps the quick question item layout: a LinearLayout root with an image, a TopicTextView for the
 * answer and a TextView for the question. inflate creates the tree and calls bind, which finds the
 * three children in order and throws, naming the first one it cannot find.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.liaoba.common.widget.topictext.TopicTextView;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class ItemQuickQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TopicTextView replyAnswer;

  @NonNull
  public final TextView replyQuestion;

  private ItemQuickQuestionBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TopicTextView replyAnswer, @NonNull TextView replyQuestion) {
    this.rootView = rootView;
    this.image = image;
    this.replyAnswer = replyAnswer;
    this.replyQuestion = replyQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is left to addView so that the new root is
    // what inflate returns.
    View root = inflater.inflate(R.layout.item_quick_question, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickQuestionBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is updated before each lookup, so at a break it names the failing view. For example, if
      // image is found but reply_answer is not, the message names reply_answer and reply_question
      // is skipped.
      id = R.id.image;
      ImageView image = ViewFinder.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.reply_answer;
      TopicTextView replyAnswer = ViewFinder.findChildViewById(rootView, id);
      if (replyAnswer == null) {
        break missingId;
      }

      id = R.id.reply_question;
      TextView replyQuestion = ViewFinder.findChildViewById(rootView, id);
      if (replyQuestion == null) {
        break missingId;
      }

      // Reached only when all three children exist; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new ItemQuickQuestionBinding((LinearLayout) rootView, image, replyAnswer,
          replyQuestion);
    }
    // Turns the failed ID into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
