/*
 * Gives typed access to the views of layout_item_activity_message: four TextViews, a
 * CircleImageView, and the RelativeLayout root exposed twice, as rootView and as systemMessage.
 * Inflation always goes through bind. bind checks five children in order and throws naming the
 * first one absent, so a built instance has no null field.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class LayoutItemActivityMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final CircleImageView imageTitle1;

  @NonNull
  public final TextView rcUnreadMessage;

  /**
   * Refers to the root view itself. bind assigns it from the cast root, not from a lookup.
   */
  @NonNull
  public final RelativeLayout systemMessage;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private LayoutItemActivityMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView content, @NonNull CircleImageView imageTitle1,
      @NonNull TextView rcUnreadMessage, @NonNull RelativeLayout systemMessage,
      @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.imageTitle1 = imageTitle1;
    this.rcUnreadMessage = rcUnreadMessage;
    this.systemMessage = systemMessage;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters, while attachToParent is honoured separately by addView
    // below, which requires a non-null parent when it is true.
    View root = inflater.inflate(R.layout.layout_item_activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemActivityMessageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run content, image_title_1, rc_unread_message, time, then title. id is updated
    // before each one, so a break leaves it on the missing view.
    missingId: {
      id = R.id.content;
      TextView content = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image_title_1;
      CircleImageView imageTitle1 = (CircleImageView) ViewFinder.findChildViewById(rootView, id);
      if (imageTitle1 == null) {
        break missingId;
      }

      id = R.id.rc_unread_message;
      TextView rcUnreadMessage = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (rcUnreadMessage == null) {
        break missingId;
      }

      // There is no lookup here, so id keeps rc_unread_message's ID. That is harmless because
      // nothing can break before id is reassigned for time.
      RelativeLayout systemMessage = (RelativeLayout) rootView;

      id = R.id.time;
      TextView time = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast twice, once here for rootView and once above for systemMessage, so both
      // fields hold the same RelativeLayout.
      return new LayoutItemActivityMessageBinding((RelativeLayout) rootView, content, imageTitle1,
          rcUnreadMessage, systemMessage, time, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
