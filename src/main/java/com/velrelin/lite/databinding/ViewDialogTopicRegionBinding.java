/*
 * Binds the topic region dialog layout: a LinearLayout root containing one required RecyclerView,
 * found by bind after either inflate overload builds the tree.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class ViewDialogTopicRegionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView recycler;

  private ViewDialogTopicRegionBinding(LinearLayout rootView,
      RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewDialogTopicRegionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewDialogTopicRegionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added to parent only on request, so a null parent is allowed only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.view_dialog_topic_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewDialogTopicRegionBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.recycler;
      // A null result here skips the return, and the error names the recycler id.
      RecyclerView recycler = (RecyclerView) ViewFinder.find(rootView, R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, or the cast throws.
      return new ViewDialogTopicRegionBinding((LinearLayout) rootView, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
