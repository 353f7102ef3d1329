/*
 * View binding for item_photo_view: a FrameLayout root holding a SubsamplingScaleImageView and a
 * ProgressBar. Both inflate overloads inflate the layout and pass the root to bind. bind looks up
 * each child by id through ViewFinder and builds the binding only when both are found.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class ItemPhotoViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SubsamplingScaleImageView photoView;

  @NonNull
  public final ProgressBar progress;

  /**
   * Private, so instances come only from bind, after both children have been found.
   */
  private ItemPhotoViewBinding(@NonNull FrameLayout rootView,
      @NonNull SubsamplingScaleImageView photoView, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.photoView = photoView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view is detached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, so parent only supplies layout parameters. Attaching is done
    // separately on the next lines.
    View root = inflater.inflate(R.layout.item_photo_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.photo_view;
      SubsamplingScaleImageView photoView = ViewFinder.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewFinder.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The cast requires the root view to be a FrameLayout.
      return new ItemPhotoViewBinding((FrameLayout) rootView, photoView, progress);
    }
    // id holds the last id looked up. If photo_view is found but progress is not, the message
    // names R.id.progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
