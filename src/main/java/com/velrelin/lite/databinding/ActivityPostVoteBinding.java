/*
 * Binds the vote layout: a LinearLayout root holding an add image, an options container and a
 * TextLay duration widget. inflate passes the inflated root to bind. bind looks up the three
 * children in order and stops at the first null, throwing an exception that names that id.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.liaoba.common.widget.TextLay;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class ActivityPostVoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final LinearLayout options;

  /**
   * TextLay is a widget class from outside the platform. The cast in bind requires the
   * text_lay_duration view to be of that class.
   */
  @NonNull
  public final TextLay textLayDuration;

  private ActivityPostVoteBinding(@NonNull LinearLayout rootView, @NonNull ImageView add,
      @NonNull LinearLayout options, @NonNull TextLay textLayDuration) {
    this.rootView = rootView;
    this.add = add;
    this.options = options;
    this.textLayDuration = textLayDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only uses parent for layout params. addView below
    // attaches the view when requested, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_post_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostVoteBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is add, options, text_lay_duration. If both add and options are absent,
    // only add is reported.
    missingId: {
      id = R.id.add;
      ImageView add = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.options;
      LinearLayout options = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.text_lay_duration;
      TextLay textLayDuration = (TextLay) ViewFinder.findChildViewById(rootView, id);
      if (textLayDuration == null) {
        break missingId;
      }

      // The root is cast to LinearLayout last, after all children are found.
      return new ActivityPostVoteBinding((LinearLayout) rootView, add, options, textLayDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
