/*
 * Binds a LinearLayout-rooted layout to three required children: clear, editSearch and
 * searchCancel. Both inflate overloads end in bind, which resolves them in that order and throws
 * with the resource name of the first one missing.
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
import com.velrelin.lite.R;

public final class LayoutSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, like searchCancel, so only View methods apply without a cast.
   */
  @NonNull
  public final View clear;

  /**
   * Read as TextView, so any TextView subclass in the layout matches and its text is reachable
   * without a cast.
   */
  @NonNull
  public final TextView editSearch;

  @NonNull
  public final View searchCancel;

  private LayoutSearchBinding(@NonNull LinearLayout rootView, @NonNull View clear, @NonNull TextView editSearch, @NonNull View searchCancel) {
    this.rootView = rootView;
    this.clear = clear;
    this.editSearch = editSearch;
    this.searchCancel = searchCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind sees the layout root. Attaching afterwards requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. If edit_search is absent while clear exists, the exception
    // names edit_search.
    missingId: {
      id = R.id.clear;
      View clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.edit_search;
      TextView editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.search_cancel;
      View searchCancel = ViewBindings.findChildViewById(rootView, id);
      if (searchCancel == null) {
        break missingId;
      }

      return new LayoutSearchBinding((LinearLayout) rootView, clear, editSearch, searchCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
