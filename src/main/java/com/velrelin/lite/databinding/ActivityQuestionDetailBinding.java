/*
 * Holds typed references to the question-detail screen's views under a NestedScrollView root:
 * three CommonButtons, an image RecyclerView and two TextViews. inflate always inflates the layout
 * detached, adds it to the parent itself if asked, and then hands the tree to bind. bind looks up
 * the six ids in a fixed order and returns a binding only when all six are found. Otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class ActivityQuestionDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CommonButton copyReply;

  @NonNull
  public final RecyclerView imageRecycler;

  @NonNull
  public final CommonButton quickReply;

  @NonNull
  public final CommonButton quickSave;

  @NonNull
  public final TextView textAnswer;

  @NonNull
  public final TextView textQuestion;

  private ActivityQuestionDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull CommonButton copyReply, @NonNull RecyclerView imageRecycler,
      @NonNull CommonButton quickReply, @NonNull CommonButton quickSave,
      @NonNull TextView textAnswer, @NonNull TextView textQuestion) {
    this.rootView = rootView;
    this.copyReply = copyReply;
    this.imageRecycler = imageRecycler;
    this.quickReply = quickReply;
    this.quickSave = quickSave;
    this.textAnswer = textAnswer;
    this.textQuestion = textQuestion;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params for the root without attaching it.
    // addView below does the attaching, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_question_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionDetailBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      // id is updated before each lookup, which keeps it pointing at the view whose check fails.
      id = R.id.copy_reply;
      CommonButton copyReply = ViewFinder.findChildView(rootView, id);
      if (copyReply == null) {
        break missingId;
      }

      id = R.id.image_recycler;
      RecyclerView imageRecycler = ViewFinder.findChildView(rootView, id);
      if (imageRecycler == null) {
        break missingId;
      }

      id = R.id.quick_reply;
      CommonButton quickReply = ViewFinder.findChildView(rootView, id);
      if (quickReply == null) {
        break missingId;
      }

      id = R.id.quick_save;
      CommonButton quickSave = ViewFinder.findChildView(rootView, id);
      if (quickSave == null) {
        break missingId;
      }

      id = R.id.text_answer;
      TextView textAnswer = ViewFinder.findChildView(rootView, id);
      if (textAnswer == null) {
        break missingId;
      }

      id = R.id.text_question;
      TextView textQuestion = ViewFinder.findChildView(rootView, id);
      if (textQuestion == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView. A different root type fails here with
      // ClassCastException, even after all six lookups succeed.
      return new ActivityQuestionDetailBinding((NestedScrollView) rootView, copyReply,
          imageRecycler, quickReply, quickSave, textAnswer, textQuestion);
    }
    // For example, if quick_save is missing, the first three lookups pass and id holds
    // R.id.quick_save. The message then ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
