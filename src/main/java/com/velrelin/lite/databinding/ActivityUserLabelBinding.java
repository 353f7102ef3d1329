/*
 * Keeps typed references to the views of the activity_user_label layout: an included empty-state
 * section, two RecyclerViews, a divider view and a count TextView. inflate inflates the layout
 * without attaching it, adds the root to the parent only on request, and then hands the root to
 * bind. bind looks up the five ids in order, stops at the first one that is missing, and otherwise
 * builds an immutable binding whose root must be a LinearLayout.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class ActivityUserLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding of the included empty-view section, built from the view found under R.id.empty_view.
   */
  @NonNull
  public final ScEmptyViewLoadingBinding emptyView;

  @NonNull
  public final RecyclerView labelRecycler;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView myRecycler;

  @NonNull
  public final TextView myTagNum;

  private ActivityUserLabelBinding(@NonNull LinearLayout rootView,
      @NonNull ScEmptyViewLoadingBinding emptyView, @NonNull RecyclerView labelRecycler,
      @NonNull View line, @NonNull RecyclerView myRecycler, @NonNull TextView myTagNum) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.labelRecycler = labelRecycler;
    this.line = line;
    this.myRecycler = myRecycler;
    this.myTagNum = myTagNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so the returned root is always the
    // layout's own view. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_user_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserLabelBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id still holding the missing view's id, which the message
    // after the block reports.
    missingId: {
      id = R.id.empty_view;
      View emptyView = ViewFinder.findChildView(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      ScEmptyViewLoadingBinding emptyViewBinding = ScEmptyViewLoadingBinding.bind(emptyView);

      id = R.id.label_recycler;
      RecyclerView labelRecycler = ViewFinder.findChildView(rootView, id);
      if (labelRecycler == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewFinder.findChildView(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.my_recycler;
      RecyclerView myRecycler = ViewFinder.findChildView(rootView, id);
      if (myRecycler == null) {
        break missingId;
      }

      id = R.id.my_tag_num;
      TextView myTagNum = ViewFinder.findChildView(rootView, id);
      if (myTagNum == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityUserLabelBinding((LinearLayout) rootView, emptyViewBinding, labelRecycler,
          line, myRecycler, myTagNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
