/*
 * Wraps the item_hot_topic_2 layout, which has no card, in a holder for its description, image and
 * title views under a RelativeLayout root. Both inflate overloads route through bind, so views
 * inflated here and views passed in directly are checked the same way. The one-argument form
 * inflates without a parent and never attaches.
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
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class ItemHotTopic2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView topicDes;

  @NonNull
  public final AppCompatImageView topicImage;

  @NonNull
  public final AppCompatTextView topicTitle;

  private ItemHotTopic2Binding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView topicDes, @NonNull AppCompatImageView topicImage,
      @NonNull AppCompatTextView topicTitle) {
    this.rootView = rootView;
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
  public static ItemHotTopic2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotTopic2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards means the root is attached only once, and
    // only when asked.
    View root = inflater.inflate(R.layout.item_hot_topic_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotTopic2Binding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in the order description, image, title. If, say, both image and title
    // are absent, id still holds topic_image at the break, and that is the name reported.
    missingId: {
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

      // Reached only when every lookup returned non-null. The root cast fails if the layout's root
      // is not a RelativeLayout.
      return new ItemHotTopic2Binding((RelativeLayout) rootView, topicDes, topicImage, topicTitle);
    }
    // getResourceName gives a "package:type/entry" name for the message, e.g.
    // "com.velrelin.lite:id/topic_des".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
