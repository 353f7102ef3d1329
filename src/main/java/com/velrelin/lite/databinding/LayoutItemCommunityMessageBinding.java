/*
 * Binds the layout_item_community_message row. bind finds the content, time, title and
 * rc_unread_message TextViews and the image_title_1 CircleImageView by ID, and uses the root
 * RelativeLayout itself as notificationMessage. The inflate overloads produce the root and forward
 * it to bind, whose null checks guarantee every public field is set.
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

public final class LayoutItemCommunityMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final CircleImageView imageTitle1;

  /**
   * This is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout notificationMessage;

  @NonNull
  public final TextView rcUnreadMessage;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private LayoutItemCommunityMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView content, @NonNull CircleImageView imageTitle1,
      @NonNull RelativeLayout notificationMessage, @NonNull TextView rcUnreadMessage,
      @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.imageTitle1 = imageTitle1;
    this.notificationMessage = notificationMessage;
    this.rcUnreadMessage = rcUnreadMessage;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCommunityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching: the root is left detached and
    // gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCommunityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so attachment happens at most once, through the
    // addView below when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_community_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCommunityMessageBinding bind(@NonNull View rootView) {
    int id;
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

      // The root cast needs no ID check. id still holds image_title_1's ID here but is reassigned
      // before the next possible break.
      RelativeLayout notificationMessage = (RelativeLayout) rootView;

      id = R.id.rc_unread_message;
      TextView rcUnreadMessage = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (rcUnreadMessage == null) {
        // A null lookup jumps to the end of the labelled block, skipping the constructor and
        // reaching the exception with id set to rc_unread_message.
        break missingId;
      }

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

      return new LayoutItemCommunityMessageBinding((RelativeLayout) rootView, content, imageTitle1,
          notificationMessage, rcUnreadMessage, time, title);
    }
    // Builds the message from the resource name of id, so the missing view can be identified from
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
