/*
 * Wraps the activity_vote_create layout in a typed handle with six required child views under a
 * LinearLayout root. Both inflate overloads inflate the layout and then call bind. bind checks
 * each child in a fixed order and either builds the handle or throws, naming the first view it
 * could not find.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorvofen.liaoba.common.widget.TextLay;
import com.velrelin.lite.R;

public final class ActivityVoteCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View btnVoteCreate;

  @NonNull
  public final ImageView imageVoteGift;

  @NonNull
  public final RecyclerView recyclerVote;

  @NonNull
  public final View rlVoteGift;

  @NonNull
  public final TextLay textLayVoteDuration;

  @NonNull
  public final TextLay textLayVoteNumber;

  /**
   * The private constructor only stores views that bind has already found, so every public field
   * is non-null from the start.
   */
  private ActivityVoteCreateBinding(@NonNull LinearLayout rootView, @NonNull View btnVoteCreate, @NonNull ImageView imageVoteGift, @NonNull RecyclerView recyclerVote, @NonNull View rlVoteGift, @NonNull TextLay textLayVoteDuration, @NonNull TextLay textLayVoteNumber) {
    this.rootView = rootView;
    this.btnVoteCreate = btnVoteCreate;
    this.imageVoteGift = imageVoteGift;
    this.recyclerVote = recyclerVote;
    this.rlVoteGift = rlVoteGift;
    this.textLayVoteDuration = textLayVoteDuration;
    this.textLayVoteNumber = textLayVoteNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoteCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, and the caller must add it
    // to the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoteCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; parent, if given, only supplies layout params, and attaching is
    // left to the flag below.
    View root = inflater.inflate(R.layout.activity_vote_create, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoteCreateBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break on the first null leaves id naming that view.
    // Because the checks run in a fixed order, if both image_vote_gift and rl_vote_gift are
    // missing, only image_vote_gift is reported.
    missingId: {
      id = R.id.btn_vote_create;
      // Typed only as View, so btn_vote_create may be any view class; the ImageView, RecyclerView
      // and TextLay lookups throw ClassCastException if the view found has another type.
      View btnVoteCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnVoteCreate == null) {
        break missingId;
      }

      id = R.id.image_vote_gift;
      ImageView imageVoteGift = ViewBindings.findChildViewById(rootView, id);
      if (imageVoteGift == null) {
        break missingId;
      }

      id = R.id.recycler_vote;
      RecyclerView recyclerVote = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVote == null) {
        break missingId;
      }

      id = R.id.rl_vote_gift;
      View rlVoteGift = ViewBindings.findChildViewById(rootView, id);
      if (rlVoteGift == null) {
        break missingId;
      }

      id = R.id.text_lay_vote_duration;
      TextLay textLayVoteDuration = ViewBindings.findChildViewById(rootView, id);
      if (textLayVoteDuration == null) {
        break missingId;
      }

      id = R.id.text_lay_vote_number;
      TextLay textLayVoteNumber = ViewBindings.findChildViewById(rootView, id);
      if (textLayVoteNumber == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityVoteCreateBinding((LinearLayout) rootView, btnVoteCreate, imageVoteGift, recyclerVote, rlVoteGift, textLayVoteDuration, textLayVoteNumber);
    }
    // Turns the numeric id into its full resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
