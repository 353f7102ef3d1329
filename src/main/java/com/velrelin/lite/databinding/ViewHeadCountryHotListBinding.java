/*
 * Binds the hot-country header layout: a LinearLayout root holding a title TextView and a
 * RecyclerView. inflate adds the root to the parent only on request and passes it to bind, which
 * resolves the two ids and fails with a NullPointerException naming the first missing one.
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

public final class ViewHeadCountryHotListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView hotCountry;

  @NonNull
  public final TextView hotTitle;

  private ViewHeadCountryHotListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView hotCountry, @NonNull TextView hotTitle) {
    this.rootView = rootView;
    this.hotCountry = hotCountry;
    this.hotTitle = hotTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeadCountryHotListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeadCountryHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.view_head_country_hot_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeadCountryHotListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.hot_country;
      RecyclerView hotCountry = ViewFinder.findRequiredView(rootView, id);
      if (hotCountry == null) {
        break missingId;
      }

      id = R.id.hot_title;
      TextView hotTitle = ViewFinder.findRequiredView(rootView, id);
      if (hotTitle == null) {
        break missingId;
      }

      // Both views were found; the root itself is cast to LinearLayout, so a root of another type
      // throws ClassCastException.
      return new ViewHeadCountryHotListBinding((LinearLayout) rootView, hotCountry, hotTitle);
    }
    // Reached only after a break, with id still naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
