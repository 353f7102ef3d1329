/*
 * Binds the empty-state adapter layout: a RelativeLayout root that also serves as the emptyContent
 * field, plus a text view and an image found by ID. inflate builds the view hierarchy from the
 * layout resource and passes it to bind. bind checks that each required child exists and throws,
 * naming the first missing ID. Callers may also call bind directly on a view inflated elsewhere.
 */
package com.lorvofen.core.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.resid2.IdRes;
import app.resid2.LayoutRes;

import views.ViewFinder;

public final class BasicAdapterStateDefEmptyBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView content;

  public final RelativeLayout emptyContent;

  public final ImageView image;

  private BasicAdapterStateDefEmptyBinding(RelativeLayout rootView, TextView content,
      RelativeLayout emptyContent, ImageView image) {
    this.rootView = rootView;
    this.content = content;
    this.emptyContent = emptyContent;
    this.image = image;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached.
   */
  public static BasicAdapterStateDefEmptyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BasicAdapterStateDefEmptyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view itself, so the returned root is
    // the layout's own root, not the parent. If attachToParent is true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(LayoutRes.basic_adapter_state_def_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BasicAdapterStateDefEmptyBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = IdRes.content;
      TextView content = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root itself is the emptyContent view, so no lookup is needed. This cast throws
      // ClassCastException if rootView is not a RelativeLayout.
      RelativeLayout emptyContent = (RelativeLayout) rootView;

      id = IdRes.image;
      ImageView image = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new BasicAdapterStateDefEmptyBinding((RelativeLayout) rootView, content,
          emptyContent, image);
    }
    // id holds the last ID tried, which is the missing one. getResourceName turns it into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
