/*
 * Holds typed references to the root LinearLayout of item_system_message and its six child views,
 * so an item can be filled without repeated lookups. Both inflate overloads end in bind, which can
 * also be called on a view inflated elsewhere. bind looks up content, content_img, link, ll_link,
 * time and title in that order. It throws a NullPointerException naming the resource of the first
 * one missing, and only if all six are found does it build the binding.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class ItemSystemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView contentImg;

  @NonNull
  public final TextView link;

  @NonNull
  public final LinearLayout llLink;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ItemSystemMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull ImageView contentImg, @NonNull TextView link, @NonNull LinearLayout llLink,
      @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.contentImg = contentImg;
    this.link = link;
    this.llLink = llLink;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given, so the parent only supplies layout params and
    // the returned view is the layout's own root.
    View root = inflater.inflate(R.layout.item_system_message, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent makes this call
      // throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemMessageBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the code after the labelled block can report which
    // view was absent.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_img;
      ImageView contentImg = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (contentImg == null) {
        break missingId;
      }

      id = R.id.link;
      TextView link = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.ll_link;
      LinearLayout llLink = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (llLink == null) {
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

      // Reached only when all six lookups returned non-null. The cast requires the layout's top
      // view to be a LinearLayout.
      return new ItemSystemMessageBinding((LinearLayout) rootView, content, contentImg, link,
          llLink, time, title);
    }
    // For example, a layout without the time view breaks out at the fifth lookup with id equal to
    // R.id.time, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
