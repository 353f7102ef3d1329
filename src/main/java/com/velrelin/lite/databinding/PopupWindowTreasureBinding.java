/*
 * Binds the popup_window_treasure layout and exposes a CustomProgressView, three TextViews and
 * three plain Views alongside the root LinearLayout. inflate creates the tree detached, attaches
 * it to the parent only on request, and hands it to bind. bind looks up each of the seven children
 * in a fixed order and builds the binding only when all of them are found.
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
import androidx.viewbinding.ViewBindings;
import com.lorvofen.liaoba.view.chatRoom.view.CustomProgressView;
import com.velrelin.lite.R;

public final class PopupWindowTreasureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomProgressView progress;

  @NonNull
  public final TextView textPoint1;

  @NonNull
  public final TextView textPoint2;

  @NonNull
  public final TextView textPoint3;

  @NonNull
  public final View viewPoint1;

  @NonNull
  public final View viewPoint2;

  @NonNull
  public final View viewPoint3;

  /**
   * All seven children are required and non-null once constructed; the constructor is private, so
   * instances come only from bind.
   */
  private PopupWindowTreasureBinding(@NonNull LinearLayout rootView, @NonNull CustomProgressView progress, @NonNull TextView textPoint1, @NonNull TextView textPoint2, @NonNull TextView textPoint3, @NonNull View viewPoint1, @NonNull View viewPoint2, @NonNull View viewPoint3) {
    this.rootView = rootView;
    this.progress = progress;
    this.textPoint1 = textPoint1;
    this.textPoint2 = textPoint2;
    this.textPoint3 = textPoint3;
    this.viewPoint1 = viewPoint1;
    this.viewPoint2 = viewPoint2;
    this.viewPoint3 = viewPoint3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowTreasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowTreasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_window_treasure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowTreasureBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break out of this block leaves id naming the
    // view that was not found. For example, if text_point2 is absent, progress and text_point1 are
    // found, id is set to R.id.text_point2, and the message names that resource; the later views
    // are not searched.
    missingId: {
      id = R.id.progress;
      CustomProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.text_point1;
      TextView textPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (textPoint1 == null) {
        break missingId;
      }

      id = R.id.text_point2;
      TextView textPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (textPoint2 == null) {
        break missingId;
      }

      id = R.id.text_point3;
      TextView textPoint3 = ViewBindings.findChildViewById(rootView, id);
      if (textPoint3 == null) {
        break missingId;
      }

      id = R.id.view_point1;
      // The point views are looked up as plain View, so any view type with these ids is accepted.
      View viewPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint1 == null) {
        break missingId;
      }

      id = R.id.view_point2;
      View viewPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint2 == null) {
        break missingId;
      }

      id = R.id.view_point3;
      View viewPoint3 = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint3 == null) {
        break missingId;
      }

      return new PopupWindowTreasureBinding((LinearLayout) rootView, progress, textPoint1, textPoint2, textPoint3, viewPoint1, viewPoint2, viewPoint3);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
