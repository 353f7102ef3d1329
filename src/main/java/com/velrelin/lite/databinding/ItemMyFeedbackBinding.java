/*
 * Binds the item_my_feedback layout, a LinearLayout root holding a CommonButton, two TextViews and
 * a TopicTextView. Both inflate overloads finish in bind, which searches for the four children in
 * a fixed order and stops at the first one not found. On success the constructor stores every
 * reference once; on failure a NullPointerException carries the resource name of the missing ID.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.liaoba.common.widget.topictext.TopicTextView;
import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class ItemMyFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonButton newNotification;

  @NonNull
  public final TextView statusTime;

  @NonNull
  public final TextView textMyFeedback;

  @NonNull
  public final TopicTextView textReply;

  private ItemMyFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull CommonButton newNotification, @NonNull TextView statusTime,
      @NonNull TextView textMyFeedback, @NonNull TopicTextView textReply) {
    this.rootView = rootView;
    this.newNotification = newNotification;
    this.statusTime = statusTime;
    this.textMyFeedback = textMyFeedback;
    this.textReply = textReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call; the flag is honoured by the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that a break leaves it naming the view that was not
    // found; the order is new_notification, status_time, text_my_feedback, text_reply.
    missingId: {
      id = R.id.new_notification;
      CommonButton newNotification = ViewFinder.findChildViewById(rootView, id);
      if (newNotification == null) {
        break missingId;
      }

      id = R.id.status_time;
      TextView statusTime = ViewFinder.findChildViewById(rootView, id);
      if (statusTime == null) {
        break missingId;
      }

      id = R.id.text_my_feedback;
      TextView textMyFeedback = ViewFinder.findChildViewById(rootView, id);
      if (textMyFeedback == null) {
        break missingId;
      }

      id = R.id.text_reply;
      TopicTextView textReply = ViewFinder.findChildViewById(rootView, id);
      if (textReply == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all four children are found, so a root of another
      // type fails here with ClassCastException.
      return new ItemMyFeedbackBinding((LinearLayout) rootView, newNotification, statusTime,
          textMyFeedback, textReply);
    }
    // getResourceName maps the failed id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
