/*
 * Binds item_lite_discover_event, a ConstraintLayout section with a title, a more link and a
 * RecyclerView. inflate builds the tree and passes its root to bind. bind looks up the three views
 * in order, wraps them with the root in an immutable holder, and throws NullPointerException
 * naming the first ID it could not find.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class ItemLiteDiscoverEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemMore;

  @NonNull
  public final RecyclerView itemRecycler;

  @NonNull
  public final AppCompatTextView itemTitle;

  private ItemLiteDiscoverEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemMore, @NonNull RecyclerView itemRecycler,
      @NonNull AppCompatTextView itemTitle) {
    this.rootView = rootView;
    this.itemMore = itemMore;
    this.itemRecycler = itemRecycler;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiteDiscoverEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiteDiscoverEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params based on the parent.
    // addView below attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_lite_discover_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiteDiscoverEventBinding bind(@NonNull View rootView) {
    int id;
    // The order more, recycler, title decides which ID is reported. For example, a layout missing
    // both item_more and item_title reports item_more.
    missingId: {
      id = R.id.item_more;
      AppCompatTextView itemMore = ViewFinder.find(rootView, R.id.item_more);
      if (itemMore == null) {
        break missingId;
      }

      id = R.id.item_recycler;
      RecyclerView itemRecycler = ViewFinder.find(rootView, R.id.item_recycler);
      if (itemRecycler == null) {
        break missingId;
      }

      id = R.id.item_title;
      AppCompatTextView itemTitle = ViewFinder.find(rootView, R.id.item_title);
      if (itemTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new ItemLiteDiscoverEventBinding((ConstraintLayout) rootView, itemMore, itemRecycler,
          itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
