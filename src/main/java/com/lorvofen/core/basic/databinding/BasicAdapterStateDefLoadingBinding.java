/*
 * Binds the loading-state adapter layout, whose ConstraintLayout root holds one required
 * ProgressBar. inflate creates the hierarchy from the layout resource and delegates to bind. bind
 * finds the progress bar by ID and throws a NullPointerException naming that ID if it is absent.
 */
package com.lorvofen.core.basic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.resid2.IdRes;
import app.resid2.LayoutRes;

import views.ViewFinder;

public final class BasicAdapterStateDefLoadingBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ProgressBar progressBar;

  private BasicAdapterStateDefLoadingBinding(ConstraintLayout rootView,
      ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attachment.
   */
  public static BasicAdapterStateDefLoadingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BasicAdapterStateDefLoadingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching, if requested, happens in
    // the next step.
    View root = inflater.inflate(LayoutRes.basic_adapter_state_def_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BasicAdapterStateDefLoadingBinding bind(View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = IdRes.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after the child lookup succeeds, so a missing
      // progress bar is reported before a wrong root type.
      return new BasicAdapterStateDefLoadingBinding((ConstraintLayout) rootView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
