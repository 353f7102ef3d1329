/*
 * Holds direct references to the views of the activity_list_header layout, two RecyclerViews and
 * three text views under a LinearLayout root, so callers avoid repeated id lookups. inflate builds
 * the view tree and hands it to bind. bind looks up each required child in a fixed order and
 * either builds the holder or throws, naming the first id it could not find. No data binding or
 * observable state is involved; the instance only stores the views it was given.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

/**
 * A view binding class for the '<tt>activity_list_header</tt>' layout file.
 */
public final class ActivityListHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed root to LinearLayout, so a root of any other type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewParty;

  @NonNull
  public final RecyclerView recyclerViewSoon;

  @NonNull
  public final AppCompatTextView textActivityStatus;

  @NonNull
  public final AppCompatTextView textActivityStatus1;

  @NonNull
  public final AppCompatTextView textActivityStatus2;

  private ActivityListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewParty, @NonNull RecyclerView recyclerViewSoon,
      @NonNull AppCompatTextView textActivityStatus,
      @NonNull AppCompatTextView textActivityStatus1,
      @NonNull AppCompatTextView textActivityStatus2) {
    this.rootView = rootView;
    this.recyclerViewParty = recyclerViewParty;
    this.recyclerViewSoon = recyclerViewSoon;
    this.textActivityStatus = textActivityStatus;
    this.textActivityStatus1 = textActivityStatus1;
    this.textActivityStatus2 = textActivityStatus2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes have no container to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and the view is attached by hand below, so the returned root
    // is the layout's own view and not the parent. When attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListHeaderBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming exactly the view that
    // came back null, and later lookups are skipped. For example, if recycler_view_soon is
    // missing, id ends as R.id.recycler_view_soon and the three text views are never searched.
    missingId: {
      id = R.id.recycler_view_party;
      RecyclerView recyclerViewParty = ViewFinder.findChildViewById(rootView, R.id.recycler_view_party);
      if (recyclerViewParty == null) {
        break missingId;
      }

      id = R.id.recycler_view_soon;
      RecyclerView recyclerViewSoon = ViewFinder.findChildViewById(rootView, R.id.recycler_view_soon);
      if (recyclerViewSoon == null) {
        break missingId;
      }

      id = R.id.text_activity_status;
      AppCompatTextView textActivityStatus = ViewFinder.findChildViewById(rootView, R.id.text_activity_status);
      if (textActivityStatus == null) {
        break missingId;
      }

      id = R.id.text_activity_status_1;
      AppCompatTextView textActivityStatus1 = ViewFinder.findChildViewById(rootView, R.id.text_activity_status_1);
      if (textActivityStatus1 == null) {
        break missingId;
      }

      id = R.id.text_activity_status_2;
      AppCompatTextView textActivityStatus2 = ViewFinder.findChildViewById(rootView, R.id.text_activity_status_2);
      if (textActivityStatus2 == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new ActivityListHeaderBinding((LinearLayout) rootView, recyclerViewParty,
          recyclerViewSoon, textActivityStatus, textActivityStatus1, textActivityStatus2);
    }
    // getResourceName turns the numeric id into its resource name for the message; it throws
    // Resources.NotFoundException if those resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
