/*
 * Binds item_hot_topic_create, a FrameLayout holding a delete icon, a topic icon and a title.
 * inflate builds the tree and delegates to bind, which fetches the three children in order. It
 * returns a holder whose fields are all non-null, or throws NullPointerException with the resource
 * name of the first view it could not find.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class ItemHotTopicCreateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView topicDel;

  @NonNull
  public final ImageView topicIcon;

  @NonNull
  public final AppCompatTextView topicTitle;

  private ItemHotTopicCreateBinding(@NonNull FrameLayout rootView, @NonNull ImageView topicDel,
      @NonNull ImageView topicIcon, @NonNull AppCompatTextView topicTitle) {
    this.rootView = rootView;
    this.topicDel = topicDel;
    this.topicIcon = topicIcon;
    this.topicTitle = topicTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotTopicCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotTopicCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true the root is added
    // with addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_hot_topic_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotTopicCreateBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. For example, if topic_icon is absent, the block exits with
    // id equal to R.id.topic_icon and topic_title is never searched.
    missingId: {
      id = R.id.topic_del;
      ImageView topicDel = ViewFinder.find(rootView, R.id.topic_del);
      if (topicDel == null) {
        break missingId;
      }

      id = R.id.topic_icon;
      ImageView topicIcon = ViewFinder.find(rootView, R.id.topic_icon);
      if (topicIcon == null) {
        break missingId;
      }

      id = R.id.topic_title;
      AppCompatTextView topicTitle = ViewFinder.find(rootView, R.id.topic_title);
      if (topicTitle == null) {
        break missingId;
      }

      return new ItemHotTopicCreateBinding((FrameLayout) rootView, topicDel, topicIcon, topicTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
