/*
 * Binds the layout view_home_my_cp_list, whose LinearLayout root holds one required RecyclerView.
 * bind looks up that child and then exposes the root twice: through getRoot via the private
 * rootView_ field, and through the public rootView field. Both fields point at the same
 * LinearLayout.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velrelin.lite.R;

import views.ViewFinder;

public final class ViewHomeMyCpListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Same object that getRoot returns; bind sets it from the cast root, not from an id lookup.
   */
  @NonNull
  public final LinearLayout rootView;

  private ViewHomeMyCpListBinding(@NonNull LinearLayout rootView_,
      @NonNull RecyclerView recycler, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.recycler = recycler;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ViewHomeMyCpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeMyCpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; it is attached below only when asked, and then parent must
    // not be null.
    View root = inflater.inflate(R.layout.view_home_my_cp_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeMyCpListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    @NonNull RecyclerView recycler;
    int id;
    missingId: {
      id = R.id.recycler;
      // A null result breaks out with id still R.id.recycler, which the exception then names.
      recycler = ViewFinder.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // This cast is not tied to an id, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view exception.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new ViewHomeMyCpListBinding((LinearLayout) rootView, recycler, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
