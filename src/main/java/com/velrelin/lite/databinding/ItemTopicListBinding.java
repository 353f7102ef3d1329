/*
 * Binds the item_topic_list layout, a RelativeLayout root with seven children, to final typed
 * fields. inflate builds the view tree, optionally adds it to a parent, and passes it to bind;
 * bind looks up each child in turn and constructs the instance only after all seven lookups return
 * views, so no field is null. bind may also be called alone on a view tree that was inflated
 * elsewhere.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class ItemTopicListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardTopicImg;

  @NonNull
  public final AppCompatTextView commentNum;

  @NonNull
  public final AppCompatTextView readNum;

  @NonNull
  public final AppCompatTextView topicContent;

  @NonNull
  public final AppCompatTextView topicFollow;

  @NonNull
  public final AppCompatImageView topicImg;

  @NonNull
  public final AppCompatTextView topicTitle;

  private ItemTopicListBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardTopicImg, @NonNull AppCompatTextView commentNum,
      @NonNull AppCompatTextView readNum, @NonNull AppCompatTextView topicContent,
      @NonNull AppCompatTextView topicFollow, @NonNull AppCompatImageView topicImg,
      @NonNull AppCompatTextView topicTitle) {
    this.rootView = rootView;
    this.cardTopicImg = cardTopicImg;
    this.commentNum = commentNum;
    this.readNum = readNum;
    this.topicContent = topicContent;
    this.topicFollow = topicFollow;
    this.topicImg = topicImg;
    this.topicTitle = topicTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root its layout parameters; attaching
    // is left to the addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicListBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    // Lookups follow declared order, card_topic_img first and topic_title last; if both read_num
    // and topic_img were absent, the block breaks at read_num, the third check, so only read_num
    // appears in the message.
    missingId: {
      id = R.id.card_topic_img;
      CardView cardTopicImg = ViewFinder.findChildViewById(rootView, id);
      if (cardTopicImg == null) {
        break missingId;
      }

      id = R.id.comment_num;
      AppCompatTextView commentNum = ViewFinder.findChildViewById(rootView, id);
      if (commentNum == null) {
        break missingId;
      }

      id = R.id.read_num;
      AppCompatTextView readNum = ViewFinder.findChildViewById(rootView, id);
      if (readNum == null) {
        break missingId;
      }

      id = R.id.topic_content;
      AppCompatTextView topicContent = ViewFinder.findChildViewById(rootView, id);
      if (topicContent == null) {
        break missingId;
      }

      id = R.id.topic_follow;
      AppCompatTextView topicFollow = ViewFinder.findChildViewById(rootView, id);
      if (topicFollow == null) {
        break missingId;
      }

      id = R.id.topic_img;
      AppCompatImageView topicImg = ViewFinder.findChildViewById(rootView, id);
      if (topicImg == null) {
        break missingId;
      }

      id = R.id.topic_title;
      AppCompatTextView topicTitle = ViewFinder.findChildViewById(rootView, id);
      if (topicTitle == null) {
        break missingId;
      }

      // The root cast succeeds only for a RelativeLayout; other root types throw
      // ClassCastException.
      return new ItemTopicListBinding((RelativeLayout) rootView, cardTopicImg, commentNum, readNum,
          topicContent, topicFollow, topicImg, topicTitle);
    }
    // getResourceName converts the id left by the failed lookup into its name, for the case above
    // one ending in id/read_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
