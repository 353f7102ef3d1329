/*
 * Holds the views of layout_item_ststem_message: the RelativeLayout root, also published as
 * systemMessage, plus content, time, title and rc_unread_message TextViews and an image_title_1
 * CircleImageView. bind is reached from both inflate overloads and is the only caller of the
 * private constructor. It throws on the first of five required children that cannot be found.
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

public final class LayoutItemStstemMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final CircleImageView imageTitle1;

  @NonNull
  public final TextView rcUnreadMessage;

  /**
   * Not looked up: it is the root view, cast in bind, so it is identical to what getRoot returns.
   */
  @NonNull
  public final RelativeLayout systemMessage;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private LayoutItemStstemMessageBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutItemStstemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached and no parent layout parameters
    // are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemStstemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. Attaching, when asked, is done by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_item_ststem_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemStstemMessageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run content, image_title_1, rc_unread_message, then time and title. If both time and
    // title are absent, the exception names time because its check runs first.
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

      return new LayoutItemStstemMessageBinding((RelativeLayout) rootView, content, imageTitle1,
          rcUnreadMessage, systemMessage, time, title);
    }
    // id is the ID of the failed lookup here, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
