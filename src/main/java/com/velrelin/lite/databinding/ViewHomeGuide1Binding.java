/*
 * Holds the seven ImageViews of the first home guide overlay, laid out in a ConstraintLayout root.
 * inflate produces the layout unattached and optionally adds it to the parent. bind then resolves
 * each id in order, building the holder only when all seven exist and otherwise throwing a
 * NullPointerException that names the first missing id.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class ViewHomeGuide1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView finger;

  @NonNull
  public final ImageView gotIt;

  @NonNull
  public final ImageView room;

  @NonNull
  public final ImageView search;

  @NonNull
  public final ImageView tvClick;

  @NonNull
  public final ImageView tvSearch;

  private ViewHomeGuide1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView finger, @NonNull ImageView gotIt, @NonNull ImageView room,
      @NonNull ImageView search, @NonNull ImageView tvClick, @NonNull ImageView tvSearch) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.finger = finger;
    this.gotIt = gotIt;
    this.room = room;
    this.search = search;
    this.tvClick = tvClick;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeGuide1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeGuide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so it returns the layout root for bind; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_home_guide1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeGuide1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: if got_it is missing, arrow and finger are found, id is set to R.id.got_it, and the
    // break skips room, search, tv_click and tv_search, so the exception names got_it.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewFinder.findRequiredView(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.finger;
      ImageView finger = ViewFinder.findRequiredView(rootView, id);
      if (finger == null) {
        break missingId;
      }

      id = R.id.got_it;
      ImageView gotIt = ViewFinder.findRequiredView(rootView, id);
      if (gotIt == null) {
        break missingId;
      }

      id = R.id.room;
      ImageView room = ViewFinder.findRequiredView(rootView, id);
      if (room == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewFinder.findRequiredView(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tv_click;
      ImageView tvClick = ViewFinder.findRequiredView(rootView, id);
      if (tvClick == null) {
        break missingId;
      }

      id = R.id.tv_search;
      ImageView tvSearch = ViewFinder.findRequiredView(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; the root is cast to ConstraintLayout.
      return new ViewHomeGuide1Binding((ConstraintLayout) rootView, arrow, finger, gotIt, room,
          search, tvClick, tvSearch);
    }
    // id still holds the failed lookup, so getResourceName yields its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
