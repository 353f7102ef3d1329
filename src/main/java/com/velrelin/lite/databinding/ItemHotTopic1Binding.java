/*
 * Binds the item_hot_topic_1 layout. inflate builds the view tree and hands its root to bind,
 * which looks up the card, description, image and title views by ID and wraps them with the
 * RelativeLayout root in an immutable holder. Callers may also call bind directly on a view that
 * was inflated elsewhere. A missing view stops construction with a NullPointerException naming its
 * resource, so a returned binding always holds non-null views.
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

public final class ItemHotTopic1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardTopic;

  @NonNull
  public final AppCompatTextView topicDes;

  @NonNull
  public final AppCompatImageView topicImage;

  @NonNull
  public final AppCompatTextView topicTitle;

  private ItemHotTopic1Binding(@NonNull RelativeLayout rootView, @NonNull CardView cardTopic,
      @NonNull AppCompatTextView topicDes, @NonNull AppCompatImageView topicImage,
      @NonNull AppCompatTextView topicTitle) {
    this.rootView = rootView;
    this.cardTopic = cardTopic;
    this.topicDes = topicDes;
    this.topicImage = topicImage;
    this.topicTitle = topicTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotTopic1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotTopic1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only so the root receives layout params from it. Attaching is
    // done separately below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hot_topic_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotTopic1Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first ID that was not found,
    // and no later view is checked once one is missing.
    missingId: {
      id = R.id.card_topic;
      CardView cardTopic = ViewFinder.find(rootView, R.id.card_topic);
      if (cardTopic == null) {
        break missingId;
      }

      id = R.id.topic_des;
      AppCompatTextView topicDes = ViewFinder.find(rootView, R.id.topic_des);
      if (topicDes == null) {
        break missingId;
      }

      id = R.id.topic_image;
      AppCompatImageView topicImage = ViewFinder.find(rootView, R.id.topic_image);
      if (topicImage == null) {
        break missingId;
      }

      id = R.id.topic_title;
      AppCompatTextView topicTitle = ViewFinder.find(rootView, R.id.topic_title);
      if (topicTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, for example when
      // bind is given a view from another layout.
      return new ItemHotTopic1Binding((RelativeLayout) rootView, cardTopic, topicDes, topicImage,
          topicTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
