/*
 * Binds the PK progress layout: an SVGA animation view, a ProgressBar, an inner RelativeLayout and
 * two value TextViews under a RelativeLayout root. Both inflate overloads lead to bind, which
 * finds the five children by id in a fixed order. bind either builds the binding or throws naming
 * the first missing id.
 */
package com.velrelin.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.velrelin.lite.R;

import views.ViewFinder;

public final class ViewPkProgressBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SVGAImageView fire;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout rlPgParent;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  private ViewPkProgressBarBinding(@NonNull RelativeLayout rootView, @NonNull SVGAImageView fire,
      @NonNull ProgressBar progress, @NonNull RelativeLayout rlPgParent,
      @NonNull TextView tvValue1, @NonNull TextView tvValue2) {
    this.rootView = rootView;
    this.fire = fire;
    this.progress = progress;
    this.rlPgParent = rlPgParent;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPkProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPkProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so root is the layout's own RelativeLayout and can be cast in
    // bind; adding to parent is done separately when asked.
    View root = inflater.inflate(R.layout.view_pk_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPkProgressBarBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // id is set before each lookup, so when a lookup returns null and breaks out, id still holds
    // the id that failed.
    missingId: {
      id = R.id.fire;
      SVGAImageView fire = (SVGAImageView) ViewFinder.findView(rootView, R.id.fire);
      if (fire == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewFinder.findView(rootView, R.id.progress);
      if (progress == null) {
        break missingId;
      }

      // rlPgParent is a child RelativeLayout found by id; it is a different object from rootView,
      // even though both have the same type.
      id = R.id.rl_pg_parent;
      RelativeLayout rlPgParent = (RelativeLayout) ViewFinder.findView(rootView, R.id.rl_pg_parent);
      if (rlPgParent == null) {
        break missingId;
      }

      id = R.id.tv_value1;
      TextView tvValue1 = (TextView) ViewFinder.findView(rootView, R.id.tv_value1);
      if (tvValue1 == null) {
        break missingId;
      }

      id = R.id.tv_value2;
      TextView tvValue2 = (TextView) ViewFinder.findView(rootView, R.id.tv_value2);
      if (tvValue2 == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; a root that is not a RelativeLayout fails here
      // with a ClassCastException, not the missing-view message.
      return new ViewPkProgressBarBinding((RelativeLayout) rootView, fire, progress, rlPgParent,
          tvValue1, tvValue2);
    }
    // Lookups stop at the first null, so if both tv_value1 and tv_value2 are absent the message
    // names only tv_value1.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
