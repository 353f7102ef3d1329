/*
 * Holds typed references to the seven views of activity_popup_window under a LinearLayout root.
 * inflate builds the layout and passes its root to bind, which finds each required view by id in
 * declaration order and gives up on the first one it cannot find. Fields are set only by the
 * private constructor, which runs only after every lookup succeeded, so none of them is null.
 * imagePoster is an ImageView, four fields are TextViews, and cvView and imageDismiss are plain
 * View.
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
import androidx.viewbinding.ViewBindings;
import com.velrelin.lite.R;

public final class ActivityPopupWindowBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View cvView;

  @NonNull
  public final View imageDismiss;

  @NonNull
  public final ImageView imagePoster;

  @NonNull
  public final TextView textRoom;

  @NonNull
  public final TextView textState;

  @NonNull
  public final TextView textTheme;

  @NonNull
  public final TextView textTime;

  /**
   * Reachable only through bind, after all seven lookups succeeded.
   */
  private ActivityPopupWindowBinding(@NonNull LinearLayout rootView, @NonNull View cvView, @NonNull View imageDismiss, @NonNull ImageView imagePoster, @NonNull TextView textRoom, @NonNull TextView textState, @NonNull TextView textTheme, @NonNull TextView textTime) {
    this.rootView = rootView;
    this.cvView = cvView;
    this.imageDismiss = imageDismiss;
    this.imagePoster = imagePoster;
    this.textRoom = textRoom;
    this.textState = textState;
    this.textTheme = textTheme;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout detached; the caller attaches getRoot wherever needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root instead of parent, while parent still
    // provides layout params.
    View root = inflater.inflate(R.layout.activity_popup_window, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopupWindowBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so a break leaves it naming the missing
    // view.
    missingId: {
      id = R.id.cv_view;
      // The lookup covers every descendant of rootView, not only direct children, and yields null
      // when no view has the id.
      View cvView = ViewBindings.findChildViewById(rootView, id);
      if (cvView == null) {
        break missingId;
      }

      id = R.id.image_dismiss;
      View imageDismiss = ViewBindings.findChildViewById(rootView, id);
      if (imageDismiss == null) {
        break missingId;
      }

      id = R.id.image_poster;
      ImageView imagePoster = ViewBindings.findChildViewById(rootView, id);
      if (imagePoster == null) {
        break missingId;
      }

      id = R.id.text_room;
      TextView textRoom = ViewBindings.findChildViewById(rootView, id);
      if (textRoom == null) {
        break missingId;
      }

      id = R.id.text_state;
      TextView textState = ViewBindings.findChildViewById(rootView, id);
      if (textState == null) {
        break missingId;
      }

      id = R.id.text_theme;
      TextView textTheme = ViewBindings.findChildViewById(rootView, id);
      if (textTheme == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new ActivityPopupWindowBinding((LinearLayout) rootView, cvView, imageDismiss, imagePoster, textRoom, textState, textTheme, textTime);
    }
    // Example: with text_theme missing, the first five lookups pass, id is R.id.text_theme, and
    // the message names that resource in full.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a layout that lacks a required view; the view itself is not null-checked elsewhere.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
