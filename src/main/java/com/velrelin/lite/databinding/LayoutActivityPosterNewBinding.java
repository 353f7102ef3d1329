/*
 * Wraps an inflated poster layout whose root is a LinearLayout and keeps direct references to its
 * ten required child views. Both inflate overloads end in bind, which looks up every child by
 * resource ID in a fixed order. It then either builds the binding or throws, naming the first ID
 * it could not find. Views are resolved once, so later use of the public fields needs no tree
 * search.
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

public final class LayoutActivityPosterNewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so a root of any other type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnColumn;

  @NonNull
  public final ImageView imagePoster;

  /**
   * Declared only as View, as are the next three View fields, so callers get just the View API
   * here unless they cast.
   */
  @NonNull
  public final View imgRoom;

  @NonNull
  public final View llActivityPoster;

  @NonNull
  public final View llImageTips;

  @NonNull
  public final View textActivitySupportStatus;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textRoom;

  @NonNull
  public final TextView textTheme;

  @NonNull
  public final TextView textTime;

  private LayoutActivityPosterNewBinding(@NonNull LinearLayout rootView, @NonNull TextView btnColumn, @NonNull ImageView imagePoster, @NonNull View imgRoom, @NonNull View llActivityPoster, @NonNull View llImageTips, @NonNull View textActivitySupportStatus, @NonNull TextView textDescription, @NonNull TextView textRoom, @NonNull TextView textTheme, @NonNull TextView textTime) {
    this.rootView = rootView;
    this.btnColumn = btnColumn;
    this.imagePoster = imagePoster;
    this.imgRoom = imgRoom;
    this.llActivityPoster = llActivityPoster;
    this.llImageTips = llImageTips;
    this.textActivitySupportStatus = textActivitySupportStatus;
    this.textDescription = textDescription;
    this.textRoom = textRoom;
    this.textTheme = textTheme;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActivityPosterNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and gets no layout params built from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActivityPosterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always done separately below, never by the inflater.
    View root = inflater.inflate(R.layout.layout_activity_poster_new, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActivityPosterNewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so breaking out on a null leaves id holding the
    // missing view's ID. The order of lookups decides which ID is reported when several are
    // absent.
    missingId: {
      id = R.id.btn_column;
      TextView btnColumn = ViewBindings.findChildViewById(rootView, id);
      if (btnColumn == null) {
        break missingId;
      }

      id = R.id.image_poster;
      ImageView imagePoster = ViewBindings.findChildViewById(rootView, id);
      if (imagePoster == null) {
        break missingId;
      }

      id = R.id.img_room;
      View imgRoom = ViewBindings.findChildViewById(rootView, id);
      if (imgRoom == null) {
        break missingId;
      }

      id = R.id.ll_activity_poster;
      View llActivityPoster = ViewBindings.findChildViewById(rootView, id);
      if (llActivityPoster == null) {
        break missingId;
      }

      id = R.id.ll_image_tips;
      View llImageTips = ViewBindings.findChildViewById(rootView, id);
      if (llImageTips == null) {
        break missingId;
      }

      id = R.id.text_activity_support_status;
      View textActivitySupportStatus = ViewBindings.findChildViewById(rootView, id);
      if (textActivitySupportStatus == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_room;
      TextView textRoom = ViewBindings.findChildViewById(rootView, id);
      if (textRoom == null) {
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

      // Reached only when all ten lookups succeeded.
      return new LayoutActivityPosterNewBinding((LinearLayout) rootView, btnColumn, imagePoster, imgRoom, llActivityPoster, llImageTips, textActivitySupportStatus, textDescription, textRoom, textTheme, textTime);
    }
    // Turns the numeric ID into a name like package:id/btn_column, so the exception says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
