/*
 * Binds the error-state adapter layout: a RelativeLayout root reused as emptyContent, and three
 * children found by ID (content text, image and mReload text). inflate builds the hierarchy and
 * passes it to bind. bind looks the children up in a fixed order, stops at the first one missing
 * and throws with its resource name. The shape matches the empty-state binding, with mReload
 * added.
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

public final class BasicAdapterStateDefErrorBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView content;

  public final RelativeLayout emptyContent;

  public final ImageView image;

  public final TextView mReload;

  private BasicAdapterStateDefErrorBinding(RelativeLayout rootView, TextView content,
      RelativeLayout emptyContent, ImageView image, TextView mReload) {
    this.rootView = rootView;
    this.content = content;
    this.emptyContent = emptyContent;
    this.image = image;
    this.mReload = mReload;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static BasicAdapterStateDefErrorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BasicAdapterStateDefErrorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true, the root is added by hand, so parent
    // must then be non-null.
    View root = inflater.inflate(LayoutRes.basic_adapter_state_def_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BasicAdapterStateDefErrorBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // The order here is content, image, mReload. If content and mReload are both missing, only
    // content's ID is reported, because it is checked first.
    missingId: {
      id = IdRes.content;
      TextView content = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // No lookup is needed because the root doubles as emptyContent; the cast fails with
      // ClassCastException for any other root type.
      RelativeLayout emptyContent = (RelativeLayout) rootView;

      id = IdRes.image;
      ImageView image = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = IdRes.mReload;
      TextView mReload = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (mReload == null) {
        break missingId;
      }

      return new BasicAdapterStateDefErrorBinding((RelativeLayout) rootView, content,
          emptyContent, image, mReload);
    }
    // Reached only through a break, with id still set to the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
