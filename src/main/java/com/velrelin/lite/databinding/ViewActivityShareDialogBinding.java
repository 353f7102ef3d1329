/*
 * Wraps the share dialog layout so callers reach its views through final fields instead of doing
 * their own lookups. Both inflate overloads end in bind. bind resolves one LinearLayout and five
 * TextViews in a fixed order, then either returns a fully populated binding or throws. getRoot
 * returns the root LinearLayout, the same view that was inflated or passed to bind.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class ViewActivityShareDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout shareDefault;

  @NonNull
  public final TextView shareFaceBook;

  @NonNull
  public final TextView shareMessenger;

  @NonNull
  public final TextView shareStartchat;

  @NonNull
  public final TextView shareTwitter;

  @NonNull
  public final TextView shareWhatsApp;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these views
   * is null.
   */
  private ViewActivityShareDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout shareDefault, @NonNull TextView shareFaceBook,
      @NonNull TextView shareMessenger, @NonNull TextView shareStartchat,
      @NonNull TextView shareTwitter, @NonNull TextView shareWhatsApp) {
    this.rootView = rootView;
    this.shareDefault = shareDefault;
    this.shareFaceBook = shareFaceBook;
    this.shareMessenger = shareMessenger;
    this.shareStartchat = shareStartchat;
    this.shareTwitter = shareTwitter;
    this.shareWhatsApp = shareWhatsApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActivityShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActivityShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout params; attaching is left
    // to the next step, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_activity_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActivityShareDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the null check, so a break leaves id naming the first missing
    // view in this order; for example, if share_twitter is absent, the four earlier views resolve
    // and the exception names share_twitter.
    missingId: {
      id = R.id.share_default;
      LinearLayout shareDefault = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (shareDefault == null) {
        break missingId;
      }

      id = R.id.share_face_book;
      TextView shareFaceBook = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (shareFaceBook == null) {
        break missingId;
      }

      id = R.id.share_messenger;
      TextView shareMessenger = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (shareMessenger == null) {
        break missingId;
      }

      id = R.id.share_startchat;
      TextView shareStartchat = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (shareStartchat == null) {
        break missingId;
      }

      id = R.id.share_twitter;
      TextView shareTwitter = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (shareTwitter == null) {
        break missingId;
      }

      id = R.id.share_whatsApp;
      TextView shareWhatsApp = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (shareWhatsApp == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other type fails here with a
      // ClassCastException rather than the missing-view error.
      return new ViewActivityShareDialogBinding((LinearLayout) rootView, shareDefault, shareFaceBook,
          shareMessenger, shareStartchat, shareTwitter, shareWhatsApp);
    }
    // Reached only by a break; getResourceName turns the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
