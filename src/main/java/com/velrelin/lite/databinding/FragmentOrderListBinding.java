/*
 * View binding for fragment_order_list, whose root view is itself a ProgressLinearLayout
 * containing a RecyclerView. bind reuses the root as progressLayout, so getRoot() and
 * progressLayout refer to the same object, and it looks up only the recycler as a child. A missing
 * recycler leads to a NullPointerException naming its resource.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class FragmentOrderListBinding implements ViewBinding {
  private final ProgressLinearLayout rootView;

  public final ProgressLinearLayout progressLayout;

  public final RecyclerView recycler;

  private FragmentOrderListBinding(ProgressLinearLayout rootView,
      ProgressLinearLayout progressLayout, RecyclerView recycler) {
    this.rootView = rootView;
    this.progressLayout = progressLayout;
    this.recycler = recycler;
  }

  @Override
  public ProgressLinearLayout getRoot() {
    return rootView;
  }

  public static FragmentOrderListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentOrderListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentOrderListBinding bind(View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // No lookup is needed because the root is the progress layout; if the root has another type,
      // the cast fails with a ClassCastException rather than the missing-view error.
      ProgressLinearLayout progressLayout = (ProgressLinearLayout) rootView;

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as progressLayout.
      return new FragmentOrderListBinding((ProgressLinearLayout) rootView, progressLayout,
          recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
