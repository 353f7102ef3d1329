/*
 * Binds the lucky box record dialog layout: inflate builds the tree from its layout resource, and
 * bind looks up four required views in order and stores them in final fields, throwing with the
 * first missing id's name if any lookup returns null.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvofen.lib.widget.ratioview.RatioConstraintLayout;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class ViewLuckyBoxRecordDialogBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to RatioConstraintLayout, so a layout with
   * another root type fails with a ClassCastException after the lookups succeed.
   */
  @NonNull
  private final RatioConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final View viewTop;

  private ViewLuckyBoxRecordDialogBinding(@NonNull RatioConstraintLayout rootView,
      @NonNull ImageView backIcon, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recycler, @NonNull View viewTop) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RatioConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLuckyBoxRecordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLuckyBoxRecordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent only for layout params and is not attached by the
    // inflater; it is added below only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_lucky_box_record_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLuckyBoxRecordDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order back_icon, progress_bar, recycler, view_top; the first null breaks
    // out with id still holding that view's id, so a missing recycler reports R.id.recycler even
    // if view_top is also absent.
    missingId: {
      id = R.id.back_icon;
      ImageView backIcon = ViewFinder.find(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewFinder.find(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewFinder.find(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewFinder.find(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new ViewLuckyBoxRecordDialogBinding((RatioConstraintLayout) rootView, backIcon,
          progressBar, recycler, viewTop);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
